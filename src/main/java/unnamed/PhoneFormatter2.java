package unnamed;

/**
 * The texts of a message's properties.
 */
public final class PhoneFormatter2 {
    private PhoneFormatter2() {
    }

    /** A contact as "name (number)". */
    public static String format(String name, String number) {
        return name + " (" + number + ")";
    }
}
