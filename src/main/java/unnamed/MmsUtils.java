/*
 * Static helpers for MMS settings, attachment rows, Compose theming, text hit testing, view and
 * semantics tree searches, and Bundle building, plus a small callback base for subclasses. The
 * public static fields hold MMS configuration, and checkMmsConfigTag checks that an XML resource
 * opens with the expected root tag. The attachment binders keep per-row state in the root view's
 * tag, and the audio binder also registers with the SharedAudioPlayer statics. The Compose helpers
 * keep their state in the composer's remembered slots and must be called in the same order on
 * every composition. Many text and geometry helpers pack two 32-bit values into one long, high
 * half first, and read them back with shifts and masks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import com.google.accompanist.systemuicontroller.SystemUiController;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.scrollcapture.ScrollCaptureAccess;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.poolingcontainer.PoolingContainerAccess;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyImplAccess;
import kotlin.LazyThreadSafetyMode;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.UnsafeLazyImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationException;

import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.text.StringsKt;

/**
 * Subclasses must implement onTypefaceLoaded and may override onStateChanged. Every other member
 * except notifyOnMainThread is static and needs no instance.
 */
public abstract class MmsUtils {

    public static ExecutorService executorService;
    /**
     * Mutable public statics holding MMS settings. Defaults are given here, and any code with
     * access can overwrite them at run time.
     */
    public static boolean mmsDataOnly;
    public static boolean sendingEnabled = true;
    public static int maxMessageSize = 819200;
    public static String userAgent = "Android-Mms/2.0";
    public static String uaProfileHeader = "x-wap-profile";
    public static String mmsProxyHost;
    public static String mmsServiceUrl;
    public static String mmsProxy;
    public static int httpTimeout = 60000;
    public static boolean mmsEnabled;
    /**
     * A shared monitor object that callers can synchronize on. Nothing shown here locks it.
     */
    public static final Object lock = new Object();
    /**
     * Five values in ascending order, starting at 0.
     */
    public static final int[] retryDelays = {0, 60000, 300000, 600000, 1800000};
    /**
     * A static composition local whose default value comes from the DefaultLightColorScheme
     * factory. Compositions that provide no scheme read that default.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal defaultScheme;
    public static final ColorSchemeKeyTokens inverseSurfaceColor;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor;
    public static final TypographyKeyTokens bodySmallType;
    public static final ShapeKeyTokens cornerFullShape;
    public static final float compactSpacing;
    public static final float largeSpacing;

    static {
        // The composition local needs its default factory at construction, so the helper is built
        // first. The token and spacing assignments after it do not depend on it.
        DefaultLightColorScheme helper = new DefaultLightColorScheme();
        defaultScheme = new androidx.compose.runtime.StaticProvidableCompositionLocal(helper);
        inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface;
        inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
        bodySmallType = TypographyKeyTokens.BodySmall;
        cornerFullShape = ShapeKeyTokens.CornerFull;
        compactSpacing = 8.0F;
        largeSpacing = 24.0F;
    }

    /**
     * Returns true for any of the seven Unicode punctuation categories, including opening and
     * closing brackets and quotes. For example, '(' is START_PUNCTUATION and counts, while '+' is
     * a math symbol and does not.
     */
    public static final boolean isPunctuation(int chr) {
        int type = Character.getType(chr);
        return type == Character.CONNECTOR_PUNCTUATION
                || type == Character.DASH_PUNCTUATION
                || type == Character.END_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.OTHER_PUNCTUATION
                || type == Character.START_PUNCTUATION;
    }

    public static final boolean isWhitespace(int chr) {
        // Character.isWhitespace excludes the no-break space U+00A0, so code point 160 is added
        // explicitly to count it as whitespace too.
        return Character.isWhitespace(chr) || chr == 160;
    }

    public static final boolean isSeparator(int chr) {
        if (isWhitespace(chr)) {
            int type = Character.getType(chr);
            // Keeps only whitespace that does not end a line. For example, ' ' and 160 return
            // true, while U+2028 (LINE_SEPARATOR), U+2029 and '\n' return false. '\n' needs its
            // own check because its category is CONTROL, not a separator type, and a carriage
            // return still counts as a separator.
            if (type != Character.PARAGRAPH_SEPARATOR && type != Character.LINE_SEPARATOR && chr != 0x0a) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a Kotlin Lazy for the given thread-safety mode by switching on the mode's ordinal,
     * which follows the enum order SYNCHRONIZED, PUBLICATION, NONE. In every branch the content
     * function runs on the first read of the value, not here.
     */
    public static Lazy createNodeFor(LazyThreadSafetyMode type, Function0 content) {
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        int i = type.ordinal();
        Lazy it;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // An ordinal outside the three known modes is reported through Logger, and the
                    // method then returns null.
                    Logger.noWhenBranchMatched();
                    it = null;
                } else {
                    // The unsynchronized variant gets its initializer and the UNINITIALIZED_VALUE
                    // marker set explicitly, so the first read knows it still has to run content.
                    UnsafeLazyImpl unsafe = new UnsafeLazyImpl(content);
                    LazyImplAccess.setInitializer(unsafe, content);
                    LazyImplAccess.setValue(unsafe, uninitialized);
                    it = unsafe;
                }
            } else {
                // This is the publication-safe variant: it is set up with the same initializer and
                // marker pattern as the unsynchronized branch below.
                Lazy publication = LazyImplAccess.newSafePublication(content);
                LazyImplAccess.setInitializer(publication, content);
                LazyImplAccess.setValue(publication, uninitialized);
                it = publication;
            }
        } else {
            // Ordinal 0 uses the synchronized implementation, the same one createWrapper always
            // returns.
            it = LazyImplAccess.newSynchronized(content);
        }
        return it;
    }

    public static Lazy createWrapper(Function0 block) {
        // Always picks the synchronized Lazy, regardless of any thread-safety mode.
        return LazyImplAccess.newSynchronized(block);
    }

    public static CoroutineContext filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Removes the element when its key matches, giving the empty context, and otherwise
        // returns the element unchanged. A single element holds exactly one key, so no other
        // outcome is possible.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext prepend(CoroutineContext.Element element, CoroutineContext other) {
        // An empty other context adds nothing, so the element is returned directly and no fold
        // runs.
        if (other == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        // Folds every element of other into an accumulator that starts as element, combining each
        // step through ContextFold with selector 23.
        return other.fold(
                element,
                new ContextFold((byte) 23)
        );
    }

    public static final void setSlot(Operations operations, int offset, Object value) {
        // Writes into the object arguments of the most recently pushed operation. The base index
        // is objectArgsSize minus that operation's object count, and offset is relative to it. For
        // example, with objectArgsSize 10 and a last op holding 3 objects, base is 7 and offset 1
        // writes index 8.
        operations.objectArgs[offset + operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].getObjects()] = value;
    }

    public static final void setTwoSlots(Operations operations, int offset1, Object value1, int offset2, Object value2) {
        // The base is computed once and reused for both writes, so both offsets address the same
        // last operation.
        int base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].getObjects();
        operations.objectArgs[offset1 + base] = value1;
        operations.objectArgs[offset2 + base] = value2;
    }

    public static final void setThreeSlots(Operations operations, Object value1, Object value2, Object value3) {
        // The three values fill the first three object slots of the last operation, at base, base
        // + 1 and base + 2. That operation must therefore hold at least three objects.
        int base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].getObjects();
        operations.objectArgs[base] = value1;
        operations.objectArgs[base + 1] = value2;
        operations.objectArgs[base + 2] = value3;
    }

    public static final void bindPlayAudioView(AttachmentBinding binding, Uri partUri, Function0 retryAction, Function0 onPauseListener, Function0 onLongClickListener, Function0 onStopListener) {
        // The binding's children are cast to fixed widget types: play button, time text and seek
        // bar. A binding inflated from a different layout throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) binding.root;
        ImageButton playButton = (ImageButton) binding.secondChild;
        MyTextView timeText = (MyTextView) binding.firstChild;
        SeekBar seekBar = (SeekBar) binding.thirdChild;

        // Clean up an existing PlaybackListener tag
        Object tag = root.getTag();
        // Recycled rows still carry the previous bind's listener in the root tag. Removing it from
        // SharedAudioPlayer.listenerUris stops progress updates meant for the old attachment from
        // reaching this row.
        PlaybackListener existingListener = tag instanceof PlaybackListener ? (PlaybackListener) tag : null;
        if (existingListener != null) {
            MediaPlayer player = SharedAudioPlayer.player;
            SharedAudioPlayer.listenerUris.remove(existingListener);
            // When this was the last active listener, the shared progress callback is removed from
            // the handler so it stops repeating with nobody listening.
            if (SharedAudioPlayer.getActiveListeners().isEmpty()) {
                SharedAudioPlayer.handler.removeCallbacks(SharedAudioPlayer.progressUpdater);
            }
        }

        // Clean up an existing OnAttachStateChangeListener tag
        View.OnAttachStateChangeListener attachListener = tag instanceof View.OnAttachStateChangeListener
                ? (View.OnAttachStateChangeListener) tag : null;
        // The PlaybackListener stored in the tag is also registered as an attach listener below,
        // so a recycled tag passes this check as well and is detached before the new one is added.
        if (attachListener != null) {
            root.removeOnAttachStateChangeListener(attachListener);
        }

        Context context = root.getContext();
        int surfaceColor = ThemeUtils.getSurfaceColor(context);
        ProgressTracker progressUpdater = new ProgressTracker();

        timeText.setTextColor(ThemeUtils.getTextColor(context));
        // Resets the row to a stopped state (0:00, play icon, empty seek bar) before loading, so
        // the previous attachment's progress never shows.
        timeText.setText(formatDuration(0));
        playButton.setImageResource(R.drawable.ic_play_vector);
        playButton.getBackground().setTint(surfaceColor);
        // The icon uses a color that contrasts with the surface tint applied to the button
        // background just above.
        playButton.setColorFilter(ColorUtils.getContrastColor(surfaceColor), PorterDuff.Mode.SRC_IN);
        playButton.setContentDescription(context.getString(R.string.play));
        seekBar.setProgress(0);
        seekBar.setProgressTintList(ColorStateList.valueOf(surfaceColor));
        seekBar.setThumbTintList(ColorStateList.valueOf(surfaceColor));

        Drawable bg = root.getBackground();
        // getClass on a null background throws NullPointerException, so the root layout must
        // declare a background.
        bg.getClass();
        int rippleColor = ColorUtils.toBackgroundColor(surfaceColor);
        // mutate gives this view its own drawable state, so the color filter does not tint other
        // views that share the same background resource.
        bg.mutate().setColorFilter(rippleColor, PorterDuff.Mode.SRC_IN);

        PlaybackListener newListener = new PlaybackListener(
                binding, context, progressUpdater, retryAction, partUri);
        // The new listener replaces the old one in the tag, which the cleanup above relies on at
        // the next bind.
        root.setTag(newListener);
        root.addOnAttachStateChangeListener(newListener);
        // A listener added to a view that is already attached gets no attach callback, so it is
        // invoked by hand to start tracking immediately.
        if (root.isAttachedToWindow()) {
            newListener.onViewAttachedToWindow(root);
        }

        // Run the loader with the prepared callback off the caller's thread
        MediaPlayer player = SharedAudioPlayer.player;
        // The prepared callback shares the listener and progress tracker with the row, so loaded
        // audio metadata and playback progress update the same views.
        PreparedCallback preparedCallback = new PreparedCallback(binding, newListener, progressUpdater, partUri, (byte) 0);
        Context appCtx = context.getApplicationContext();
        // The application context is passed so the background task does not hold on to the row's
        // context.
        BuildUtils.runInBackground(new AttachmentLoadTask(appCtx, partUri, preparedCallback, (byte) 2));

        // Set click listeners
        root.setOnClickListener(new AudioInputClickListener(onStopListener, onPauseListener, partUri, binding, context));
        playButton.setOnClickListener(new BindingClickListener(binding, (byte) 0));
        seekBar.setOnClickListener(new BindingClickListener(binding, (byte) 1));

        // A null long-click action sets null on all three views and clears any long-click handler
        // left by a previous bind.
        LongClickAdapter combined = onLongClickListener != null
                ? new LongClickAdapter(onLongClickListener, (byte) 0) : null;
        root.setOnLongClickListener(combined);
        playButton.setOnLongClickListener(combined);
        seekBar.setOnLongClickListener(combined);

        // The touch and change listeners are set on every bind, replacing those of the previous
        // attachment on recycled views.
        seekBar.setOnTouchListener(new SeekTouchListener(onStopListener, (byte) 0));
        seekBar.setOnSeekBarChangeListener(new SeekChangeListener(binding, partUri));
    }

    /**
     * Binds a generic file attachment row. It starts a background load for the part, colors both
     * texts, picks an icon from the lowercased filename, and wires the click and long-click
     * actions.
     */
    public static final void bindFileView(AttachmentBinding binding, Uri partUri, String filenameOrSize, String filename, Function0 retryAction, Function0 onLongClickListener) {
        LinearLayout root = (LinearLayout) binding.root;
        Context context = root.getContext();
        // An empty value leaves the view's current text in place, so the background task started
        // next is the only other source of that text.
        if (filenameOrSize.length() > 0) {
            ((MyTextView) binding.secondChild).setText(filenameOrSize);
        }
        BuildUtils.runInBackground(new AttachmentLoadTask(context, partUri, binding, (byte) 1));
        int textColor = ThemeUtils.getTextColor(context);
        int surfaceColor = ThemeUtils.getSurfaceColor(context);
        ((MyTextView) binding.secondChild).setTextColor(textColor);
        ((MyTextView) binding.firstChild).setTextColor(textColor);
        int iconRes;
        String lowerType = filename.toLowerCase(Locale.ROOT);
        lowerType.getClass();
        // The checks run in order and the first match wins, so "audio_notes.pdf" gets the audio
        // icon. Only the audio test requires a prefix; the others match anywhere in the name.
        if (StringsKt.startsWith(lowerType, "audio", false)) {
            iconRes = R.drawable.ic_vector_audio_file;
        } else if (StringsKt.contains(filename.toLowerCase(Locale.ROOT), "calendar", false)) {
            iconRes = R.drawable.ic_calendar_month_vector;
        } else if (StringsKt.contains(filename.toLowerCase(Locale.ROOT), "pdf", false)) {
            iconRes = R.drawable.ic_vector_pdf;
        } else if (StringsKt.contains(filename.toLowerCase(Locale.ROOT), "zip", false)) {
            iconRes = R.drawable.ic_vector_folder_zip;
        } else {
            iconRes = R.drawable.ic_document_vector;
        }
        ((AppCompatImageView) binding.thirdChild).setImageResource(iconRes);
        ((AppCompatImageView) binding.thirdChild).getBackground().setTint(surfaceColor);

        Drawable bg = root.getBackground();
        // Same null-background precondition and mutate-before-filter reasoning as in the audio
        // row.
        bg.getClass();
        int rippleColor = ColorUtils.toBackgroundColor(surfaceColor);
        bg.mutate().setColorFilter(rippleColor, PorterDuff.Mode.SRC_IN);

        // Both listeners are attached unconditionally, so onLongClickListener is handed to
        // LongClickAdapter even when it is null, unlike the audio binder.
        root.setOnClickListener(new ClickAdapter(retryAction, (byte) 2));
        root.setOnLongClickListener(new LongClickAdapter(onLongClickListener, (byte) 2));
    }

    /**
     * Prepares a preview row in a hidden state and leaves populating it to the background loader.
     * The sendingEnabled parameter, not the static field of the same name, is what gets passed on.
     */
    public static final void bindHiddenPreview(PreviewBinding binding, Activity activity, Uri photoUri,
                                               boolean sendingEnabled, Function0 retryAction,
                                               Function0 onLongClickListener, Function0 onFileSelected) {
        View view = binding.root;
        Context context = view.getContext();
        int mainColor = ThemeUtils.getTextColor(activity);
        int surfaceColor = ThemeUtils.getSurfaceColor(activity);

        Drawable bg = view.getBackground();
        bg.getClass();
        bg.mutate().setColorFilter(ColorUtils.toBackgroundColor(surfaceColor), PorterDuff.Mode.SRC_IN);

        binding.primaryText.setTextColor(mainColor);
        binding.secondaryText.setTextColor(mainColor);

        // All four content views start GONE, so nothing from a previous bind shows until the
        // loader decides what to reveal.
        View[] toHide = {binding.thumbnail, binding.primaryText, binding.secondaryText, binding.extraText};
        for (View item : toHide) {
            item.getClass();
            item.setVisibility(View.GONE);
        }

        // The loader receives the colors and every callback, because the views it reveals are
        // wired only once the attachment has loaded.
        PreviewLoader snapshotLoaderHandler = new PreviewLoader(activity, binding, context, sendingEnabled, onFileSelected, surfaceColor, retryAction, onLongClickListener);
        BuildUtils.runInBackground(new AttachmentLoadTask(activity, photoUri, snapshotLoaderHandler, (byte) 18));
    }

    /**
     * Reads two remembered slots in a fixed order. The first caches a ContextLambda keyed on
     * context; the second caches a state object keyed on the resource id that lambda evaluates to.
     * Returns the boxed id paired with the state's current value.
     */
    public static final ValuePair rememberColorState(Context context, Composer composer) {
        boolean contextChanged = composer.changed(context);
        Object cached = composer.rememberedValue();
        Object empty = ComposeHolder.EMPTY;
        // ComposeHolder.EMPTY marks a slot that has never been written, so the lambda is created
        // on first composition and again whenever the context changes.
        if (contextChanged || cached == empty) {
            cached = new ContextLambda(context, (byte) 2);
            composer.updateRememberedValue(cached);
        }
        // The id is evaluated on every composition, even when the cached lambda is reused, so a
        // change in what the lambda returns is still noticed.
        int colorResId = ((Number) AndroidUtils.evaluate((Function0) cached, composer)).intValue();
        boolean idChanged = composer.changed(colorResId);
        Object state = composer.rememberedValue();
        if (idChanged || state == empty) {
            // The state object is rebuilt only when the id differs from the previous composition,
            // so reading its value stays cheap across recompositions.
            state = StateFactory.create(new ColorValueSupplier(colorResId));
            composer.updateRememberedValue(state);
        }
        State holder = (State) state;
        Integer boxedId = colorResId;
        Object value = holder.getValue();
        long rawValue = PackedColors.unbox(value);
        return new ValuePair(boxedId, value);
    }

    /**
     * Always throws SerializationException and never returns normally. The message depends on
     * whether a discriminator was found in the input.
     */
    public static final void throwSubclassNotFound(KClass baseClass, String serialName) {
        String scopeHint = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        // A null serial name means no discriminator was present at all, so the message speaks of
        // the missing discriminator and absent default serializers instead of naming a subclass.
        if (serialName == null) {
            message = TextHelpers.concat("Class discriminator was missing and no default serializers were registered ", scopeHint, '.');
        } else {
            StringBuilder builder = new StringBuilder("Serializer for subclass '");
            builder.append(serialName);
            builder.append("' is not found ");
            builder.append(scopeHint);
            builder.append(".\nCheck if class with serial name '");
            SharedHelpers.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }

    public static final long packedCenter(PointF point) {
        // Puts x's raw float bits in the high 32 bits and y's in the low 32. Masking y with
        // 0xFFFFFFFF stops a negative y from sign-extending over x. For example, x = 1.0f
        // (0x3F800000) and y = -1.0f (0xBF800000) give 0x3F800000BF800000.
        return ((long) Float.floatToRawIntBits(point.x) << 32) | (Float.floatToRawIntBits(point.y) & 4294967295L);
    }

    public static String colorSpaceName(long model) {
        // Compares the packed model value against four fixed constants in turn with sameValue. Any
        // other value, including 0, yields "Unknown".
        return sameValue(model, 12884901888L) ? "Rgb"
                : (sameValue(model, 12884901889L) ? "Xyz"
                : (sameValue(model, 12884901890L) ? "Lab"
                : (sameValue(model, 17179869187L)
                ? "Cmyk"
                : "Unknown")));
    }

    /**
     * Computes the surface color for the current elevation, sets a transparent system-bar color
     * with an icon style chosen from theme and luminance, and returns the elevation paired with
     * the boxed surface color.
     */
    public static final ValuePair computeSurfaceState(SurfaceState state, long backgroundColor, boolean disableWhenDeactivated, Composer composer, int changed) {
        boolean darkIcons = true;
        // Bit value 4 in changed makes disableWhenDeactivated true, whatever value the caller
        // passed.
        if ((changed & 4) != 0) {
            disableWhenDeactivated = true;
        }
        SystemUiController controller = SystemBars.rememberController(composer);
        float elevation = state.elevation.getValue();
        // The blend fraction is either 0 or 1, never partial. An elevation of 0.01 or below keeps
        // backgroundColor, while anything above asks for the theme's black or white target.
        long surfaceColor = PackedColors.lerp(
                backgroundColor,
                AppHelpers.isDarkTheme(composer) ? PackedColors.black : PackedColors.white,
                elevation > 0.01F ? 1.0F : 0.0F
        );
        long clearColor = PackedColors.transparent;
        // Each branch opens a replace group with its own key, so the composer can tell which
        // branch produced the slots that follow.
        if (PackedColors.luminance(surfaceColor) < 0.5F && disableWhenDeactivated) {
            composer.startReplaceGroup(1506179081);
        } else {
            composer.startReplaceGroup(-228506773);
            // Only DefaultTheme derives icon darkness from CoroutineUtils.isDark, with dark mode
            // giving light icons. Any other theme forces darkIcons to false.
            if (composer.consume(ThemeLocals.current) instanceof DefaultTheme) {
                composer.startReplaceGroup(-228505037);
                darkIcons = !CoroutineUtils.isDark(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1506279682);
                composer.endReplaceGroup();
                darkIcons = false;
            }
        }
        // Closes whichever outer group was opened above; each branch's inner group is already
        // closed. Removing or moving any start or end call would unbalance the composer's groups.
        composer.endReplaceGroup();
        // The bar color is always transparent; only the icon darkness varies between calls.
        SystemBarController.applyColor(controller, clearColor, darkIcons);
        return new ValuePair(elevation, PackedColors.box(surfaceColor));
    }

    // Shifts or trims the range once the other range has been removed
    public static final long intersectRanges(long range, long other) {
        // Adjusts range as if the text covered by other had been deleted. For example, range
        // [5,10) with other [2,4) shifts back by 2 to [3,8), and range [2,10) with other [4,6)
        // shrinks to [2,8).
        int cursorThis = CancelCause.getStart(range);
        int cursorEndThis = CancelCause.getEnd(range);
        int cursorOther = CancelCause.getStart(other);
        int rangeEnd = CancelCause.getEnd(range);

        // The overlap test checks that other starts before range ends and range starts before
        // other ends. A range that merely touches other, such as [5,10) with [10,12), counts as no
        // overlap and stays as it is.
        if ((cursorOther < rangeEnd) & (CancelCause.getStart(range) < CancelCause.getEnd(other))) {
            // they overlap somewhere
            if ((CancelCause.getStart(other) <= CancelCause.getStart(range)) & (CancelCause.getEnd(range) <= CancelCause.getEnd(other))) {
                // range is inside other
                cursorThis = CancelCause.getStart(other);
                // A range completely covered by other collapses to an empty range at other's
                // start.
                cursorEndThis = cursorThis;
            } else if ((CancelCause.getStart(range) <= CancelCause.getStart(other)) & (CancelCause.getEnd(other) <= CancelCause.getEnd(range))) {
                // other is inside range
                cursorEndThis -= CancelCause.getLength(other);
            } else {
                int otherStart = CancelCause.getStart(other);
                // Partial overlap at the end: range [2,8) with other [5,12) becomes [2,5). Partial
                // overlap at the start: range [5,10) with other [3,7) becomes [3,10 - 4) = [3,6).
                if (cursorThis >= CancelCause.getEnd(other) || otherStart > cursorThis) {
                    // other covers the end of range
                    cursorEndThis = CancelCause.getStart(other);
                } else {
                    // other covers the start of range
                    cursorThis = CancelCause.getStart(other);
                    cursorEndThis -= CancelCause.getLength(other);
                }
            }
        } else if (cursorEndThis > CancelCause.getStart(other)) {
            // other lies before range
            cursorThis -= CancelCause.getLength(other);
            cursorEndThis -= CancelCause.getLength(other);
        }

        // Ranges lying wholly before other fall through every branch and keep their original start
        // and end.
        return TextRangeKt.TextRange(cursorThis, cursorEndThis);
    }

    /**
     * Walks the semantics tree below node and appends a scroll-capture candidate, tagged with its
     * depth, for each visible scrollable node. It then searches inside each candidate by
     * recursion.
     */
    public static final void collectScrollables(SemanticsNode node, int depth, MutableVector dispatcher) {
        // An explicit stack replaces recursion for non-scrollable nodes. Nodes are popped from the
        // end, so the last child of a batch is examined first.
        MutableVector stack = new MutableVector(new SemanticsNode[16], 0);
        List children = node.getChildren$ui_release(false, false, false);
        while (true) {
            // Each pass of the outer loop pushes the children of the most recently visited
            // visible, non-scrollable node, then keeps popping until one of those nodes needs
            // expanding.
            stack.addAll(stack.getSize(), children);
            while (true) {
                int size = stack.getSize();
                if (size == 0) {
                    return;
                }
                size--;
                // Removing from the end costs nothing to shift, and the size was decremented first
                // so the index is in range.
                SemanticsNode child = (SemanticsNode) stack.removeAt(size);
                boolean hidden = ColorUtils.isHidden(child);
                SemanticsConfiguration info = child.getUnmergedConfig$ui_release();
                SemanticsConfiguration properties = info;
                // Hidden nodes are dropped together with their whole subtree, because their
                // children are never pushed.
                if (!hidden && !properties.contains(NodeProps.hiddenKey)) {
                    NodeCoordinator coordinator = child.findCoordinatorToGetBounds$ui_release();
                    if (coordinator == null) {
                        // Any visible semantics node is expected to have a coordinator; a missing
                        // one is reported as an illegal state rather than skipped.
                        throw SharedHelpers.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntRect bounds = IntRectKt.roundToIntRect(LayoutCoords.boundsOf(coordinator));
                    // Nodes whose rounded bounds have zero width or height are also dropped with
                    // their subtree.
                    if (bounds.getLeft() < bounds.getRight() && bounds.getTop() < bounds.getBottom()) {
                        SemanticsPropertyKey scrollKey = NodeActions.scrollByKey;
                        Object scrollAction = SemanticsConfigurationKt.getOrNull(info, scrollKey);
                        ScrollAxisRange scrollRange = SemanticsConfigurationKt.getOrNull(properties, NodeProps.scrollRangeKey);
                        // A node qualifies only if it has a scroll action and a scroll range whose
                        // maximum is above zero, so content that cannot scroll yet is not
                        // captured.
                        if (scrollAction != null && scrollRange != null && scrollRange.getMaxValue().invoke().floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            dispatcher.add(ScrollCaptureAccess.newCandidate(child, childDepth, bounds, coordinator.getCoordinates()));
                            // Scrollable nodes get their own recursive walk at depth + 1, and the
                            // continue keeps their children off this stack so nothing is visited
                            // twice.
                            collectScrollables(child, childDepth, dispatcher);
                            continue;
                        }
                        // A visible, non-scrollable node hands its children to the outer loop,
                        // which pushes them and resumes popping.
                        children = child.getChildren$ui_release(false, false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Emits a box that fills the available size, with the color scheme's background color and
     * padding on the start, top and end from insets, and no bottom padding. Content is composed
     * inside the box with BoxScopeInstance as its receiver.
     */
    public static final void insetBackgroundBox(PaddingValues insets, Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(2030254347);
        // Bits of value 6 describe insets. When the caller leaves them clear, the composer is
        // asked whether insets changed (4) or not (2). 0x30 marks the modifier bits as not
        // compared, and bits 0x180 describe content the same way with 256 for changed and 128 for
        // unchanged.
        int flags = ((changed & 6) == 0 ? (composer.changedInstance(insets) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(content) ? 256 : 128;
        }
        Modifier resultModifier;
        // The body is skipped only when every compared argument reported unchanged (the masked
        // flags equal 146) and no forced recomposition bit is set. Otherwise the box is rebuilt.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.direction);
            Modifier backgroundModifier = ComposeInterop.background(
                    ComposeInterop.fillMaxSize(),
                    ComposeInterop.backgroundOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                    AndroidUtils.defaultShape
            );

            float top = ComposeInterop.topPadding(insets);
            // Start and end padding are resolved against the current layout direction, so in
            // right-to-left layouts the start inset lands on the right.
            Modifier sizedMod = ComposeInterop.padding(backgroundModifier, PaddingKt.calculateStartPadding(insets, direction), top, PaddingKt.calculateEndPadding(insets, direction), 0.0F);
            MeasurePolicy boxAlignment = BoxRules.rememberRule(EmptyKey.defaultAlignment, false);
            int keyHash = KeyHashes.currentHash(composer);
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ModifierResolver.materialize(composer, sizedMod);

            Function0 factory = NodeSetters.factory;
            composer.startNode();
            // A node is created only while inserting new composition; on recomposition the
            // existing node is reused and only its setters run.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasureRule, boxAlignment);
            NodeUpdater.set(composer, NodeSetters.setLocalMap, currentLocals);
            kotlin.jvm.functions.Function2 storeKeyHash = NodeSetters.setKeyHash;
            // The key hash is stored only when inserting or when it differs from the remembered
            // one, which avoids rewriting the node on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setCompositeKeyHash(keyHash, composer, keyHash, storeKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, finalModifier);
            // Moves the content's own change bits down into the position the lambda expects (flags
            // >> 3 masked with 0x70) and adds 6 for the scope argument.
            Integer contentFlags = flags >> 3 & 0x70 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentFlags);
            composer.endNode();
            // When the body runs, Modifier.Companion is captured for restarts rather than the
            // modifier argument, since the incoming modifier is not used in the layout.
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope retryRecomposition = composer.endRestartGroup();
        if (retryRecomposition != null) {
            // A restart reruns this function with the same insets, content and caller flags, so
            // recomposition behaves as if the parent had called it again.
            retryRecomposition.updateScope(new RestartLambda(insets, resultModifier, content, changed, (byte) 5));
        }
    }

    /**
     * Installs a disposable effect, keyed on the system UI controller, that applies surfaceColor
     * to the system bars.
     */
    public static final void systemBarColorEffect(long surfaceColor, Composer composer, int changed) {
        composer.startRestartGroup(1463117412);
        // Bit value 4 means the color changed since the last composition and 2 means it did not;
        // the caller's flags are merged in.
        int flags = (composer.changed(surfaceColor) ? 4 : 2) | changed;

        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SystemUiController controller = SystemBars.rememberController(composer);
            // (flags & 0xe) == 4 is true exactly when the color changed, so a new controller or a
            // new color rebuilds the effect lambda.
            boolean invalid = composer.changedInstance(controller) | ((flags & 0xe) == 4);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposeHolder.EMPTY) {
                effect = new BarColorLambda(controller, surfaceColor, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the controller only, so it is disposed and rerun when the
            // controller instance changes.
            EffectsKt.DisposableEffect(controller, (Function1) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope retryRecomposition = composer.endRestartGroup();
        if (retryRecomposition != null) {
            // The restart lambda captures the caller's original flags and color so a restart
            // repeats this exact call.
            retryRecomposition.updateScope(new ColorEffectRestart(changed, surfaceColor));
        }
    }

    /**
     * Advances the parser to its first start tag and checks that the tag is named mms_config. The
     * parser is left positioned on that tag, ready for the caller to read its children.
     */
    public static final void checkMmsConfigTag(XmlResourceParser parser) throws IOException, XmlPullParserException {
        int type;
        // 2 and 1 are XmlPullParser.START_TAG and END_DOCUMENT. The empty loop skips everything
        // else, such as the document start, whitespace and comments.
        while ((type = parser.next()) != 2 && type != 1) {
        }
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        } else if (!parser.getName().equals("mms_config")) {
            throw new XmlPullParserException("Unexpected start tag: found " + parser.getName() + ", expected " + "mms_config");
        }
    }

    /**
     * Searches entries, which must be sorted by ascending KeyedEntry.key, for key. It returns the
     * exact index if found, otherwise the index of the last entry with a smaller key that it
     * reaches. An empty vector returns 0.
     */
    public static final int binarySearchKey(int key, MutableVector entries) {
        int i = 0;
        // With size 0, high is -1, the loop never runs and the method returns 0, so callers must
        // check the size before indexing.
        int high = entries.getSize() - 1;
        while (i < high) {
            int middle = i + (high - i) / 2;
            Object[] entryArray = entries.content;
            int pivotKey = ((KeyedEntry) entryArray[middle]).key;
            if (pivotKey == key) {
                return middle;
            } else if (pivotKey < key) {
                // i = middle + 1 never passes high, so the peek at entryArray[i] stays inside the
                // vector.
                i = middle + 1;
                // Stops as soon as key falls between two neighbors. For keys [1,5,9] and key 6:
                // middle 1 holds 5 < 6, i becomes 2, and 6 < 9, so it returns 1.
                if (key < ((KeyedEntry) entryArray[i]).key) {
                    return middle;
                }
            } else {
                high = middle - 1;
            }
        }
        // Reached when the window narrows to a single index, or when high drops below i. For key 0
        // in [1,5,9], high falls to 0 and i = 0 is returned even though entry 0 is larger than
        // key.
        return i;
    }

    /**
     * Copies each pair into a Bundle, with the first element as the String key and the value
     * stored through the setter matching its runtime type. If the same key appears twice, the
     * later pair overwrites the earlier one.
     */
    public static final Bundle toBundle(ValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ValuePair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String, so reading the key back as any other type
            // gives that type's default.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                // Bundle is itself Parcelable, so this check must come before the Parcelable
                // branch to keep nested bundles stored as bundles.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                // Strings are stored here as CharSequence. Spanned text that is also Parcelable
                // likewise never reaches the Parcelable branch.
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays are themselves Serializable, so this branch must come before the
                // plain Serializable check to store them as typed arrays. The element type chooses
                // the setter.
                Class elementType = value.getClass().getComponentType();
                elementType.getClass();
                if (Parcelable.class.isAssignableFrom(elementType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(elementType)) {
                    // String arrays are matched before CharSequence arrays, since String is a
                    // CharSequence and needs the narrower setter.
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(elementType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(elementType)) {
                    // Arrays of other Serializable element types, such as Integer[], are stored
                    // whole as one Serializable value.
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    String canonicalName = elementType.getCanonicalName();
                    // Unsupported array element types are reported with their name and the key;
                    // the method then yields null rather than a partly filled bundle.
                    ErrorReporter.reportInvalid("Illegal value array type ", canonicalName, " for key \"", key, 34);
                    return null;
                }
            } else if (value instanceof Serializable) {
                // This check comes after every specific type above, so boxed numbers, strings and
                // arrays never end up stored as plain Serializable.
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                String canonicalName = value.getClass().getCanonicalName();
                // Any value matching none of the branches is reported the same way and also ends
                // the conversion with null.
                ErrorReporter.reportInvalid("Illegal value type ", canonicalName, " for key \"", key, 34);
                return null;
            }
        }
        return bundle;
    }

    /**
     * Orders two packed values. One with bit 0 set sorts first when only one has it. Otherwise,
     * when both x values (high 32 bits) are non-negative and bit 1 differs, the one with bit 1
     * sorts first. Otherwise the sign of the x difference decides, for example x 3 against x 5
     * gives -1.
     */
    public static final int compareOffsets(long offset, long other) {
        boolean isLtr = isLtr(offset);
        if (isLtr != isLtr(other)) {
            return isLtr ? -1 : 1;
        }
        // signum yields only -1, 0 or 1, so equal x values compare as 0 and the int cast loses
        // nothing.
        int diff = (int) Math.signum(unpackX(offset) - unpackX(other));
        // The bit 1 tie-break applies only when neither x is negative; with a negative x the plain
        // position difference decides.
        if (Math.min(unpackX(offset), unpackX(other)) >= 0.0F && isRtl(offset) != isRtl(other)) {
            return isRtl(offset) ? -1 : 1;
        }
        return diff;
    }

    public static final long currentThreadId() {
        // Identifies the calling thread by its Java thread id, not the OS thread id.
        return Thread.currentThread().getId();
    }

    public static final boolean sameValue(long value, long other) {
        // Plain equality on the packed longs; colorSpaceName uses it for every comparison.
        return value == other;
    }

    /**
     * Direction 2 looks for the view whose id is start's next-focus-forward id. Direction 1 works
     * only for a start view that has an id. Each search covers the subtree of the current view,
     * then climbs one parent at a time, stopping at currentRoot or at a parent that is not a View.
     */
    public static final View findNextFocus(View start, View currentRoot, int direction) {
        View parentRoot;
        View accumulatedResult;
        View root = start;
        View result = null;

        // Any direction other than 1 or 2 falls through to the final return and yields null.
        if (direction != 1) {
            if (direction == 2) {
                int nextFocusId = root.getNextFocusForwardId();
                // -1 is View.NO_ID, meaning no explicit forward target is set, so there is nothing
                // to search for.
                if (nextFocusId == -1) {
                    return null;
                }
                IdPredicate predicate = new IdPredicate(nextFocusId, (byte) 1);

                do {
                    // On each climb the subtree searched in the previous round is passed as
                    // previous and skipped, so no view is tested twice. The parent itself is
                    // tested again.
                    accumulatedResult = findDescendant(root, predicate, result);
                    if (accumulatedResult != null || root == currentRoot) {
                        return accumulatedResult;
                    }

                    ViewParent viewParent = root.getParent();
                    if (viewParent == null || !(viewParent instanceof View)) {
                        return null;
                    }
                    parentRoot = (View) viewParent;
                    result = root;  // remember the subtree already searched
                    root = parentRoot;  // climb to parent
                } while (true);
            }
        } else {
            // A start view without an id (View.NO_ID) cannot be matched by the predicate, so the
            // search is skipped and null is returned.
            if (root.getId() != -1) {
                FocusPredicate predicate = new FocusPredicate(currentRoot, root, (byte) 16);
                do {
                    accumulatedResult = findDescendant(root, predicate, result);
                    if (accumulatedResult != null || root == currentRoot) {
                        return accumulatedResult;
                    }
                    ViewParent parent = root.getParent();
                    if (parent == null || !(parent instanceof View)) {
                        return null;
                    }
                    parentRoot = (View) parent;
                    result = root;
                    root = parentRoot;
                } while (true);
            }
        }
        // Also reached for direction 1 when start has no id.
        return null;
    }

    /**
     * Pre-order depth-first search: it tests currentView first, then each child in index order,
     * and returns the first view for which callback returns true. Non-group views with no match
     * give null.
     */
    public static final View findDescendant(View currentView, Function1 callback, View previous) {
        Boolean returnedBool = (Boolean) callback.invoke(currentView);
        if (returnedBool.booleanValue()) {
            return currentView;
        }

        if (currentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) currentView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // Skipping previous prunes the subtree the caller already searched. Because
                // previous is passed down unchanged, it is skipped at any depth where it appears.
                if (child == previous) {
                    continue;
                }
                View realTargetView = findDescendant(child, callback, previous);
                if (realTargetView != null) {
                    return realTargetView;
                }
            }
        }

        return null;
    }

    public static final String formatDuration(int durationInMilliseconds) {
        // Integer division drops leftover milliseconds, and minutes are not wrapped into hours.
        // For example, 125000 gives 125 seconds, that is 2 minutes and 5 seconds, and 3600000
        // gives 60:00.
        int totalSeconds = durationInMilliseconds / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // %02d pads seconds to two digits, so 5 seconds prints as 05. String.format without a
        // Locale uses the default locale for the digits.
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
    }

    public static CoroutineContext.Element filterIfMatches(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Returns the element itself when its key matches and null otherwise, which is how a
        // lookup by key behaves on a single element.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static final int computeEdgeFlags(FontWeight link, int edgeId) {
        // Bit value 1 is set when the weight is at least W600, and bit value 2 when edgeId equals
        // 1. For example, weight 700 with edgeId 1 gives 3, weight 400 with edgeId 1 gives 2, and
        // weight 400 with edgeId 0 gives 0.
        boolean headLink = Intrinsics.compare(link.getWeight(), FontWeight.Companion.getW600().getWeight()) >= 0;
        boolean tailLink = edgeId == 1;
        return tailLink && headLink
                ? 3
                : (headLink ? 1 : (tailLink ? 2 : 0));
    }

    public static final float unpackX(long packed) {
        // Reads the float stored in the high 32 bits; the low bits, including the flag bits read
        // by isLtr and isRtl, are ignored.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final long keyToEventCode(KeyEvent event) {
        // Converts the platform key code into the Compose Key value for that code.
        return Key_androidKt.Key(event.getKeyCode());
    }

    /**
     * Despite the name, returns a line index: the line under the packed position, whose y is in
     * the low 32 bits and x in the high 32. It returns -1 when the point lies more than the margin
     * above or below that line, or left of 0 or right of the layout width.
     */
    public static final int findOffsetAt(MultiParagraph layout, long intOnlyPosition, ViewConfiguration verticalTolerance) {
        float verticalWeightingFromSlop;
        if (verticalTolerance != null) {
            // Without a view configuration the margin is 0, so only points strictly inside the
            // line box and layout width are accepted.
            verticalWeightingFromSlop = verticalTolerance.getHandwritingGestureLineMargin();
        } else {
            verticalWeightingFromSlop = 0.0F;
        }

        // The line is looked up from y alone, so points far outside vertically still pick the
        // nearest line, which the bounds test below then rejects.
        int view = layout.getLineForVerticalPosition(Float.intBitsToFloat((int) (intOnlyPosition & 0xFFFFFFFFL)));
        float dterminedByClickResolver = Float.intBitsToFloat((int) (intOnlyPosition & 0xFFFFFFFFL));
        float bestWidth = layout.getLineTop(view);
        // With line top 20, bottom 40 and margin 8, y = 15 is accepted (15 is not below 12), while
        // y = 10 or y = 49 returns -1.
        if (dterminedByClickResolver < bestWidth - verticalWeightingFromSlop
                || Float.intBitsToFloat((int) (intOnlyPosition & 0xFFFFFFFFL)) > layout.getLineBottom(view) + verticalWeightingFromSlop
                || Float.intBitsToFloat((int) (intOnlyPosition >> 0x20)) < -verticalWeightingFromSlop
                || Float.intBitsToFloat((int) (intOnlyPosition >> 0x20)) > layout.getWidth() + verticalWeightingFromSlop) {
            int idealLineIndex = -1;
            return idealLineIndex;
        }
        return view;
    }

    /**
     * Returns -1 when there is no layout result, no layout coordinates, or the point misses every
     * line by more than the margin. Otherwise it returns the character offset at the point.
     */
    public static final int getOffsetForPosition(LegacyTextFieldState state, long localPosition, ViewConfiguration verticalTolerance) {
        TextLayoutResultProxy view = state.getLayoutResult();
        if (view != null) {
            MultiParagraph layout = view.getValue().getMultiParagraph();
            LayoutCoordinates coords = state.getLayoutCoordinates();

            if (coords != null) {
                long layoutPosition = ComposeInterop.screenToLocal(coords, localPosition);
                int idealLineIndex = findOffsetAt(layout, layoutPosition, verticalTolerance);
                // Passes along the miss reported by findOffsetAt without trying to find an offset.
                if (idealLineIndex == -1) {
                    return idealLineIndex;
                }
                float dterminedByClickResolver = layout.getLineTop(idealLineIndex);
                float bestWidth = layout.getLineBottom(idealLineIndex);
                // y is replaced by the middle of the hit line, so a point inside the margin but
                // outside the line box still resolves on that line. For example, top 20 and bottom
                // 40 give y = 30.
                long intOnlyPosition = Offsets.withY(layoutPosition, (bestWidth + dterminedByClickResolver) / 2f, 1);
                return ComposeInterop.offsetForPosition(layout, intOnlyPosition);
            }
        }
        return -1;
    }

    /**
     * Creates the pooling-container holder the first time it is requested and stores it in the
     * view's tag, so later calls return the same object.
     */
    public static final Object getPoolingHolder(View view) {
        int key = R.id.pooling_container_listener_holder_tag;
        Object holder = view.getTag(key);
        if (holder == null) {
            holder = PoolingContainerAccess.newHolder();
            view.setTag(key, holder);
        }
        return holder;
    }

    /**
     * Translates bounds into the text layout's local space and returns the packed text range
     * inside that rectangle for the given direction. It returns CancelCause.EMPTY when layout or
     * coordinates are missing.
     */
    public static final long getLinePosition(LegacyTextFieldState state, ImmutableRect bounds, int direction) {
        TextInclusionStrategy resolver = EmptyKey.defaultResolver;

        TextLayoutResultProxy view = state.getLayoutResult();
        MultiParagraph layout = view != null ? view.getValue().getMultiParagraph() : null;
        LayoutCoordinates coords = state.getLayoutCoordinates();

        if (layout == null || coords == null) {
            return CancelCause.EMPTY;
        }

        // Converting the zero position gives the offset between screen and layout space, which is
        // then applied to the whole rectangle in one translation.
        long point = ComposeInterop.screenToLocal(coords, 0L);
        ImmutableRect pixelRect = bounds.translatePacked(point);
        return ComposeInterop.rangeForRect(layout, pixelRect, direction, resolver);
    }

    /**
     * Looks up a range for each rectangle and returns one range spanning both. If either lookup is
     * collapsed, the result is CancelCause.EMPTY.
     */
    public static final long getRangeBetween(LegacyTextFieldState state, ImmutableRect startBounds, ImmutableRect endBounds, int direction) {
        long startPos = getLinePosition(state, startBounds, direction);
        // A collapsed start short-circuits, so the end rectangle is not looked up at all.
        if (CancelCause.isCollapsed(startPos)) {
            return CancelCause.EMPTY;
        }

        long endPos = getLinePosition(state, endBounds, direction);
        if (CancelCause.isCollapsed(endPos)) {
            return CancelCause.EMPTY;
        }

        // The range runs from the smaller start to the larger end of the two results, so a
        // backward gesture gives the same range.
        int currHistAreaStart = (int) (startPos >> 0x20);
        int lastAreaEnd = (int) endPos;
        int expectedStart = Math.min(currHistAreaStart, (int) (endPos >> 0x20));
        // The start of each result is in the high 32 bits and the end in the low 32. For example,
        // start result [10,14) and end result [3,6) give [3,14).
        int expectedEnd = Math.max((int) startPos, lastAreaEnd);

        return TextRangeKt.TextRange(expectedStart, expectedEnd);
    }

    /**
     * Walks up from the handle's layout node while the parent belongs to a lookahead scope,
     * jumping to that parent's lookahead root each time. It returns the lookahead delegate of the
     * outermost root reached.
     */
    public static final LookaheadDelegate findRootLayoutNode(LookaheadDelegate handle) {
        LayoutNode node = handle.getCoordinator().getLayoutNode();

        // Climb while the parent still has a lookahead root
        while (true) {
            LayoutNode parent = node.getParent$ui_release();
            // The climb stops at the top of the tree or at a node whose parent has no lookahead
            // root; that node is the answer.
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                break;
            }
            LayoutNode checkedParent = node.getParent$ui_release();
            LayoutNode parentRoot = checkedParent != null ? checkedParent.getLookaheadRoot$ui_release() : null;
            parentRoot.getClass();
            // Jumping straight to the parent's lookahead root skips every node between them, so
            // the number of steps is the nesting depth of lookahead scopes, not the tree depth.
            node = node.getParent$ui_release().getLookaheadRoot$ui_release();
            node.getClass();
        }

        LookaheadDelegate root = node.getOuterCoordinator$ui_release().getLookaheadDelegate();
        // Throws if the final node's outer coordinator has no lookahead delegate, so the handle
        // must sit inside a lookahead scope.
        root.getClass();
        return root;
    }

    public static final int keyActionToType(KeyEvent event) {
        int action = event.getAction();
        // ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action, such as
        // ACTION_MULTIPLE, maps to 0.
        return action != 0 ? (action != 1 ? 0 : 1) : 2;
    }

    /**
     * Tests for a change of text direction at offset, not a word break. At a line's start or end
     * it compares the bidi run direction with the paragraph direction; elsewhere it compares the
     * run at offset with the run at offset - 1.
     */
    public static final boolean isWordBoundary(TextLayoutResult info, int offset) {
        MultiParagraph layout = info.getMultiParagraph();
        int line = layout.getLineForOffset(offset);

        // Offsets in mid-line are always greater than the line start, so offset - 1 stays within
        // the text.
        return offset == info.getLineStart(line)
                || offset == layout.getLineEnd(line, false)
                ? (info.getParagraphDirection(offset) != info.getBidiRunDirection(offset))
                : (info.getBidiRunDirection(offset) != info.getBidiRunDirection(offset - 1));
    }

    public static final boolean isRtl(long flags) {
        // Bit value 2 of the packed value; compareOffsets uses it as a secondary key.
        return (flags & 2L) != 0L;
    }

    public static final boolean isLtr(long flags) {
        // Bit value 1 of the packed value; compareOffsets sorts values with it set before those
        // without it.
        return (flags & 1L) != 0L;
    }

    /**
     * Called with the loaded typeface; each subclass decides what to do with it.
     */
    public abstract void onTypefaceLoaded(Typeface typeface);

    /**
     * Empty by default, so subclasses override it only when they react to state changes.
     */
    public void onStateChanged(int state) {
    }

    /**
     * Delivers {@code state} on the main thread.
     */
    public void notifyOnMainThread(int state) {
        // Posts the notification and returns at once. A new Handler is created for each call, and
        // delivery happens later on the main thread even when the caller is already on it.
        new Handler(Looper.getMainLooper())
                .post(new MainThreadNotifier(this, state, (byte) 0));
    }
}
