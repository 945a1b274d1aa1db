/*
 * A value object holding a string-resource id, an icon that may be null, an overflow mode, an
 * action and an icon color that may be null, with field-by-field equality, hashing and a readable
 * string form. Its fields are final. The constructor that takes a bit mask works out the defaults
 * and passes them on to the full constructor, so both ways of building an item end in the same
 * five assignments.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {
    public final int nameRes;
    /**
     * May be null. The bit-mask constructor clears it when bit 2 is set, and equals and hashCode
     * both accept null here.
     */
    public final ShapeParams icon;
    public final OverflowMode overflowMode;
    /**
     * hashCode calls hashCode on this without a null check, so it must be non-null for an item
     * that gets hashed.
     */
    public final ValueProvider doAction;
    /**
     * Every item built through the bit-mask constructor leaves this null. hashCode counts a null
     * color as 0.
     */
    public final Color iconColor;

    // Set bits of defaults mark the parameters left at their default values.
    public ActionItem(int nameRes, ShapeParams icon, ValueProvider doAction, int defaults) {
        // Bit 2 drops the icon to null, and bit 4 selects IF_NECESSARY over ALWAYS_OVERFLOW. For
        // example, defaults = 6 gives a null icon and IF_NECESSARY. iconColor is always null on this
        // path.
        this(nameRes, (defaults & 2) != 0 ? null : icon, (defaults & 4) != 0 ? OverflowMode.IF_NECESSARY : OverflowMode.ALWAYS_OVERFLOW, doAction, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) other;
        if (this.nameRes != actionItem.nameRes || !Intrinsics.areEqual(this.icon, actionItem.icon) || this.overflowMode != actionItem.overflowMode || !Intrinsics.areEqual(this.doAction, actionItem.doAction) || !Intrinsics.areEqual(this.iconColor, actionItem.iconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in the order nameRes, icon, overflowMode, doAction,
        // iconColor, and a null icon or color adds 0. It covers the same five fields that equals
        // compares, and the two methods must keep covering the same set.
        int hashCode = Integer.hashCode(this.nameRes) * 31;
        ShapeParams icon = this.icon;
        int withIcon = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        int withOverflowMode = (this.overflowMode.hashCode() + withIcon) * 31;
        int withDoAction = (this.doAction.hashCode() + withOverflowMode) * 31;
        return withDoAction + (this.iconColor == null ? 0 : this.iconColor.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionItem(nameRes=" + this.nameRes + ", icon=" + this.icon + ", overflowMode=" + this.overflowMode + ", doAction=" + this.doAction + ", iconColor=" + this.iconColor + ')';
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public ActionItem(int nameRes, ShapeParams icon, OverflowMode overflowMode, ValueProvider doAction, Color iconColor) {
        this.nameRes = nameRes;
        this.icon = icon;
        this.overflowMode = overflowMode;
        this.doAction = doAction;
        this.iconColor = iconColor;
    }
}
