/*
 * PayloadRequest subtype that adds nothing; both constructors pass a byte or string payload and
 * its media type to the superclass.
 */
package unnamed;

import ezvcard.parameter.MediaTypeParameter;

public final class TextBody extends PayloadRequest {
  public TextBody(byte[] payload, MediaTypeParameter contentType) {
    super(payload, contentType);
  }

  public TextBody(String body, MediaTypeParameter contentType) {
    super(body, contentType);
  }
}
