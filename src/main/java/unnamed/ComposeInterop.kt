/*
 * Lets Java callers use Compose APIs that take or return inline value classes, which Java sees
 * only as their packed primitives. Each function rebuilds the value class from its long, int or
 * float (IntOffset, Color, Size, TextRange, Offset), calls the Kotlin API, and returns the result
 * packed again, so nothing is kept between calls. The file-level suppression lets it reach
 * internal members such as the spring simulation's updateValues. Callers must pass values packed
 * the way Compose packs them, because any long decodes to some value without error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.SpringSimulation
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.isIdentity
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

/**
 * The Compose members that Java cannot name (those of value classes, whose JVM names carry a
 * hash), handed on to the library for the Java copies.
 */
object ComposeInterop {
    /**
     * The origin arrives untyped because TransformOrigin is a value class; the cast throws for any
     * other type and for null.
     */
    @JvmStatic
    fun setTransformOrigin(layer: GraphicsLayerScope, origin: Any?) {
        layer.transformOrigin = origin as TransformOrigin
    }

    /**
     * Boxes a packed IntOffset into an IntOffset object for callers that hold it as Object.
     */
    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset(packed)

    /**
     * Color's long packs the colour space and components; toULong keeps the bits unchanged, so the
     * signed long from Java reads as the same colour, and alpha comes out in 0..1.
     */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /**
     * Dp to pixels at the density's scale, e.g. 8 dp at density 2.0 gives 16 px.
     */
    @JvmStatic
    fun dpToPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /**
     * The array holds the 16 values of a 4x4 Compose Matrix, and identity means it applies no
     * transform.
     */
    @JvmStatic
    fun isIdentity(matrix: FloatArray): Boolean = Matrix(matrix).isIdentity()

    /**
     * Fills the Android matrix from the 16-value Compose matrix the same way Compose's own setFrom
     * converts it.
     */
    @JvmStatic
    fun setFrom(target: android.graphics.Matrix, matrix: FloatArray) = target.setFrom(Matrix(matrix))

    /**
     * Gives 32-bit ARGB, converting a colour from another colour space to sRGB first.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /**
     * The int is BlendMode's underlying value; android.graphics.BlendMode exists only from API 29.
     */
    @JvmStatic
    fun toAndroidBlendMode(blendMode: Int): android.graphics.BlendMode = BlendMode(blendMode).toAndroidBlendMode()

    /**
     * Maps the same blend-mode value to its PorterDuff mode instead.
     */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

    /**
     * The mode's text as BlendMode's toString gives it.
     */
    @JvmStatic
    fun blendModeName(blendMode: Int): String = BlendMode(blendMode).toString()

    /**
     * Advances the spring by timeMillis from the given value and velocity, and packs the new value
     * and velocity into one long.
     */
    @JvmStatic
    fun updateValues(spring: SpringSimulation, value: Float, velocity: Float, timeMillis: Long): Long =
        spring.updateValues(value, velocity, timeMillis).packedValue

    /**
     * Equal when both longs decode to the same colour model.
     */
    @JvmStatic
    fun colorModelsEqual(first: Long, second: Long): Boolean = ColorModel(first) == ColorModel(second)

    /**
     * The model's text as ColorModel's toString gives it.
     */
    @JvmStatic
    fun colorModelName(model: Long): String = ColorModel(model).toString()

    /** The packed size of the drawing area. */
    @JvmStatic
    fun drawSize(context: DrawContext): Long = context.size.packedValue

    /**
     * Replaces the size the drawing context reports; the long must be a packed Size, such as a
     * value drawSize returned.
     */
    @JvmStatic
    fun setDrawSize(context: DrawContext, packedSize: Long) {
        context.size = Size(packedSize)
    }

    /** Clips to the rectangle; clipOp 0 draws outside it (Difference), 1 inside (Intersect). */
    @JvmStatic
    fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    /**
     * Start padding in pixels for the direction, so under Rtl it is the padding on the right side.
     */
    @JvmStatic
    fun startPaddingPx(density: Density, padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        with(density) { padding.calculateStartPadding(layoutDirection).toPx() }

    /**
     * End padding in pixels, mirroring startPaddingPx, so under Ltr it is the right side.
     */
    @JvmStatic
    fun endPaddingPx(density: Density, padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        with(density) { padding.calculateEndPadding(layoutDirection).toPx() }

    /** The composing range of an editing buffer, null when nothing is composed. */
    @JvmStatic
    @JvmName("composition")
    fun composition(buffer: EditingBuffer): TextRange? = buffer.composition

    /**
     * The selection's start and end packed into one long; textRange boxes it and textFieldValue
     * takes it back.
     */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = value.selection.packedValue

    /** The range boxed, as Java holds a TextRange object. */
    @JvmStatic
    @JvmName("textRange")
    fun textRange(packed: Long): TextRange? = TextRange(packed)

    /**
     * The range must not be null, because !! throws NullPointerException otherwise.
     */
    @JvmStatic
    @JvmName("packed")
    fun packed(range: TextRange?): Long = range!!.packedValue

    /**
     * A null composition means no composing region. TextFieldValue coerces the selection into the
     * text's bounds, so a range past the end is clamped.
     */
    @JvmStatic
    @JvmName("textFieldValue")
    fun textFieldValue(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
        TextFieldValue(text, TextRange(selection), composition)

    /** Fills the draw scope's whole area with the packed colour. */
    @JvmStatic
    fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

    /** The shape's outline at the size and layout direction of the cached drawing. */
    @JvmStatic
    fun createOutline(shape: androidx.compose.ui.graphics.Shape, scope: androidx.compose.ui.draw.CacheDrawScope): androidx.compose.ui.graphics.Outline =
        shape.createOutline(scope.size, scope.layoutDirection, scope)

    /** A position on the screen in the given layout coordinates; both are packed Offsets. */
    @JvmStatic
    fun screenToLocal(coordinates: LayoutCoordinates, position: Long): Long =
        coordinates.screenToLocal(Offset(position)).packedValue

    /** The text offset at a position (a packed Offset) in the paragraphs. */
    @JvmStatic
    fun offsetForPosition(paragraphs: MultiParagraph, position: Long): Int =
        paragraphs.getOffsetForPosition(Offset(position))

    /**
     * The text range (a packed TextRange) that the rectangle covers, by characters (granularity 0)
     * or by words (1), the values of TextGranularity.
     */
    @JvmStatic
    fun rangeForRect(paragraphs: MultiParagraph, rect: ImmutableRect, granularity: Int, strategy: TextInclusionStrategy): Long =
        paragraphs.getRangeForRect(
            Rect(rect.left, rect.top, rect.right, rect.bottom),
            if (granularity == 1) TextGranularity.Word else TextGranularity.Character,
            strategy
        ).packedValue

    /** The modifier that fills all the space given (Modifier.fillMaxSize()). */
    @JvmStatic
    fun fillMaxSize(): androidx.compose.ui.Modifier =
        androidx.compose.ui.Modifier.fillMaxSize()

    /** The modifier with a background of a packed colour in the shape. */
    @JvmStatic
    fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** The modifier with padding on each side, in dp. */
    @JvmStatic
    fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** The top padding of the padding values, in dp. */
    @JvmStatic
    fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    /** The background colour of a Material colour scheme, packed. */
    @JvmStatic
    fun backgroundOf(scheme: androidx.compose.material3.ColorScheme): Long = scheme.background.value.toLong()
}
