/*
 * Formats epoch-millisecond times as text with SimpleDateFormat, and compares two textual times by
 * calendar day. Every public format method goes through the private three-argument format. That
 * method builds a fresh formatter in the default locale for each call and sets a zone only when
 * one is passed, so null means the device zone. isSameDay parses its own inputs and uses the
 * device calendar.
 */
package utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * SimpleDateFormat wrappers for epoch-millisecond times. Callers turn server seconds into
 * milliseconds first (for example "1700000000" + "000"). All formatters use the device time zone
 * except formatUsTime, which shows US Eastern time (America/New_York, daylight saving included).
 */
public class DateUtils {
    /**
     * Looked up once. The zone rules include the daylight-saving shifts, so the offset from UTC is
     * five or four hours depending on the date.
     */
    private static final TimeZone US_EASTERN = TimeZone.getTimeZone("America/New_York");

    private DateUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * A new SimpleDateFormat on every call keeps one instance from being shared across threads,
     * since that class holds mutable state while it formats.
     */
    private static String format(long millis, String pattern, TimeZone zone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        // With null, the formatter keeps the device default zone it was created with.
        if (zone != null) {
            sdf.setTimeZone(zone);
        }
        return sdf.format(new Date(millis));
    }

    public static String format(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    public static String formatDateTime(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    /**
     * Same as formatDate: the device's own time zone.
     */
    public static String formatDateLocal(long millis, String pattern) {
        return format(millis, pattern, TimeZone.getDefault());
    }

    /**
     * Formats in US Eastern time, so a US trade at 09:30 New York time shows 09:30 on any device.
     */
    public static String formatUsTime(long millis, String pattern) {
        return format(millis, pattern, US_EASTERN);
    }

    /**
     * Both arguments are epoch milliseconds as text. An empty or unparsable value gives false.
     */
    public static boolean isSameDay(String millis1, String millis2) {
        // Null or empty text is rejected before parsing, so only malformed digits reach the catch
        // below.
        if (TextUtils.isEmpty(millis1) || TextUtils.isEmpty(millis2)) {
            return false;
        }
        try {
            Calendar a = Calendar.getInstance();
            // trim lets surrounding spaces through, so "1700000000000 " parses like the bare
            // digits.
            a.setTimeInMillis(Long.parseLong(millis1.trim()));
            Calendar b = Calendar.getInstance();
            b.setTimeInMillis(Long.parseLong(millis2.trim()));
            // Both the year and the day of year must match, because the same day number in two
            // different years is a different day. Both calendars use the device zone, so two times
            // can fall on the same day here and on different days in New York.
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                    && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
