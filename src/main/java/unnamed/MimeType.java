/*
 * Defines vCard media type parameters for GIF, JPEG and PNG images, each pairing a name with a
 * MIME type and a file extension.
 */
package unnamed;

import ezvcard.parameter.MediaTypeParameter;

public class MimeType extends MediaTypeParameter {
    public static final FieldCache REGISTRY;
    public static final MimeType GIF;
    public static final MimeType JPEG;
    public static final MimeType PNG;

    /**
     * Private, so the three static constants are the only instances made here.
     */
    private MimeType(String name, String mime, String extension) {
        super(name, mime, extension);
    }

    static {
        REGISTRY = new FieldCache(MimeType.class, (byte) 0);
        GIF = new MimeType("GIF", "image/gif", "gif");
        JPEG = new MimeType("JPEG", "image/jpeg", "jpg");
        PNG = new MimeType("PNG", "image/png", "png");
    }
}
