/*
 * Exposes Compose text-style values to Java as plain longs, ints and nullable objects, and writes
 * a span style's fields into a Parcel. Java reads a SpanStyle's parts through SpanStyleFields and
 * compares them with the packed Unspecified constants. The values that are set go to SpanWriter,
 * whose parcel must be assigned first. The suppression opens the internal members these unpacking
 * calls need.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The members of the real Compose SpanStyle and its parts that Java cannot name (value classes and
 * their hyphenated getters), under plain names, for the copied clipboard span encoding.
 */
object SpanStyleFields {
    @JvmStatic
    fun fontSize(style: SpanStyle): Long = style.fontSize.packedValue

    @JvmStatic
    fun letterSpacing(style: SpanStyle): Long = style.letterSpacing.packedValue

    /**
     * Color.value is a ULong, and toLong keeps all 64 bits. The long therefore equals
     * ColorValues.unspecified exactly when the colour is unspecified.
     */
    @JvmStatic
    fun background(style: SpanStyle): Long = style.background.value.toLong()

    /**
     * Throws ClassCastException unless it is given a TextForegroundStyle.
     */
    @JvmStatic
    fun foregroundColor(foreground: Any): Long = (foreground as TextForegroundStyle).color.value.toLong()

    @JvmStatic
    @JvmName("fontStyle")
    fun fontStyle(style: SpanStyle): FontStyle? = style.fontStyle

    @JvmStatic
    @JvmName("fontSynthesis")
    fun fontSynthesis(style: SpanStyle): FontSynthesis? = style.fontSynthesis

    @JvmStatic
    fun value(synthesis: Any): Int = (synthesis as FontSynthesis).value

    @JvmStatic
    @JvmName("baselineShift")
    fun baselineShift(style: SpanStyle): BaselineShift? = style.baselineShift

    @JvmStatic
    fun color(shadow: Shadow): Long = shadow.color.value.toLong()

    @JvmStatic
    fun offset(shadow: Shadow): Long = shadow.offset.packedValue
}

/** Color.Unspecified packed, as the Java copies compare colours. */
object ColorValues {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}

/** TextUnit.Unspecified packed, and TextUnit equality on packed values. */
object TextUnitValues {
    @JvmField
    val unspecified: Long = TextUnit.Unspecified.packedValue

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = TextUnit(a) == TextUnit(b)
}

/**
 * The Parcel into which the clipboard copy writes a span style's fields, Compose's encoding: bytes,
 * floats, colours as their packed long, text units as a type byte (0 unspecified, 1 sp, 2 em) and,
 * unless unspecified, their value. Kind 0 is the only kind the code makes.
 */
class SpanWriter(@JvmField val kind: Byte) {
    /** Set by the copy before each span (a lateinit's field is public to Java). */
    lateinit var parcel: Parcel

    /**
     * Every write needs parcel to be set first; if it is unset, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    fun writeByte(value: Byte) = parcel.writeByte(value)

    fun writeFloat(value: Float) = parcel.writeFloat(value)

    fun writeColor(color: Long) = parcel.writeLong(color)

    /**
     * For example, 16.sp writes byte 1 then 16f, 1.5.em writes 2 then 1.5f, and Unspecified writes
     * only byte 0. A reader must check the byte before it reads a float.
     */
    fun writeTextUnit(packed: Long) {
        val unit = TextUnit(packed)
        val type = unit.type
        writeByte(
            when (type) {
                TextUnitType.Sp -> 1
                TextUnitType.Em -> 2
                else -> 0
            }.toByte()
        )
        if (type != TextUnitType.Unspecified) {
            writeFloat(unit.value)
        }
    }
}
