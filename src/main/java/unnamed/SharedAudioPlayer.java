/*
 * Manages one process-wide MediaPlayer through static state, tied to a single uri at a time.
 * Listeners register for a uri, and only those whose uri equals the loaded one are active: they
 * receive play state, progress from the main-thread runnable, and error callbacks. requestPlayback
 * gains transient audio focus and registers a becoming-noisy receiver before starting the player.
 * pause undoes both, and release also drops the player, uri and audio manager. An
 * IllegalStateException from the player leads to resetAfterError, which releases everything and
 * alerts each active listener.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.fossify.messages.R;

import kotlin.jvm.internal.Intrinsics;

public final class SharedAudioPlayer {
    public static MediaPlayer player;
    public static Uri uri;
    public static boolean isPaused;
    public static int pausedPosition;
    public static final Handler handler;
    public static final AudioAttributes audioAttributes;
    public static final AudioFocusRequest focusRequest;
    public static final BecomingNoisyReceiver noisyReceiver;
    public static final ProgressRunnable progressUpdater;
    /**
     * Each listener maps to one uri; putting a listener again replaces its uri but keeps its place
     * in iteration order.
     */
    public static final LinkedHashMap<PlaybackListener, Uri> listenerUris;
    /**
     * When null, requestPlayback fails into resetAfterError; release sets it to null.
     */
    public static AudioManager audioManager;
    /**
     * Set only after the receiver is registered and cleared when it is unregistered, so pause and
     * release unregister only a registered receiver.
     */
    public static Application appContext;

    public static final void requestPlayback(Context context) {
        AudioManager manager = audioManager;
        // A missing manager, or any result other than a granted request (a delayed grant
        // included), resets instead of playing.
        if (manager == null || manager.requestAudioFocus(focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            resetAfterError();
            return;
        }
        Application application = (Application) context.getApplicationContext();
        IntentFilter intentFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
        BecomingNoisyReceiver receiver = noisyReceiver;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up mark the receiver as not exported through the flag.
            application.registerReceiver(receiver, intentFilter, null, null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older releases protect the receiver with the app's own not-exported permission instead of a flag
            String permission = application.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int permissionState = ContextCompat.checkSelfPermission(application, permission);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // Below Android Q only the package-name permission is accepted; from Q the op
                // package name is tried next. Either failure reports through ErrorReporter.fail
                // and returns without starting playback.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ErrorReporter.fail(HashUtils.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
                    return;
                }
                permission = application.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                int opPermissionState = ContextCompat.checkSelfPermission(application, permission);
                if (opPermissionState != PackageManager.PERMISSION_GRANTED) {
                    ErrorReporter.fail(HashUtils.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
                    return;
                }
            }
            // Passing the permission as broadcastPermission limits senders to apps that hold it.
            application.registerReceiver(receiver, intentFilter, permission, null);
        }
        appContext = application;
        try {
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            for (PlaybackListener listener : getActiveListeners()) {
                listener.setPlaying(true);
            }
            // Removing before posting keeps at most one queued copy of the runnable, and it is
            // posted only when someone listens.
            handler.removeCallbacks(progressUpdater);
            if (!getActiveListeners().isEmpty()) {
                handler.post(progressUpdater);
            }
        } catch (IllegalStateException e) {
            resetAfterError();
        }
    }

    public static final void pause() {
        // Pausing while already paused tears playback down fully.
        if (isPaused) {
            release(null);
            return;
        }
        try {
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            handler.removeCallbacks(progressUpdater);
            Context context = appContext;
            if (context != null) {
                context.unregisterReceiver(noisyReceiver);
            }
            // Cleared so release does not unregister the receiver a second time.
            appContext = null;
            AudioManager manager = audioManager;
            if (manager != null) {
                manager.abandonAudioFocusRequest(focusRequest);
            }
            for (PlaybackListener listener : getActiveListeners()) {
                listener.setPlaying(false);
            }
        } catch (IllegalStateException e) {
            resetAfterError();
        }
    }

    public static final void release(Uri requestedUri) {
        // A null uri releases unconditionally; otherwise only a matching uri does, so release(b)
        // while a is loaded does nothing.
        if (requestedUri == null || Intrinsics.areEqual(uri, requestedUri)) {
            handler.removeCallbacks(progressUpdater);
            MediaPlayer mediaPlayer = player;
            // Captured before uri becomes null, since afterwards no listener would match and none
            // would be told that playback stopped.
            Set<PlaybackListener> activeListeners = getActiveListeners();
            player = null;
            uri = null;
            isPaused = false;
            pausedPosition = 0;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            Context context = appContext;
            if (context != null) {
                context.unregisterReceiver(noisyReceiver);
            }
            appContext = null;
            AudioManager manager = audioManager;
            if (manager != null) {
                manager.abandonAudioFocusRequest(focusRequest);
            }
            audioManager = null;
            for (PlaybackListener listener : activeListeners) {
                listener.setPlaying(false);
            }
        }
    }

    public static final void resetAfterError() {
        // Taken before release clears uri, for the same reason.
        Set<PlaybackListener> activeListeners = getActiveListeners();
        release(null);
        for (PlaybackListener listener : activeListeners) {
            listener.resetState();
            AndroidUtils.showToast(listener.context, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
            listener.errorHandler.invoke();
        }
    }

    public static final boolean addListener(Uri listenerUri, PlaybackListener listener) {
        // listenerUri must be non-null; getClass throws on null.
        listenerUri.getClass();
        // Stored before the uri check, so the listener becomes active once its uri is the loaded
        // one.
        listenerUris.put(listener, listenerUri);
        MediaPlayer mediaPlayer = player;
        // Returns false when nothing is loaded or a different uri is loaded.
        if (mediaPlayer == null || !Intrinsics.areEqual(uri, listenerUri)) {
            return false;
        }
        try {
            // A paused player reports not playing and pausedPosition; otherwise the live position
            // is used.
            boolean playing = !isPaused && mediaPlayer.isPlaying();
            listener.setPlaying(playing);
            listener.setProgress(isPaused ? pausedPosition : mediaPlayer.getCurrentPosition());
            handler.removeCallbacks(progressUpdater);
            // Progress updates are queued only while playing.
            if (playing) {
                handler.post(progressUpdater);
            }
            return true;
        } catch (IllegalStateException e) {
            resetAfterError();
            return false;
        }
    }

    // Listeners registered for the uri that is currently loaded
    public static final Set<PlaybackListener> getActiveListeners() {
        // Copies the matches into a new map, so the returned set keeps registration order and
        // stays unchanged if listenerUris changes while callers iterate it.
        LinkedHashMap<PlaybackListener, Uri> active = new LinkedHashMap<>();
        for (Map.Entry<PlaybackListener, Uri> next : listenerUris.entrySet()) {
            if (Intrinsics.areEqual(next.getValue(), uri)) {
                active.put(next.getKey(), next.getValue());
            }
        }
        return active.keySet();
    }

    static {
        handler = new Handler(Looper.getMainLooper());
        // Focus changes arrive on the main-thread handler.
        audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        // setWillPauseWhenDucked(true) makes the system report a duck to the focus listener
        // instead of lowering the volume itself.
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(audioAttributes).setWillPauseWhenDucked(true);
        AudioFocusListener audioFocusListener = new AudioFocusListener();
        focusRequest = builder.setOnAudioFocusChangeListener(audioFocusListener, handler).build();
        noisyReceiver = new BecomingNoisyReceiver();
        progressUpdater = new ProgressRunnable((byte) 0);
        listenerUris = new LinkedHashMap<>();
    }
}
