package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * One ToIntFunction shared by several uses and chosen by kind. Any kind other than 0–3 takes the
 * String hash path.
 */
public final class HashCodeFunction implements ToIntFunction {
    public final byte kind;

    public HashCodeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (kind) {
            case 0:
                return ((List) obj).size();
            case 1:
                ParamGroup cm = (ParamGroup) obj;
                return cm.hashCode();
            case 2:
                // Throws NumberFormatException when the string is not a decimal int.
                return Integer.parseInt((String) obj);
            case 3:
                // combines the lower-cased key hash with the summed hashes of the filtered values
                Map.Entry mapVar = (Map.Entry) obj;
                String str = (String) mapVar.getKey();
                int i = 0;
                if (str != null) {
                    // A null key contributes 0. Lower-casing makes keys that differ only in case
                    // hash alike.
                    i = str.toLowerCase().hashCode();
                }
                int i2 = ((List) mapVar.getValue()).stream().filter(new EntryFilter((byte) 3)).map(new EntryMapper((byte) 4))
                        .mapToInt(new HashCodeFunction((byte) 4)).sum() + 1;
                // With key hash h and value sum s, the result is (h+32)*31 + (s+1) + (h+32).
                i += 32;
                return i * 31 + i2 + i;
            default:
                String str2 = (String) obj;
                return str2.hashCode();
        }
    }
}
