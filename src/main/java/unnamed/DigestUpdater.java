package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Implemented by objects that can be written into a {@link MessageDigest}.
 */
public interface DigestUpdater {
    /**
     * Shared UTF-8 charset constant for all implementations.
     */
    Charset UTF_8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
