/*
 * One Lambda class whose kind byte selects a converter between Compose animation vectors and the
 * values they animate: floats, ints, packed integer and float pairs, rectangles, plus a lookup and
 * a constant. Static instances cover kinds 0 to 12; the FlagSource constructor gives kind 14,
 * which returns TRUE. Paired kinds undo each other, such as 1 and 2 or 7 and 8.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VectorConverters extends Lambda<Object> implements Function1<Object, Object> {
    public static final VectorConverters unwrapInt = new VectorConverters(1, (byte) 0);
    public static final VectorConverters intPairToPoint = new VectorConverters(1, (byte) 1);
    public static final VectorConverters pointToIntPair = new VectorConverters(1, (byte) 2);
    public static final VectorConverters longToPoint = new VectorConverters(1, (byte) 3);
    public static final VectorConverters pointToLongCell = new VectorConverters(1, (byte) 4);
    public static final VectorConverters intToWrapper = new VectorConverters(1, (byte) 5);
    public static final VectorConverters wrapperToInt = new VectorConverters(1, (byte) 6);
    public static final VectorConverters longBitsToPoint = new VectorConverters(1, (byte) 7);
    public static final VectorConverters pointToFloatBits = new VectorConverters(1, (byte) 8);
    public static final VectorConverters rectToVector = new VectorConverters(1, (byte) 9);
    public static final VectorConverters vectorToRect = new VectorConverters(1, (byte) 10);
    public static final VectorConverters longBitsToPointB = new VectorConverters(1, (byte) 11);
    public static final VectorConverters pointToFloatBitsB = new VectorConverters(1, (byte) 12);
    /**
     * Fixed per instance; kinds above 14 make invoke return null.
     */
    public final byte kind;

    /**
     * source is not read; the instance always gets kind 14.
     */
    public VectorConverters(FlagSource source) {
        super(1);
        this.kind = 14;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Returns the vector's float as is, boxed as a Float.
                return ((AnimationVector1D) o).getValue();
            case 1: {
                long packed = PackedBoxes.intOffsetBits(o);
                // High 32 bits are the first coordinate and low 32 bits the second; packed
                // 0x0000000300000005 gives (3, 5).
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 2: {
                AnimationVector2D vector = (AnimationVector2D) o;
                // Coordinates round to the nearest int, so v1 2.6 and v2 -1.4 give (3, -1);
                // masking the low half stops a negative second value from filling the high half
                // with sign bits.
                int round = Math.round(vector.getV1());
                long packed = (Math.round(vector.getV2()) & 4294967295L) | (((long) round) << 32);
                return ComposeInterop.intOffset(packed);
            }
            case 3: {
                long packed = PackedBoxes.intSizeBits(o);
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 4: {
                AnimationVector2D vector = (AnimationVector2D) o;
                int round = Math.round(vector.getV1());
                // Negative components clamp to 0 before packing, so (-2.4, 7.6) becomes (0, 8).
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(vector.getV2());
                if (round2 < 0) {
                    round2 = 0;
                }
                return PackedBoxes.intSize((((long) round) << 32) | (4294967295L & round2));
            }
            case 5:
                return new AnimationVector1D(((Number) o).intValue());
            case 6:
                // The cast truncates toward zero instead of rounding, so 2.9 becomes 2.
                return (int) ((AnimationVector1D) o).getValue();
            case 7: {
                long packed = PackedBoxes.offsetBits(o);
                // Each 32-bit half is reinterpreted as float bits, not converted numerically.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            }
            case 8: {
                AnimationVector2D vector = (AnimationVector2D) o;
                // Raw bits keep NaN payloads unchanged, and the sign extension from widening to
                // long is shifted out by the 32-bit shift.
                long high = Float.floatToRawIntBits(vector.getV1());
                long packed = (Float.floatToRawIntBits(vector.getV2()) & 4294967295L) | (high << 32);
                return PackedBoxes.offset(packed);
            }
            case 9: {
                ImmutableRect rect = (ImmutableRect) o;
                // Components map in the order left, top, right, bottom, the same order case 10
                // reads them back.
                return new AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 10: {
                AnimationVector4D vector = (AnimationVector4D) o;
                return new ImmutableRect(vector.getV1(), vector.getV2(), vector.getV3(), vector.getV4());
            }
            case 11: {
                long packed = PackedBoxes.sizeBits(o);
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            }
            case 12: {
                AnimationVector2D vector = (AnimationVector2D) o;
                long high = Float.floatToRawIntBits(vector.getV1());
                long packed = (Float.floatToRawIntBits(vector.getV2()) & 4294967295L) | (high << 32);
                return PackedBoxes.size(packed);
            }
            case 13:
                // No static instance uses kind 13; it needs the public (arity, kind) constructor.
                return ((NodeOwner) o).lookup(7);
            case 14:
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    public VectorConverters(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }
}
