/*
 * Static helper that appends any number of strings onto the caller's builder so calls can chain.
 * With no parts the builder comes back unchanged.
 */
package helper;

/**
 * String building helper of the maker's HTTP wrapper.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /** Appends each part in order and returns the same builder. */
    public static StringBuilder appendStrings(StringBuilder sb, String... parts) {
        for (String part : parts) {
            // A null part is written as the text "null" by StringBuilder.
            sb.append(part);
        }
        return sb;
    }
}
