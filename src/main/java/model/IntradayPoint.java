/*
 * Mutable holder for one minute of intraday data, with plain getters and setters. Stored fields
 * keep whatever was set. getChangeRatio and getAmount work out their values from price, preClose
 * and volume on every call, so they follow any later setter call.
 */
package model;

/**
 * One minute of the intraday (time-share) chart. Time is epoch milliseconds; change is the price
 * minus the previous close and changeRate the same as a fraction of it (0.0123 means +1.23%).
 */
public class IntradayPoint {
    private long time;
    private double price;
    private double avgPrice;
    private double volume;
    private double lastPrice;
    private double preClose;
    /**
     * change and changeRate are stored as given and are not checked against price and preClose.
     */
    private double change;
    private double changeRate;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getChangeRate() {
        return changeRate;
    }

    public void setChangeRate(double changeRate) {
        this.changeRate = changeRate;
    }

    /**
     * The change against the previous close as a raw ratio, for the right-hand marker (which shows
     * it as a percentage). Worked out from price and preClose, so a point without a close gives 0
     * instead of the infinite changeRate that dividing by 0 leaves.
     */
    public double getChangeRatio() {
        // For example, price 10.5 with preClose 10 gives 0.05, shown as 5%, and price 9.5 gives
        // -0.05.
        return preClose == 0 ? 0 : (price - preClose) / preClose;
    }

    /**
     * Turnover of the minute: its volume at its price, e.g. 2000 shares at 10.5 give 21000.
     */
    public double getAmount() {
        return price * volume;
    }
}
