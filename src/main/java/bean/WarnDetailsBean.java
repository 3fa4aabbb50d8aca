/*
 * Holds one entry's high and low targets, latest price, gain values and three int flags.
 */
package bean;

public class WarnDetailsBean {


    public int id;
    public int account;
    public double targetHigh;
    public double targetLow;
    public double latestPrice;
    public double dayGain;
    public double dayDecline;
    public double nowGain;
    public int isNotice;
    public int isCondition;
    public int isWarn;


}
