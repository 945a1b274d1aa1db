/*
 * Reposts itself on the shared handler, so a single posted run keeps reporting progress until
 * playback stops.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Kind 0: while the shared player plays, hands its position to the listeners of its uri every
 * tenth of a second.
 */
public final class ProgressRunnable implements Runnable {
    public final byte kind;

    public ProgressRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaPlayer player = SharedAudioPlayer.player;
        // With no player, or a paused one, the loop ends without reposting.
        if (player == null || SharedAudioPlayer.isPaused) {
            return;
        }
        try {
            int position = player.getCurrentPosition();
            for (PlaybackListener listener : SharedAudioPlayer.getActiveListeners()) {
                listener.setProgress(position);
            }
            // Reposts only while playing, so a finished track stops the updates after one last
            // position.
            if (player.isPlaying()) {
                SharedAudioPlayer.handler.postDelayed(this, 100L);
            }
        } catch (IllegalStateException e) {
            SharedAudioPlayer.resetAfterError();
        }
    }
}
