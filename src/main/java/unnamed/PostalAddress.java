/*
 * Holds one postal address; the constructor stores the ten values in parameter order.
 */
package unnamed;

/**
 * One postal address of a contact from the contacts provider: the formatted address, its type and
 * label, and its parts.
 */
public final class PostalAddress {
    public final String value;
    public final int type;
    public final String label;
    public final String country;
    public final String region;
    public final String city;
    public final String postcode;
    public final String pobox;
    public final String street;
    public final String neighborhood;

    /**
     * The arguments are positional and mostly Strings, so swapping two of them, such as city and
     * region, still compiles and goes unnoticed. Nothing checks for null.
     */
    public PostalAddress(String value, int type, String label, String country, String region, String city, String postcode, String pobox, String street, String neighborhood) {
        this.value = value;
        this.type = type;
        this.label = label;
        this.country = country;
        this.region = region;
        this.city = city;
        this.postcode = postcode;
        this.pobox = pobox;
        this.street = street;
        this.neighborhood = neighborhood;
    }
}
