/*
 * Pauses SharedAudioPlayer when the audio output is about to become noisy.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses the shared player when the headphones are unplugged.
 */
public final class BecomingNoisyReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only that action pauses; any other broadcast delivered here is ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            SharedAudioPlayer.pause();
        }
    }
}
