package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Immutable action description. Equality and hashing cover all five fields.
 */
public final class ActionItem {
    public final int nameRes;
    public final ShapeParams icon;
    public final OverflowMode overflowMode;
    public final ValueProvider doAction;
    public final Color iconColor;

    // Bits of i2 mark the parameters left at their defaults.
    public ActionItem(int i, ShapeParams shapeParams, ValueProvider valueProvider, int i2) {
        // Bit 2 drops the icon to null, and bit 4 selects IF_NECESSARY over ALWAYS_OVERFLOW. For
        // example, i2 = 6 gives a null icon and IF_NECESSARY. iconColor is always null on this
        // path.
        this(i, (i2 & 2) != 0 ? null : shapeParams, (i2 & 4) != 0 ? OverflowMode.IF_NECESSARY : OverflowMode.ALWAYS_OVERFLOW, valueProvider, (Color) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) obj;
        if (this.nameRes != actionItem.nameRes || !IntCompare.areEqual(this.icon, actionItem.icon) || this.overflowMode != actionItem.overflowMode || !IntCompare.areEqual(this.doAction, actionItem.doAction) || !IntCompare.areEqual(this.iconColor, actionItem.iconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.nameRes) * 31;
        ShapeParams shapeParams = this.icon;
        int hashCode2 = (hashCode + (shapeParams == null ? 0 : shapeParams.hashCode())) * 31;
        int hashCode3 = (this.overflowMode.hashCode() + hashCode2) * 31;
        // doAction is hashed without a null check, so it must be non-null here.
        int hashCode4 = (this.doAction.hashCode() + hashCode3) * 31;
        // A null iconColor hashes as 0; otherwise its long value is hashed.
        return hashCode4 + (this.iconColor == null ? 0 : this.iconColor.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionItem(nameRes=" + this.nameRes + ", icon=" + this.icon + ", overflowMode=" + this.overflowMode + ", doAction=" + this.doAction + ", iconColor=" + this.iconColor + ')';
    }

    public ActionItem(int i, ShapeParams shapeParams, OverflowMode overflowMode, ValueProvider valueProvider, Color timeValue) {
        this.nameRes = i;
        this.icon = shapeParams;
        this.overflowMode = overflowMode;
        this.doAction = valueProvider;
        this.iconColor = timeValue;
    }
}
