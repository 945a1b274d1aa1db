/*
 * Ties one audio row's AttachmentBinding to SharedAudioPlayer. Attaching registers this listener
 * under uri with addListener. Detaching removes it from listenerUris and, once no active listeners
 * remain, stops the progressUpdater posts on the player's handler. The player then drives
 * setPlaying, setProgress and resetState. firstChild is the time text, secondChild the play button
 * and thirdChild the seek bar.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function0;

/**
 * Shows the shared player's state on one audio item: the play or pause icon, the seek bar and the
 * elapsed time. It follows the player while its view is attached.
 */
public final class PlaybackListener implements View.OnAttachStateChangeListener {
    public final AttachmentBinding binding;
    public final Context context;
    public final ProgressTracker progressTracker;
    public final Function0 errorHandler;
    public final Uri uri;

    public PlaybackListener(AttachmentBinding binding, Context context, ProgressTracker progressTracker, Function0 errorHandler, Uri uri) {
        this.binding = binding;
        this.context = context;
        this.progressTracker = progressTracker;
        this.errorHandler = errorHandler;
        this.uri = uri;
    }

    public final void setPlaying(boolean playing) {
        ImageButton playButton = (ImageButton) binding.secondChild;
        playButton.setImageResource(playing ? R.drawable.ic_pause_vector : R.drawable.ic_play_vector);
        playButton.setContentDescription(context.getString(playing ? R.string.pause : R.string.play));
    }

    public final void setProgress(int positionMs) {
        SeekBar seekBar = (SeekBar) binding.thirdChild;
        // The range is refreshed only while a player exists and is not paused. MediaPlayer reports
        // -1 when it knows no duration, which the clamp turns into 0.
        if (SharedAudioPlayer.player != null && !SharedAudioPlayer.isPaused) {
            seekBar.setMax(Math.max(SharedAudioPlayer.player.getDuration(), 0));
        }
        // While the user drags, the bar is not pulled back, but the time text below still follows
        // the player.
        if (!progressTracker.isUserSeeking) {
            seekBar.setProgress(positionMs);
        }
        ((TextView) binding.firstChild).setText(DateUtils.formatElapsedTime(positionMs / 1000L));
    }

    /**
     * Shows the play icon, an empty bar and 00:00. If the player is still playing, the bar's range
     * may also be refreshed.
     */
    public final void resetState() {
        setPlaying(false);
        setProgress(0);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        SharedAudioPlayer.addListener(uri, this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SharedAudioPlayer.listenerUris.remove(this);
        if (SharedAudioPlayer.getActiveListeners().isEmpty()) {
            SharedAudioPlayer.handler.removeCallbacks(SharedAudioPlayer.progressUpdater);
        }
    }
}
