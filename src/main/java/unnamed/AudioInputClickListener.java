package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

public final class AudioInputClickListener implements View.OnClickListener {
    public final Lambda0 disableInput;
    public final Lambda0 onClick;
    public final Context context;
    public final AudioInputBinding binding;
    public final Uri uri;

    public AudioInputClickListener(Lambda0 disableInput, Lambda0 onClick, Uri uri, AudioInputBinding binding, Context context) {
        this.disableInput = disableInput;
        this.onClick = onClick;
        this.uri = uri;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // While input is disabled, a click only runs the optional onClick callback, which may be
        // null. Playback is left untouched.
        if ((Boolean) this.disableInput.invoke()) {
            Lambda0 callback = this.onClick;
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        MediaPlayer previousPlayer = SharedAudioPlayer.player;
        // The seek bar position is read before any reset and becomes the new player's
        // startPosition.
        int progress = ((SeekBar) this.binding.seekBar).getProgress();
        Uri uri = this.uri;
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        MediaPlayer currentPlayer = SharedAudioPlayer.player;
        // Same audio already loaded: toggle its state instead of starting over
        if (NullSafe.areEqual(SharedAudioPlayer.currentUri, uri) && currentPlayer != null) {
            // A click while the same audio is still preparing resets the shared player instead of
            // waiting.
            if (SharedAudioPlayer.preparing) {
                SharedAudioPlayer.reset(null);
                return;
            } else if (currentPlayer.isPlaying()) {
                SharedAudioPlayer.pause();
                return;
            } else {
                SharedAudioPlayer.resume(applicationContext);
                return;
            }
        }
        // A different uri, or no player, drops the previous shared player before this one takes
        // over the shared state.
        SharedAudioPlayer.reset(null);
        SharedAudioPlayer.currentUri = uri;
        Object systemService = applicationContext.getSystemService("audio");
        SharedAudioPlayer.audioManager = (AudioManager) systemService;
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // The shared fields are set before prepareAsync, so they are in place whenever
            // preparation completes.
            SharedAudioPlayer.player = mediaPlayer;
            SharedAudioPlayer.preparing = true;
            SharedAudioPlayer.startPosition = progress;
            mediaPlayer.setAudioAttributes(SharedAudioPlayer.audioAttributes);
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(applicationContext));
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(mediaPlayer));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener());
            mediaPlayer.setDataSource(applicationContext, uri);
            mediaPlayer.prepareAsync();
        } catch (Exception ignored) {
            SharedAudioPlayer.handleError();
        }
    }
}
