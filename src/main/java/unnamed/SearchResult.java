/*
 * Value holder for one search hit: message and thread ids, title, snippet, date text and photo
 * URI, with value equality over all six fields. The constructor rejects null for each string with
 * a NullPointerException, so hashCode can call photoUri.hashCode directly. hashCode folds the
 * fields in declaration order with the multiplier 31 through HashCombiner and HashUtils, and
 * toString lists them in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final long messageId;
    public final String title;
    public final String snippet;
    public final String date;
    public final long threadId;

    public SearchResult(long messageId, String title, String snippet, String date, long threadId, String photoUri) {
        title.getClass();
        snippet.getClass();
        date.getClass();
        photoUri.getClass();
        this.messageId = messageId;
        this.title = title;
        this.snippet = snippet;
        this.date = date;
        this.threadId = threadId;
        this.photoUri = photoUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        // Ids are compared with == and strings with Intrinsics.areEqual, which compares by equals.
        // All six fields must match.
        return this.messageId == searchResult.messageId && Intrinsics.areEqual(this.title, searchResult.title) && Intrinsics.areEqual(this.snippet, searchResult.snippet) && Intrinsics.areEqual(this.date, searchResult.date) && this.threadId == searchResult.threadId && Intrinsics.areEqual(this.photoUri, searchResult.photoUri);
    }

    @Override
    public final int hashCode() {
        // The order of folding matters: moving a field changes the hash, although equal objects
        // still hash equally.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.messageId) * 31, this.title, 31), this.snippet, 31), this.date, 31);
        return this.photoUri.hashCode() + HashUtils.mixLong(this.threadId, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResult(messageId=");
        sb.append(this.messageId);
        sb.append(", title=");
        sb.append(this.title);
        HashUtils.appendAll(sb, ", snippet=", this.snippet, ", date=", this.date);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", photoUri=");
        return HashUtils.finish(this.photoUri, ")", sb);
    }

    /**
     * Declared last, but it is checked and assigned in the constructor like the other fields.
     */
    public final String photoUri;
}
