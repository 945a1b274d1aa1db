/*
 * Maps an object to an int in one of five ways chosen by kind: list size, hash code, parsed
 * integer, combined map-entry hash, or string hash.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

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
                ParamGroup group = (ParamGroup) obj;
                return group.hashCode();
            case 2:
                // Throws NumberFormatException for text that is not a decimal integer.
                return Integer.parseInt((String) obj);
            case 3:
                // combines the lower-cased key hash with the summed hashes of the filtered values
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                int keyHash = 0;
                if (key != null) {
                    keyHash = key.toLowerCase().hashCode();
                }
                // The nested kind 4 falls to the default branch, so mapped values must be Strings;
                // an empty list still gives valueSum 1.
                int valueSum = ((List) entry.getValue()).stream().filter(new EntryFilter((byte) 3)).map(new EntryMapper((byte) 4))
                        .mapToInt(new HashCodeFunction((byte) 4)).sum() + 1;
                keyHash += 32;
                // A null key with an empty value list gives (0+32)*31 + 1 + 32 = 1025.
                return keyHash * 31 + valueSum + keyHash;
            default:
                String text = (String) obj;
                return text.hashCode();
        }
    }
}
