/*
 * Lists the intraday sessions with the number of one-minute points each chart needs, which
 * getValue returns. The count is one more than the session's minutes, because both the opening and
 * the closing minute get a point. For example, ONE_DAY has 120 morning plus 120 afternoon minutes,
 * which is 240, so 241.
 */
package market;

/**
 * Intraday sessions and the number of one-minute points each one has, counting both ends: the x
 * axis of the one-day chart runs from 0 to getValue() - 1, and the fragments stop padding the
 * chart with minutes once it holds that many points.
 */
public enum TradingSession {
    /** China A shares, 09:30-11:30 and 13:00-15:00 (x 0..240). */
    ONE_DAY(241),
    /** Hong Kong, 09:30-12:00 and 13:00-16:00 (x 0..330). */
    HK_ONE_DAY(331),
    /** US, 09:30-16:00 (x 0..390). */
    US_ONE_DAY(391),
    /** Hong Kong grey market of a new listing, 16:15-18:30 (x 0..135). */
    HK_ONE_DAY_IPO(136);

    private final int value;

    TradingSession(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
