/*
 * Returning true marks the error as handled, so MediaPlayer does not also call its completion
 * listener.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * A playback error resets the shared player and tells its listeners.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SharedAudioPlayer.resetAfterError();
        return true;
    }
}
