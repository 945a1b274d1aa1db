package unnamed;

/**
 * Adds no behaviour of its own. The payload is given as text or as raw bytes, together with a MIME
 * type.
 */
public abstract class PayloadRequest extends ByteSource {
  public PayloadRequest(String data, MimeTypeBase mimeType) {
    super(data, mimeType);
  }

  public PayloadRequest(byte[] data, MimeTypeBase mimeType) {
    super(data, mimeType);
  }
}
