/*
 * Static front over DateUtils for the chart axis and touch-highlight labels. Each method passes
 * the epoch-millisecond time and a SimpleDateFormat pattern straight through, so all time-zone
 * handling lives in DateUtils.
 */
package utils;

/**
 * Date labels for the intraday chart axes and the touch highlight. Times are epoch milliseconds.
 * The plain variants use the device time zone; the Us variants use US Eastern time.
 */
public class DateFormatter {

    private DateFormatter() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static String formatDate(long millis, String pattern) {
        return DateUtils.formatDate(millis, pattern);
    }

    /**
     * Goes to DateUtils.formatUsTime, so the date is read in US Eastern time. A time near midnight
     * in New York can therefore show a different day here than formatDate shows.
     */
    public static String formatUsDate(long millis, String pattern) {
        return DateUtils.formatUsTime(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return DateUtils.formatTime(millis, pattern);
    }

    public static String formatUsTime(long millis, String pattern) {
        return DateUtils.formatUsTime(millis, pattern);
    }

    /**
     * Day label of the axis, month-day such as "03-14".
     */
    public static String formatDay(long millis) {
        return DateUtils.formatDate(millis, "MM-dd");
    }
}
