/*
 * Pauses SharedAudioPlayer whenever audio focus is lost.
 */
package unnamed;

import android.media.AudioManager;

/**
 * Pauses the shared player when another app takes the audio focus.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // AudioManager's loss codes are negative and its gain codes positive. A null player means
        // there is nothing to pause.
        if (focusChange < 0 && SharedAudioPlayer.player != null) {
            SharedAudioPlayer.pause();
        }
    }
}
