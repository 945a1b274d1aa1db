/*
 * The shared player's completion hook. It pauses first, then rewinds the player it was made for,
 * then has every active listener show play, an empty bar and 00:00.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * At the end of the audio: stops following the player and puts its listeners back at the start.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public PlayerCompletionListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SharedAudioPlayer.pause();
        player.seekTo(0);
        for (PlaybackListener listener : SharedAudioPlayer.getActiveListeners()) {
            listener.resetState();
        }
    }
}
