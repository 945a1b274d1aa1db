package unnamed;

/**
 * Request body built from raw bytes or a string, tagged with a content type.
 */
public final class TextBody extends PayloadRequest {
  public TextBody(byte[] payload, MimeTypeBase contentType) {
    super(payload, contentType);
  }

  public TextBody(String body, MimeTypeBase contentType) {
    super(body, contentType);
  }
}
