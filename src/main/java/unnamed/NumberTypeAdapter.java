package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        // token 9 is a JSON null
        if (jsonReader.peekToken() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return jsonReader.nextNumber();
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            // The number is written using its own toString form. A null value is written as JSON
            // null, matching read.
            jsonWriter.writeValue(number.toString());
        }
    }
}
