package unnamed;

import com.google.gson.JsonSyntaxException;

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

public final class DefaultDateTypeAdapter extends JsonTypeAdapter {
  public final DateKind dateType;
  public final ArrayList formats;
  public static final DateAdapterFactory FACTORY = new DateAdapterFactory();

  /**
   * Formats are tried in list order. The first is US medium date-time, then the default locale's
   * if it differs, then an explicit US pattern on Java 9 or later.
   */
  public DefaultDateTypeAdapter(DateKind dateKind, int flags) {
    super();
    this.formats = new ArrayList();
    Objects.requireNonNull(dateKind);
    this.dateType = dateKind;
    Locale defaultLocale = Locale.US;
    // Style 2 is DateFormat.MEDIUM for both date and time.
    this.formats.add(DateFormat.getDateTimeInstance(2, 2, defaultLocale));
    if (!Locale.getDefault().equals(defaultLocale)) {
      this.formats.add(DateFormat.getDateTimeInstance(2, 2));
    }
    if (JavaVersionInfo.majorVersion >= 9) {
      this.formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", defaultLocale));
    }
  }

  @Override
  public final Object read(JsonInput reader) {
    // Token 9 marks a JSON null.
    if (reader.peekToken() == 9) {
      reader.skipNull();
      return null;
    }
    String dateStr = reader.readString();
    Date parsedDate = null;
    boolean parsed = false;
    // DateFormat instances are not thread-safe, so parsing and formatting hold the list's lock.
    synchronized (this.formats) {
      for (Object formatObj : this.formats) {
        DateFormat format = (DateFormat)formatObj;
        TimeZone originalTimeZone = format.getTimeZone();
        try {
          parsedDate = format.parse(dateStr);
          parsed = true;
          break;
        } catch (ParseException exception) {
          continue;
        } finally {
          // Parsing can change a format's time zone. Restoring it keeps later calls starting from
          // the same zone.
          format.setTimeZone(originalTimeZone);
        }
      }
    }
    // If no listed format matches, ISO 8601 parsing is the last attempt. Its failure is reported
    // with the JSON path.
    if (!parsed) {
      try {
        parsedDate = IsoDateParser.parse(dateStr, new ParsePosition(0));
      } catch (ParseException exception) {
        throw new JsonSyntaxException("Failed parsing '" + dateStr + "' as Date; at path " + reader.path(true), exception);
      }
    }
    return this.dateType.adapt(parsedDate);
  }

  @Override
  public final void write(JsonOutput writer, Object value) throws IOException {
    Date date = (Date)value;
    if (date == null) {
      writer.writeNull();
      return;
    }
    // Output always uses the first format, US medium.
    DateFormat format = (DateFormat)this.formats.get(0);
    String formatted;
    synchronized (this.formats) {
      formatted = format.format(date);
    }
    writer.writeString(formatted);
  }

  @Override
  public final String toString() {
    DateFormat format = (DateFormat)this.formats.get(0);
    return format instanceof SimpleDateFormat
            ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat)format).toPattern() + ")"
            : "DefaultDateTypeAdapter(" + format.getClass().getSimpleName() + ")";
  }
}
