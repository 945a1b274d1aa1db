package unnamed;

/**
 * Small string and hash helpers shared by the generated equals/hashCode/toString code.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
