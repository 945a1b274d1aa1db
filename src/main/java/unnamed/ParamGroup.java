/*
 * Base for vCard property groups holding a group name and VCardParameters, with subclass values
 * listed by entries(). Sorting goes by the PREF parameter; equality and hashing by exact class,
 * group and parameters; toString appends each entry after the two common fields.
 */
package unnamed;

import ezvcard.parameter.VCardParameters;

import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class ParamGroup implements Comparable {
    public String group;
    public VCardParameters parameters = new VCardParameters();

    public abstract LinkedHashMap entries();

    @Override
    public final int compareTo(Object object) {
        ParamGroup paramGroup = (ParamGroup) object;
        Integer priority = this.parameters.getPref();
        Integer otherPriority = paramGroup.parameters.getPref();
        // Not consistent with equals: groups with equal PREF compare as 0 even when group or
        // parameters differ. PREF 1 against PREF 2 gives a positive result, so the PREF 2 group
        // comes first.
        if (priority == null && otherPriority == null) {
            return 0;
        }
        if (priority == null) {
            return 1;
        }
        if (otherPriority == null) {
            return -1;
        }
        // Groups without a priority sort last, the others in descending order
        return otherPriority.compareTo(priority);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Comparing getClass means instances of different subclasses are never equal, even
            // with the same fields.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ParamGroup paramGroup = (ParamGroup) object;
            if (!Objects.equals(this.group, paramGroup.group) || !this.parameters.equals(paramGroup.parameters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.group, this.parameters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append(" [ ");
        sb.append("group");
        sb.append("=");
        sb.append(this.group);
        sb.append(" | ");
        sb.append("parameters");
        sb.append("=");
        sb.append(this.parameters);
        // LinkedHashMap keeps insertion order, so entries print in the order entries() added them.
        entries().forEach(new EntryAppender(sb, (byte) 1));
        sb.append(" ]");
        return sb.toString();
    }
}
