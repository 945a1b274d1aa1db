/*
 * Abstract ez-vcard binary property whose constructors pass either string data or raw bytes, with
 * a media type, straight to BinaryProperty.
 */
package unnamed;

import ezvcard.parameter.MediaTypeParameter;
import ezvcard.property.BinaryProperty;

public abstract class PayloadRequest extends BinaryProperty {
  public PayloadRequest(String data, MediaTypeParameter mimeType) {
    super(data, mimeType);
  }

  public PayloadRequest(byte[] data, MediaTypeParameter mimeType) {
    super(data, mimeType);
  }
}
