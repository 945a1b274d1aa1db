/*
 * Ties an audio row's seek bar to the shared player: touch start and stop set the row's seeking
 * flag, user drags update the time text, and release moves playback for this row's uri only.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seeking on an audio row: the time text follows the thumb, the row's progress tracker (on the
 * PlaybackListener in the root's tag) keeps playback from moving the thumb meanwhile, and on
 * release the shared player, when it holds this row's audio, goes to the chosen position.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final AttachmentBinding binding;
    public final Uri uri;

    public SeekChangeListener(AttachmentBinding binding, Uri uri) {
        this.binding = binding;
        this.uri = uri;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user leave the text alone.
        if (fromUser) {
            ((TextView) binding.firstChild).setText(MmsUtils.formatDuration(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        setSeeking(true);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        setSeeking(false);
        MediaPlayer player = SharedAudioPlayer.player;
        // No player, or a player on another uri: the seek stays in the bar only.
        if (player == null || !Intrinsics.areEqual(SharedAudioPlayer.uri, uri)) {
            return;
        }
        if (SharedAudioPlayer.isPaused) {
            // Still preparing: the position is where playback starts.
            SharedAudioPlayer.pausedPosition = seekBar.getProgress();
            return;
        }
        // seekTo throws IllegalStateException in player states that do not allow seeking; the
        // shared player is then reset instead of letting the exception escape.
        try {
            player.seekTo(seekBar.getProgress());
        } catch (IllegalStateException e) {
            SharedAudioPlayer.resetAfterError();
        }
    }

    private void setSeeking(boolean seeking) {
        Object tag = binding.root.getTag();
        // No tag, or a tag of another type, leaves nothing to set.
        if (tag instanceof PlaybackListener) {
            ((PlaybackListener) tag).progressTracker.isUserSeeking = seeking;
        }
    }
}
