/*
 * Tests a candidate attachment against the stored item, with the test chosen by kind. A kind other
 * than 0 throws on the first call, not when the matcher is built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** kind 0: matches the attachments that have the same id as the given one. */
public final class AttachmentMatcher implements Function1<AttachmentItem, Boolean> {
    public final AttachmentItem item;
    public final byte kind;

    public AttachmentMatcher(AttachmentItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(AttachmentItem other) {
        switch (kind) {
            case 0:
                // Objects.equals lets two null ids match each other.
                return java.util.Objects.equals(other.id, item.id);
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
