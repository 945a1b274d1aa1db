/*
 * Serializable pair of Integer values, title and text, compared and hashed by both.
 */
package unnamed;

import java.io.Serializable;

public final class FAQItem implements Serializable {
    public final Integer title;
    public final Integer text;

    public FAQItem(Integer title, Integer text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FAQItem)) {
            return false;
        }
        FAQItem faqItem = (FAQItem) other;
        // Both fields must be non-null here, since equals is called on them directly.
        if (!this.title.equals(faqItem.title) || !this.text.equals(faqItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer hashes equal their values, so title 2 and text 3 give 2 * 31 + 3 = 65.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FAQItem(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
