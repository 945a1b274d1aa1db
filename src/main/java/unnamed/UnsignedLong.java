/*
 * Holds a 64-bit long read as an unsigned number; ordering and printing treat it as unsigned,
 * while equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An unsigned 64-bit long.
 */
public final class UnsignedLong implements Comparable {

  public static final boolean isEqual(long a, long b) {
    return a == b;
  }


  public final int compareTo(Object other) {
    // Flipping the sign bit maps unsigned order onto signed order, so -1, the largest unsigned
    // value, compares above any non-negative value.
    return Intrinsics.compare(value ^ Long.MIN_VALUE, ((UnsignedLong)other).value ^ Long.MIN_VALUE);
  }

  public final long value;

  public UnsignedLong(long value) {
    this.value = value;
  }

  public final boolean equals(Object other) {
    if (other instanceof UnsignedLong) {
      if (value == ((UnsignedLong)other).value) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    return Long.hashCode(value);
  }

  public final String toString() {
    long value = this.value;
    if (value >= 0L) {
      kotlin.text.CharsKt.checkRadix(10);
      String text = Long.toString(value, 10);
      text.getClass();
      return text;
    }
    // divide the unsigned value by ten without overflowing the sign bit
    long quotient = (value >>> 1) / 10L << 1;
    // For -1 the quotient estimate is 1844674407370955160 and the remainder 15. One correction
    // step gives 1844674407370955161 and 5, which print as 18446744073709551615.
    long remainder = value - quotient * 10L;
    if (remainder >= 10L) {
      remainder -= 10L;
      quotient += 1L;
    }
    kotlin.text.CharsKt.checkRadix(10);
    String head = Long.toString(quotient, 10);
    head.getClass();
    kotlin.text.CharsKt.checkRadix(10);
    String tail = Long.toString(remainder, 10);
    tail.getClass();
    return head.concat(tail);
  }
}
