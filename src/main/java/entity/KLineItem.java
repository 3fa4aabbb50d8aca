/*
 * Mutable value holder for one candle. Each of the seven fields has a plain getter and setter with
 * no checks, so nothing keeps low at or below open and close, or those at or below high. A fresh
 * instance reads 0 in every field.
 */
package entity;

/** One candle of the K-line chart. Time is epoch milliseconds of the candle's period. */
public class KLineItem {
    /**
     * A long holds epoch milliseconds; an int would run out about 24.8 days after the epoch.
     */
    private long time;
    private double open;
    private double high;
    private double low;
    private double close;
    private double volume;
    private double amount;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
