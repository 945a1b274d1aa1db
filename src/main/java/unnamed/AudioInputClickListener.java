/*
 * Handles a tap on an audio attachment by driving one process-wide player held in
 * SharedAudioPlayer. When disableInput reports true, the tap goes to the optional onClick callback
 * instead. A tap on the audio already loaded is routed to release, pause or a playback request. A
 * tap on other audio releases the old player and builds a new one that prepares asynchronously,
 * with listeners taking over once it is ready, finishes or fails.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioInputClickListener implements View.OnClickListener {
    public final Function0 disableInput;
    public final Function0 onClick;
    public final Context context;
    public final AttachmentBinding binding;
    public final Uri uri;

    public AudioInputClickListener(Function0 disableInput, Function0 onClick, Uri uri, AttachmentBinding binding, Context context) {
        this.disableInput = disableInput;
        this.onClick = onClick;
        this.uri = uri;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // disableInput must return a Boolean; a null onClick makes a disabled tap do nothing at
        // all.
        if ((Boolean) this.disableInput.invoke()) {
            Function0 callback = this.onClick;
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        MediaPlayer previousPlayer = SharedAudioPlayer.player;
        // The seek bar position is read before any player is touched and later stored as
        // pausedPosition for a newly built player.
        int progress = ((SeekBar) this.binding.thirdChild).getProgress();
        Uri uri = this.uri;
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        MediaPlayer currentPlayer = SharedAudioPlayer.player;
        // Same audio already loaded: toggle its state instead of starting over
        if (Intrinsics.areEqual(SharedAudioPlayer.uri, uri) && currentPlayer != null) {
            // isPaused is set as soon as a new player is created below, so with this flag set the
            // same-URI tap releases the player rather than resuming it.
            if (SharedAudioPlayer.isPaused) {
                SharedAudioPlayer.release(null);
                return;
            } else if (currentPlayer.isPlaying()) {
                SharedAudioPlayer.pause();
                return;
            } else {
                SharedAudioPlayer.requestPlayback(applicationContext);
                return;
            }
        }
        // Releasing first keeps a single shared player; the URI and audio manager are then
        // replaced before the new player is assigned.
        SharedAudioPlayer.release(null);
        SharedAudioPlayer.uri = uri;
        Object systemService = applicationContext.getSystemService("audio");
        SharedAudioPlayer.audioManager = (AudioManager) systemService;
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            SharedAudioPlayer.player = mediaPlayer;
            SharedAudioPlayer.isPaused = true;
            SharedAudioPlayer.pausedPosition = progress;
            mediaPlayer.setAudioAttributes(SharedAudioPlayer.audioAttributes);
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(applicationContext));
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(mediaPlayer));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener());
            mediaPlayer.setDataSource(applicationContext, uri);
            mediaPlayer.prepareAsync();
        } catch (Exception ignored) {
            // Any exception during setup, such as a data source that cannot be opened, resets the
            // shared state instead of propagating out of the click handler.
            SharedAudioPlayer.resetAfterError();
        }
    }
}
