/*
 * Static string checks made before parsing or showing text: blank text counts as empty, a literal
 * "null" counts as missing, contains accepts nulls, and misplaced decimal separators are detected.
 * No method throws on null input; each returns a plain answer instead.
 */
package common;

import android.text.TextUtils;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    private StringUtils() {
        // Throwing here also blocks creating an instance through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** null, empty or only whitespace. */
    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty because of the trim.
        return s == null || s.trim().isEmpty();
    }

    /** isEmpty, or the text "null" that a missing JSON value turns into. */
    public static boolean isEmptyOrNull(String s) {
        return isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean contains(String s, String part) {
        return s != null && part != null && s.contains(part);
    }

    /**
     * True when text is not a well-formed decimal because of its dot: just the dot, a leading or
     * trailing dot, or more than one dot ("." , ".5", "5.", "1.2.3"). Such text must not be parsed.
     */
    public static boolean matchesDot(String text, String dot) {
        // A null text or empty separator is never a bad dot.
        if (text == null || TextUtils.isEmpty(dot)) {
            return false;
        }
        String t = text.trim();
        if (!t.contains(dot)) {
            return false;
        }
        // The trimmed text is checked, so " .5" counts. E.g. "1.2.3": indexOf gives 1 and
        // lastIndexOf gives 3, so true; "12.5" passes every test and gives false.
        return t.equals(dot) || t.startsWith(dot) || t.endsWith(dot) || t.indexOf(dot) != t.lastIndexOf(dot);
    }

    /** True when text contains the doubled dot (".."). */
    public static boolean matchesDoubleDot(String text, String doubleDot) {
        // A null text or part gives false, so null never matches.
        return contains(text, doubleDot);
    }
}
