/*
 * invoke may run off the main thread. It reads the duration as an int and posts the update to the
 * row's root view, so the view work happens on the main thread. The row's tag must be the
 * PlaybackListener it was bound with; a mismatch means the post does nothing.
 */
package unnamed;

import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Kind 0: receives the duration (ms) of an audio row's file, found off the main thread, and shows
 * it on the main thread: the seek bar's range, and the time text unless the shared player already
 * shows this row's audio through its PlaybackListener.
 */
public final class PreparedCallback implements Function1 {
    public final AttachmentBinding binding;
    public final PlaybackListener listener;
    public final ProgressTracker progressTracker;
    public final Uri uri;
    public final byte kind;

    public PreparedCallback(AttachmentBinding binding, PlaybackListener listener, ProgressTracker progressTracker, Uri uri, byte kind) {
        this.binding = binding;
        this.listener = listener;
        this.progressTracker = progressTracker;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object duration) {
        int durationMs = ((Number) duration).intValue();
        binding.root.post(() -> {
            // The row may have been bound to another audio meanwhile.
            if (binding.root.getTag() != listener) {
                return;
            }
            ((SeekBar) binding.thirdChild).setMax(durationMs);
            // areEqual handles null, so with no shared uri the text is set. When the shared player
            // is on this uri, the listener's setProgress owns the text instead.
            if (!Intrinsics.areEqual(SharedAudioPlayer.uri, uri) && !progressTracker.isUserSeeking) {
                ((TextView) binding.firstChild).setText(MmsUtils.formatDuration(durationMs));
            }
        });
        return Unit.INSTANCE;
    }
}
