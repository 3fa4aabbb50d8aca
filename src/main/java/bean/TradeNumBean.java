/*
 * Holds a selectable option: a selected flag, an int type and a string value.
 */
package bean;

public class TradeNumBean {

    public boolean isSelete;
    public int type;
    public String value;
}
