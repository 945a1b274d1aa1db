/*
 * Converts JSON strings to dates and back for Gson by trying a list of DateFormat instances in
 * order. The constructor fills the list: a US medium date-time format first, then the default
 * locale's format when that locale is not US, then, on Java 9 or later, a fixed US pattern. read
 * tries each format, falls back to ISO 8601, and passes the parsed Date to dateType.adapt. write
 * and toString use only the first format. Every parse and format runs under a lock on the list,
 * because DateFormat instances hold mutable state.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
  public final DateKind dateType;
  public final ArrayList formats;
  public static final TypeAdapterFactory FACTORY = com.google.gson.internal.bind.DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY;

  public DefaultDateTypeAdapter(DateKind dateKind, int flags) {
    super();
    this.formats = new ArrayList();
    Objects.requireNonNull(dateKind);
    this.dateType = dateKind;
    Locale defaultLocale = Locale.US;
    // Style 2 is DateFormat.MEDIUM for both date and time, and as the first entry this is the only
    // format write ever produces.
    this.formats.add(DateFormat.getDateTimeInstance(2, 2, defaultLocale));
    if (!Locale.getDefault().equals(defaultLocale)) {
      this.formats.add(DateFormat.getDateTimeInstance(2, 2));
    }
    if (JavaVersion.getMajorJavaVersion() >= 9) {
      this.formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", defaultLocale));
    }
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and read as null, without touching the formats.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String dateStr = reader.nextString();
    Date parsedDate = null;
    boolean parsed = false;
    synchronized (this.formats) {
      for (Object formatObj : this.formats) {
        DateFormat format = (DateFormat)formatObj;
        // parse may change the format's time zone, so the finally block restores the original
        // whether parsing succeeded or threw.
        TimeZone originalTimeZone = format.getTimeZone();
        try {
          parsedDate = format.parse(dateStr);
          parsed = true;
          break;
        } catch (ParseException exception) {
          continue;
        } finally {
          format.setTimeZone(originalTimeZone);
        }
      }
    }
    // ISO 8601 is tried, from position 0, only when no listed format parsed. Its failure becomes a
    // JsonSyntaxException naming the string and the reader's path.
    if (!parsed) {
      try {
        parsedDate = ISO8601Utils.parse(dateStr, new ParsePosition(0));
      } catch (ParseException exception) {
        throw new JsonSyntaxException("Failed parsing '" + dateStr + "' as Date; at path " + reader.getPreviousPath(), exception);
      }
    }
    return this.dateType.adapt(parsedDate);
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    Date date = (Date)value;
    // A null date is written as JSON null.
    if (date == null) {
      writer.nullValue();
      return;
    }
    DateFormat format = (DateFormat)this.formats.get(0);
    String formatted;
    synchronized (this.formats) {
      formatted = format.format(date);
    }
    writer.value(formatted);
  }

  @Override
  public final String toString() {
    DateFormat format = (DateFormat)this.formats.get(0);
    // Shows the pattern when the first format is a SimpleDateFormat, otherwise only its class
    // name.
    return format instanceof SimpleDateFormat
            ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat)format).toPattern() + ")"
            : "DefaultDateTypeAdapter(" + format.getClass().getSimpleName() + ")";
  }
}
