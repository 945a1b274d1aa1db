/*
 * Holds up to 2048 bytes in a byte array, readable from pos up to limit, and links into a circular
 * doubly linked ring through prev and next. A segment built by the copy constructor shares its
 * source's array, does not own it, and leaves both itself and the source marked readOnly. append
 * moves bytes from this segment into another, first shifting the target's bytes to index 0 when
 * its free tail is too short.
 */
package unnamed;

public final class BufferSegment {

    public final byte[] data;

    /**
     * Index of the first unread byte; append moves it forward by the number of bytes it hands
     * over.
     */
    public int pos;

    public int limit;

    public final boolean owner;

    public boolean readOnly;

    public BufferSegment prev;

    public BufferSegment next;

    public BufferSegment(BufferSegment other) {
        byte[] data = other.data;
        int pos = other.pos;
        int limit = other.limit;
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = false;
        this.readOnly = true;
        other.readOnly = true;
    }

    public BufferSegment() {
        this.data = new byte[2048];
        this.owner = true;
        this.readOnly = false;
    }

    /**
     * Unlinks this segment and returns its former successor, or null when it was alone in its
     * ring, since a lone segment points to itself. Both links are cleared afterwards.
     */
    public final BufferSegment pop() {
        BufferSegment next = this.next;
        if (next == this) {
            next = null;
        }
        BufferSegment n = this.next;
        n.prev = this.prev;
        this.prev.next = n;
        this.prev = null;
        this.next = null;
        return next;
    }

    // Links source in directly after this segment.
    public final void push(BufferSegment source) {

        source.prev = this;
        source.next = this.next;

        // this.next must be non-null here, so this segment must already be in a ring, even if only
        // linked to itself.
        this.next.prev = source;
        this.next = source;
    }

    /**
     * Moves touch bytes from this segment's pos to appendix's limit. Example: appendix pos 1000,
     * limit 1900, touch 500 gives 2400 > 2048. 2400 - 1000 = 1400 fits, so its 900 live bytes
     * shift to index 0 and the copy lands at 900..1400.
     */
    public final void append(BufferSegment appendix, int touch) {
        if (appendix.owner) {
            int limit = appendix.limit;
            int overageSize = limit + touch;
            if (overageSize > 2048) {
                if (appendix.readOnly) {
                    Errors.illegalState();
                    return;
                }
                int pos = appendix.pos;
                if (overageSize - pos > 2048) {
                    Errors.illegalState();
                    return;
                }
                byte[] bArr = appendix.data;
                System.arraycopy(bArr, pos, bArr, 0, limit - pos);
                appendix.limit -= appendix.pos;
                appendix.pos = 0;
            }
            System.arraycopy(this.data, this.pos, appendix.data, appendix.limit, touch);
            appendix.limit += touch;
            this.pos += touch;
            return;
        }
        Errors.illegalState();
    }
}
