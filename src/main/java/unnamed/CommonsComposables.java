/*
 * Plain static wrappers around Compose layout, text, button, resource and theme functions. Each
 * wrapper supplies the composer, changed flags and default masks these functions expect, so
 * callers pass only real arguments. Material3's Text is found once by reflection and its Method is
 * cached. The wrappers hold no other state and must be called during composition with the current
 * composer.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The library composables that the commons Compose screens' Kotlin code (CommonsComposeNames.kt)
 * shows, called by their JVM signatures (..., Composer, changed[, default mask]), which Kotlin
 * without the Compose compiler cannot call. Material3's Text has only a mangled JVM name, which
 * Java cannot name either: it is reached by reflection.
 */
public final class CommonsComposables {
    private CommonsComposables() {
    }

    /**
     * Null until the first text call looks it up; later calls reuse it.
     */
    private static Method textMethod;

    /** Material3's Text of the string, in the current content colour and text style. */
    public static void text(String text, Modifier modifier, Composer composer) {
        // The mask 262136 leaves every parameter after the colour at its default; the colour
        // given is Color.Unspecified (16), so the text takes the current content colour.
        invokeText(text, modifier, 16L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262136);
    }

    /** Material3's TextButton with its default look; the mask 510 leaves all but the click and content at their defaults. */
    public static void textButton(Function0 onClick, Function3 content, Composer composer) {
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, content, composer, 0, 510);
    }

    public static void row(Modifier modifier, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Function3 content, Composer composer) {
        // Changed 0 and mask 0: all three arguments are used as given, and none is assumed
        // unchanged.
        RowKt.Row(modifier, arrangement, alignment, content, composer, 0, 0);
    }

    public static void column(Modifier modifier, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Function3 content, Composer composer) {
        ColumnKt.Column(modifier, arrangement, alignment, content, composer, 0, 0);
    }

    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer) {
        // The false is propagateMinConstraints, so the content gets no minimum size from the box.
        BoxKt.Box(modifier, alignment, false, content, composer, 0, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Mask 1 marks the initial position as defaulted, so scrolling starts at 0 and the
        // position is remembered across recompositions.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    /**
     * Material3's Text of the string in the colour, font size (a TextUnit), line limit and text
     * style given; the mask 114664 leaves the other parameters at their defaults.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, int maxLines, TextStyle style, Composer composer) {
        // Arguments follow Text's JVM parameter order: colour third, font size fifth, line limit
        // fifteenth, style eighteenth, then the composer and three int flags.
        invokeText(text, modifier, color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0,
                null, style, composer, 0, 0, 114664);
    }

    /** Calls material3's Text by its JVM signature, Text-Nvy7gAk, with the arguments given. */
    private static void invokeText(Object... arguments) {
        try {
            // The lookup runs on the first call only; its parameter types list every slot,
            // including the composer and the three trailing flag ints.
            if (textMethod == null) {
                textMethod = TextKt.class.getDeclaredMethod("Text-Nvy7gAk", String.class, Modifier.class, long.class,
                        TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                        TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                        Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
            }
            // The receiver is null because Text is static. The array is spread as the arguments
            // with primitives unboxed, so a null in a primitive slot throws
            // IllegalArgumentException directly.
            textMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // What Text itself threw goes on as it was thrown.
            Throwable cause = e.getCause();
            // Unchecked exceptions and errors are rethrown as they are; only checked ones are
            // wrapped.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or access ends here, for example NoSuchMethodException when the
            // signature does not match.
            throw new IllegalStateException(e);
        }
    }
}
