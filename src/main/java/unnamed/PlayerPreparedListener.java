/*
 * isPaused is cleared first, so setProgress can refresh seek bar ranges from the new duration. A
 * stored position of 0 starts from the beginning; anything above resumes there before
 * requestPlayback starts playing.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Once the shared player is prepared: starts at the seek bar's position and plays.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Context context;

    public PlayerPreparedListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SharedAudioPlayer.isPaused = false;
        if (SharedAudioPlayer.pausedPosition > 0) {
            mediaPlayer.seekTo(SharedAudioPlayer.pausedPosition);
        }
        SharedAudioPlayer.requestPlayback(context);
    }
}
