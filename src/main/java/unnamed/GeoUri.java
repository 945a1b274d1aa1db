/*
 * Holds geo URI coordinates with optional crs, uncertainty and extra parameters, and turns them
 * back into text. parse walks the input one character at a time through a GeoUriParser, filling a
 * GeoUriFields that the constructor reads. format writes the coordinates, then crs and u, then the
 * extra parameters through a UriWriter. equals and hashCode both compare parameters through
 * HashUtils2.normalized, and toString returns format.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

public final class GeoUri {
    /**
     * Indexed by ASCII code. The static block passes digits, letters and the listed punctuation to
     * an AllowedCharMarker of kind 0.
     */
    public static final boolean[] UNRESERVED_CHARS = new boolean[128];

    public final Double altitude;
    public final String crs;
    public final Double latitude;
    public final Double longitude;
    public final Map parameters;
    public final Double uncertainty;

    static {
        AllowedCharMarker marker = new AllowedCharMarker((byte) 0);
        IntStream.rangeClosed('0', '9').forEach(marker);
        IntStream.rangeClosed('A', 'Z').forEach(marker);
        IntStream.rangeClosed('a', 'z').forEach(marker);
        "!$&'()*+-.:[]_~".chars().forEach(marker);
    }

    /**
     * A missing longitude or latitude becomes 0.0, while altitude, crs and uncertainty may stay
     * null. The parameters must be a LinkedHashMap and are kept only behind an unmodifiable view.
     */
    public GeoUri(GeoUriFields fields) {
        Double latitude;
        this.longitude = fields.longitude != null ? (Double) fields.longitude : 0.0d;
        if (fields.latitude != null) {
            latitude = (Double) fields.latitude;
        } else {
            latitude = 0.0d;
        }
        this.latitude = latitude;
        this.altitude = (Double) fields.altitude;
        this.crs = (String) fields.crs;
        this.uncertainty = (Double) fields.uncertainty;
        this.parameters = Collections.unmodifiableMap((LinkedHashMap) fields.parameters);
    }

    // Coordinates are separated by ',' up to the first ';', after which "key=value" parameters follow.
    public static GeoUri parse(String input) {
        // Example "1,2;u=5;x": "1" and "2" are closed as coordinate fields at ',' and ';', then u
        // maps to 5, and the bare x is stored with an empty value at the end. Reaching ';' or the
        // end while latitude is still null throws ParseErrors exception 21.
        GeoUriParser parser = new GeoUriParser(input);
        String text = (String) parser.cursor.text;
        while (parser.cursor.position + 1 < text.length()) {
            char ch = text.charAt(++parser.cursor.position);
            StringBuilder builder = parser.buffer.builder;
            // Inside the parameter section a ',' is kept as part of the key or value text.
            if (ch == ',' && !parser.inParameters) {
                parser.finishField();
            } else if (ch == ';') {
                if (parser.inParameters) {
                    StringBuilder valueBuilder = parser.buffer.builder;
                    String value = valueBuilder.toString();
                    valueBuilder.setLength(0);
                    String key = parser.pendingKey;
                    if (key == null) {
                        // Empty segments such as ";;" add nothing, because an empty value with no
                        // pending key is dropped.
                        if (!value.isEmpty()) {
                            parser.addParameter(value, "");
                        }
                    } else {
                        parser.addParameter(key, value);
                    }
                    parser.pendingKey = null;
                } else {
                    parser.finishField();
                    if (parser.fields.latitude == null) {
                        throw ParseErrors.INSTANCE.exception(21);
                    }
                    parser.inParameters = true;
                }
            } else if (ch != '=' || !parser.inParameters || parser.pendingKey != null) {
                builder.append(ch);
            } else {
                String key = builder.toString();
                builder.setLength(0);
                parser.pendingKey = key;
            }
        }
        // The last field or parameter has no trailing separator, so it is flushed here by the same
        // rules as inside the loop.
        if (parser.inParameters) {
            StringBuilder valueBuilder = parser.buffer.builder;
            String value = valueBuilder.toString();
            valueBuilder.setLength(0);
            String key = parser.pendingKey;
            if (key == null) {
                if (!value.isEmpty()) {
                    parser.addParameter(value, "");
                }
            } else {
                parser.addParameter(key, value);
            }
        } else {
            parser.finishField();
            if (parser.fields.latitude == null) {
                throw ParseErrors.INSTANCE.exception(21);
            }
        }
        return new GeoUri(parser.fields);
    }

    public final String format() {
        UriWriter writer = new UriWriter(this);
        StringBuilder builder = (StringBuilder) writer.builder;
        NumberFormat numberFormat = (NumberFormat) ((UriFormatSettings) writer.settings).numberFormat;
        // Longitude is written before latitude, and altitude only when present; all three use the
        // writer's NumberFormat.
        builder.append(numberFormat.format(this.longitude.doubleValue()));
        builder.append(',');
        builder.append(numberFormat.format(this.latitude.doubleValue()));
        if (this.altitude != null) {
            builder.append(',');
            builder.append(numberFormat.format(this.altitude.doubleValue()));
        }
        // A crs of wgs84 in any letter case is omitted, as is a null one.
        if (!(this.crs == null || this.crs.equalsIgnoreCase("wgs84"))) {
            writer.writeParam("crs", this.crs);
        }
        if (this.uncertainty != null) {
            writer.writeParam("u", numberFormat.format(this.uncertainty.doubleValue()));
        }
        // Extra parameters follow the map's iteration order, which is the insertion order of the
        // backing LinkedHashMap.
        this.parameters.forEach(new ParamAppender(writer, (byte) 0));
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeoUri geoUri = (GeoUri) obj;
        // crs is compared through HashUtils2.textEquals, while the Double fields must match under
        // Objects.equals, nulls included.
        if (!(Objects.equals(this.longitude, geoUri.longitude) && Objects.equals(this.latitude, geoUri.latitude) && Objects.equals(this.altitude, geoUri.altitude) && HashUtils2.textEquals(this.crs, geoUri.crs) && Objects.equals(this.uncertainty, geoUri.uncertainty))) {
            return false;
        }
        Map otherParameters = geoUri.parameters;
        if (this.parameters == null) {
            return otherParameters == null;
        }
        return otherParameters != null && this.parameters.size() == otherParameters.size() && HashUtils2.normalized(this.parameters).equals(HashUtils2.normalized(otherParameters));
    }

    @Override
    public final int hashCode() {
        int parametersHash = this.parameters == null ? 0 : HashUtils2.normalized(this.parameters).hashCode();
        // Example: when parametersHash is 0, prefix is 961 and the result is the hashOf value plus
        // 961.
        int prefix = (parametersHash + 31) * 31;
        return HashUtils2.hashOf(new Object[]{this.longitude, this.latitude, this.altitude, this.crs, this.uncertainty}) + prefix;
    }

    @Override
    public final String toString() {
        return format();
    }
}
