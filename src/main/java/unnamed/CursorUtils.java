/*
 * Static text helpers: phone numbers reduced to digits, accents stripped, a packed Compose text
 * range, and a column lookup on a DatabaseCursor's statement.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;
import androidx.room.util.SQLiteStatementUtil;

import java.text.Normalizer;

/** Text forms of numbers and names used for comparing and indexing. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The digits of a phone number, the form in which two spellings of one number compare equal. */
    public static String formatNumber(String number) {
        StringBuilder digits = new StringBuilder();
        // Keeps only Character.isDigit characters, so "+1 (555) 010" becomes "1555010"; non-ASCII
        // digits count too, and input with no digits gives an empty string.
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The text with its accents dropped, so that "É" files under "E". */
    public static String sanitizeInitial(String text) {
        // NFD splits each letter from its combining marks, then \p{Mn} deletes those marks, so
        // "Ébène" becomes "Ebene".
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}", "");
    }

    /** The packed text range from start to end, Compose's TextRange(start, end), for Kotlin callers. */
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The index of a named column of the statement that the cursor reads. */
    public static int getColumnIndex(DatabaseCursor cursor, String name) {
        // A name that is not a column of the statement throws rather than giving -1.
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }
}
