/*
 * A parameter group pairing a gender code with a text. It exposes both as an ordered map and adds
 * value equality on top of the parent's equality.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class GenderTextModel extends ParamGroup {
    public String genderCode;
    public String text;

    @Override
    public final LinkedHashMap entries() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("genderCode", this.genderCode);
        linkedHashMap.put("text", this.text);
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires both the parent's equality and exactly the same class, so a subclass instance
        // never matches.
        if (super.equals(obj) && getClass() == obj.getClass()) {
            GenderTextModel genderTextModel = (GenderTextModel) obj;
            return Objects.equals(this.genderCode, genderTextModel.genderCode) && Objects.equals(this.text, genderTextModel.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the parent's hash with multiplier 31, which keeps hashing consistent with the
        // fields that equals checks.
        return Objects.hash(this.genderCode, this.text) + (super.hashCode() * 31);
    }
}
