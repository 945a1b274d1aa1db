/*
 * Value type for five fixed dp sizes (24, 32, 40, 56 and 64) that has no fields, so every instance
 * equals every other, and all instances share one hash and one text form.
 */
package unnamed;

public final class IconSizes {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Each isEqual call compares a constant with itself, so the result depends only on the
        // instanceof check.
        return (other instanceof IconSizes) && DpUnits.isEqual(24.0f, 24.0f) && DpUnits.isEqual(32.0f, 32.0f) && DpUnits.isEqual(40.0f, 40.0f) && DpUnits.isEqual(56.0f, 56.0f) && DpUnits.isEqual(64.0f, 64.0f);
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so every instance hashes alike, which keeps it consistent
        // with equals.
        return Float.hashCode(64.0f) + HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(24.0f) * 31, 32.0f, 31), 40.0f, 31), 56.0f, 31);
    }

    @Override
    public final String toString() {
        String extraSmallToString = DpUnits.toText(24.0f);
        String smallToString = DpUnits.toText(32.0f);
        String mediumToString = DpUnits.toText(40.0f);
        String largeToString = DpUnits.toText(56.0f);
        String extraLargeToString = DpUnits.toText(64.0f);
        // The text lists the five sizes in ascending order, each with its name.
        StringBuilder sb = new StringBuilder("IconSizes(extraSmall=");
        sb.append(extraSmallToString);
        sb.append(", small=");
        sb.append(smallToString);
        sb.append(", medium=");
        HashUtils.appendAll(sb, mediumToString, ", large=", largeToString, ", extraLarge=");
        return HashUtils.appendAndBuild(extraLargeToString, ")", sb);
    }
}
