/*
 * No constructor or setter assigns these fields, so they come only from the parsed JSON. If
 * nothing sets type, it stays 0, which matches no listed action.
 */
package bean;

/**
 * Action sent by a web page as "activitys:{json}". type 1 opens a quote, 2 opens trading,
 * 3 the invitation page, 4 the trade tab, 5 and 6 the deposit screen.
 */
public class JifenTypeBean {
    private int type;
    private String symbol;
    private String market;

    public int getType() {
        return type;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getMarket() {
        return market;
    }
}
