package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * Helpers on text read from streams.
 */
public final class ResourceText {
    private ResourceText() {
    }

    /** The whole remaining text of the reader (Kotlin's readText); the reader is not closed. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** The vCard properties that the vCard screen shows, each by its exact class. */
    public static final Class[] supportedPropertyTypes = {ezvcard.property.Telephone.class, ezvcard.property.Email.class,
            ezvcard.property.Organization.class, ezvcard.property.Birthday.class, ezvcard.property.Anniversary.class,
            ezvcard.property.Note.class};
}
