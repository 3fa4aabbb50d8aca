/*
 * Holds the points of an intraday chart and the values its axes are drawn from. setData or
 * setDataWithMode rebuilds the list from a raw quote list. Each quote becomes a point with its
 * change against the previous close, and the load tracks the high, the low and the largest volume.
 * It also puts an "MM-dd" label at the next of six market-specific slots whenever the day changes.
 * addPoint and updateLastPoint then extend or rewrite the tail from live quotes using the stored
 * previous close. buildTimeLabels picks the time axis from the stored stockCode and mode and
 * records the session type returned by getSessionType, so it must follow a load.
 */
package app.chart.intraday;

import android.util.SparseArray;

import com.github.mikephil.charting.data.FenShiBean;

import market.TradingSession;
import model.IntradayPoint;
import utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 股票分时图数据
 */
public class IntradayChartData
{
    /**
     * Filled and changed in place; getPoints and getSafePoints both hand out this same list
     * instance.
     */
    private final ArrayList<IntradayPoint> points = new ArrayList<>();
    /**
     * Set on each load from the first point's preClose, and getMaxChangeRate/getMinChangeRate
     * divide by it.
     */
    private double basePrice = 0;
    /**
     * Seeded from the first loaded point's price; addPoint and updateLastPoint only widen them, so
     * they hold the extremes seen since the last load.
     */
    private double maxPrice = 0;
    private double minPrice = 0;
    /** 收盘价 */
    private double prevClose;
    /**
     * Holds the largest volume seen, not a percentage; reset on each load and only raised by later
     * quotes.
     */
    private double maxPercent;
    private String stockCode;

    /**
     * Keys are slots from labelPositions, filled in order as new days appear during a load.
     */
    private final SparseArray<String> labels = new SparseArray<>();   // 标签

    /**
     * 不同USHK市场 放置时分标签的位置
     */
    private final List<Integer> labelPositions = new ArrayList<>();

    /**
     * Stays the HK one-day value until buildTimeLabels runs and overwrites it.
     */
    private int sessionType = TradingSession.HK_ONE_DAY.getValue();

    /**
     * Six date-label slots spread across the data for the market given by the suffix, e.g. HK
     * slots step by about 332. A null code throws here.
     */
    private void fillLabelPositions(String stockCode)
    {
        labelPositions.clear();
        if (stockCode.endsWith(".HK"))
        {
            labelPositions.add(0);
            labelPositions.add(332);
            labelPositions.add(663);
            labelPositions.add(996);
            labelPositions.add(1328);
            labelPositions.add(1660);
        }
        else if (stockCode.endsWith(".SZ") || stockCode.endsWith(".SH"))
        {
            labelPositions.add(0);
            labelPositions.add(242);
            labelPositions.add(484);
            labelPositions.add(726);
            labelPositions.add(968);
            labelPositions.add(1210);
        }
        else
        {
            labelPositions.add(0);
            labelPositions.add(391);
            labelPositions.add(782);
            labelPositions.add(1173);
            labelPositions.add(1564);
            labelPositions.add(1955);
        }
    }

    /**
     * Appends a live point priced against the stored prevClose, so a load must come first to set
     * prevClose and seed the high and low. With prevClose 0 the change rate is a division by zero.
     * The bean time is scaled by 1000 as in a load.
     */
    public void addPoint(FenShiBean.ListBean bean)
    {
        IntradayPoint iccb = new IntradayPoint();
        iccb.setTime(bean.time * 1000l);
        iccb.setPrice(bean.price);
        iccb.setAvgPrice(bean.avgPrice);
        iccb.setVolume(bean.volume);
        iccb.setLastPrice(bean.price);
        iccb.setPreClose(prevClose);
        iccb.setChange(bean.price - prevClose);
        iccb.setChangeRate((bean.price - prevClose) / prevClose);

        maxPrice = Math.max(bean.price, maxPrice);
        minPrice = Math.min(bean.price, minPrice);
        maxPercent = Math.max(iccb.getVolume(), maxPercent);

        points.add(iccb);
    }

    /**
     * Gives every slot not yet filled an empty label, starting at index labels.size(), so the
     * filled slots must be the first ones in labelPositions.
     */
    public SparseArray<String> getLabels()
    {
        int labelsSize = labels.size();

        if(labelsSize < labelPositions.size())
        {
            for (int index = labelsSize; index < labelPositions.size(); index++)
            {
                labels.put(labelPositions.get(index), "");
            }
        }

        return labels;
    }

    /**
     * Builds a fresh map from axis index to time text on each call and overwrites sessionType.
     * With mode 3 the stockCode suffix picks the market, and stockCode must be non-null. The keys
     * count trading minutes from the open with the midday break removed, e.g. on the HK axis 150
     * minutes after 09:30 reads "12:00/13:00" and 330 reads "16:00". Any other mode gives the
     * 16:15 to 18:30 session.
     */
    public SparseArray<String> buildTimeLabels(boolean usCalendarType)
    {
        SparseArray<String> timeLabels = new SparseArray<>();

        if(mode == 3)
        {
            if (stockCode.endsWith(".HK"))
            {
                sessionType = TradingSession.HK_ONE_DAY.getValue();

                // The true branch labels every hour; otherwise only the open, the break and the
                // close carry text, and indices 75 and 240 get empty text.
                if(usCalendarType)
                {
                    timeLabels.put(0, "09:30");
                    timeLabels.put(60, "10:30");
                    timeLabels.put(120, "11:30");
                    timeLabels.put(180, "13:30");
                    timeLabels.put(240, "14:30");
                    timeLabels.put(300, "15:30");
                    timeLabels.put(330, "16:00");
                }
                else
                {
                    timeLabels.put(0, "09:30");
                    timeLabels.put(75, "");
                    timeLabels.put(150, "12:00/13:00");
                    timeLabels.put(240, "");
                    timeLabels.put(330, "16:00");
                }
            }
            else if (stockCode.endsWith(".US"))
            {
                sessionType = TradingSession.US_ONE_DAY.getValue();

                // The US axis runs 390 minutes, 09:30 to 16:00, with no break.
                timeLabels.put(0, "09:30");
                timeLabels.put(120, "11:30");
                timeLabels.put(210, "13:00");
                timeLabels.put(300, "14:30");
                timeLabels.put(390, "16:00");
            }
            else
            {
                sessionType = TradingSession.ONE_DAY.getValue();

                // Other codes, including ".SZ" and ".SH", run 240 minutes; index 120 is where the
                // 11:30 close meets the 13:00 reopen.
                timeLabels.put(0, "09:30");
                timeLabels.put(60, "10:30");
                timeLabels.put(120, "11:30/13:00");
                timeLabels.put(180, "14:00");
                timeLabels.put(240, "15:00");
            }
        }
        else
        {
            sessionType = TradingSession.HK_ONE_DAY_IPO.getValue();

            // 135 indices span 16:15 to 18:30; the true branch puts blank marks every 22, the
            // other every 35.
            if(usCalendarType)
            {
                timeLabels.put(0, "16:15");
                timeLabels.put(22, "");
                timeLabels.put(44, "");
                timeLabels.put(66, "");
                timeLabels.put(88, "");
                timeLabels.put(110, "");
                timeLabels.put(135, "18:30");
            }
            else
            {
                timeLabels.put(0, "16:15");
                timeLabels.put(35, "");
                timeLabels.put(70, "");
                timeLabels.put(105, "");
                timeLabels.put(135, "18:30");
            }
        }

        return timeLabels;
    }

    /**
     * Public and 3 by default; only setDataWithMode changes it, and buildTimeLabels treats any
     * other value as the 16:15 to 18:30 session.
     */
    public int mode = 3;

    /**
     * A null raw only replaces stockCode. raw.detail is read for every point, so it must be
     * non-null whenever the list has points. mode is left unchanged.
     */
    public void setData(FenShiBean raw, String stockCode, double prevClose)
    {
        this.stockCode = stockCode;

        if (raw != null)
        {
            points.clear();
            labels.clear();
            fillLabelPositions(stockCode);

            this.prevClose = prevClose;

            List<FenShiBean.ListBean> list = raw.list;

            if (list != null)
            {
                String labelDate = null;
                int labelIndex = 0;

                for (int index = 0; index < list.size(); index++)
                {
                    IntradayPoint point = new IntradayPoint();
                    point.setTime(list.get(index).time * 1000l);
                    point.setPrice(list.get(index).price);
                    point.setAvgPrice(list.get(index).avgPrice);
                    point.setVolume(list.get(index).volume);
                    point.setLastPrice(list.get(index).price);
                    // Uses the given previous close, or the first point's price when that is 0.
                    // The first pass stores the choice in this.prevClose, so every later point
                    // uses it.
                    point.setPreClose(this.prevClose == 0 ? prevClose == 0 ? point.getLastPrice() : prevClose : this.prevClose);

                    if (index == 0)
                    {
                        this.prevClose = point.getPreClose();
                        maxPrice = point.getPrice();
                        minPrice = point.getPrice();
                        maxPercent = 0;
                        // basePrice is cleared on every first point, so the test below always
                        // passes and basePrice becomes that point's preClose.
                        basePrice = 0;

                        if(basePrice == 0)
                        {
                            basePrice = point.getPreClose();
                        }

                        if (labelPositions.size() > labelIndex)
                        {
                            // The US market formats with formatUsDate and others with formatDate,
                            // both "MM-dd". The same choice is repeated for the change test and
                            // for labelDate, so the comparison always uses one format.
                            if("US".equals(raw.detail.market))
                            {
                                labels.put(labelPositions.get(labelIndex ), DateFormatter.formatUsDate(point.getTime(), "MM-dd"));
                            }
                            else
                            {
                                labels.put(labelPositions.get(labelIndex), DateFormatter.formatDate(point.getTime(), "MM-dd"));
                            }
                            labelIndex++;
                        }
                    }
                    else
                    {
                        // Moves to the next slot only when the day text differs from the previous
                        // point's, e.g. three trading days fill the first three of six slots;
                        // later days get no label once the slots run out.
                        if("US".equals(raw.detail.market))
                        {
                            if (labelPositions.size() > labelIndex && !DateFormatter.formatUsDate(point.getTime(), "MM-dd").equals
                                                                                                              (labelDate
                                                                                                              ))
                            {
                                labels.put(labelPositions.get(labelIndex),
                                        DateFormatter.formatUsDate(point.getTime(), "MM-dd"));
                                labelIndex++;
                            }
                        }
                        else
                        {
                            if (labelPositions.size() > labelIndex && !DateFormatter.formatDate(point.getTime(), "MM-dd").equals
                                    (labelDate
                                            ))
                            {
                                labels.put(labelPositions.get(labelIndex),
                                        DateFormatter.formatDate(point.getTime(), "MM-dd"));
                                labelIndex++;
                            }
                        }
                    }

                    // Kept for the next point's day-change test.
                    if("US".equals(raw.detail.market))
                    {
                        labelDate = DateFormatter.formatUsDate(point.getTime(), "MM-dd");
                    }
                    else
                    {
                        labelDate = DateFormatter.formatDate(point.getTime(), "MM-dd");
                    }

                    point.setChange(point.getPrice() - this.prevClose);
                    // A fraction of prevClose, e.g. price 51 against 50 gives 0.02.
                    point.setChangeRate(point.getChange() / this.prevClose);

                    maxPrice = Math.max(point.getPrice(), maxPrice);
                    minPrice = Math.min(point.getPrice(), minPrice);
                    maxPercent = Math.max(point.getVolume(), maxPercent);


                    points.add(point);
                }
            }
        }
    }

    /**
     * Loads exactly like setData but also stores mode for buildTimeLabels. Here the market is read
     * with raw.detail.market.equals, so a null market throws as soon as the list has a point.
     */
    public void setDataWithMode(FenShiBean raw, String stockCode, double prevClose, int mode)
    {
        this.stockCode = stockCode;
        this.mode = mode;

        if (raw != null)
        {
            points.clear();
            labels.clear();
            fillLabelPositions(stockCode);

            this.prevClose = prevClose;

            List<FenShiBean.ListBean> list = raw.list;

            if (list != null)
            {
                String labelDate = null;
                int labelIndex = 0;

                for (int index = 0; index < list.size(); index++)
                {
                    IntradayPoint point = new IntradayPoint();
                    point.setTime(list.get(index).time * 1000l);
                    point.setPrice(list.get(index).price);
                    point.setAvgPrice(list.get(index).avgPrice);
                    point.setVolume(list.get(index).volume);
                    point.setLastPrice(list.get(index).price);
                    point.setPreClose(this.prevClose == 0 ? prevClose == 0 ? point.getLastPrice() : prevClose : this.prevClose);

                    if (index == 0)
                    {
                        this.prevClose = point.getPreClose();
                        maxPrice = point.getPrice();
                        minPrice = point.getPrice();
                        maxPercent = 0;
                        basePrice = 0;

                        if(basePrice == 0)
                        {
                            basePrice = point.getPreClose();
                        }

                        if (labelPositions.size() > labelIndex)
                        {
                            if(raw.detail.market.equals("US"))
                            {
                                labels.put(labelPositions.get(labelIndex ), DateFormatter.formatUsDate(point.getTime(), "MM-dd"));
                            }
                            else
                            {
                                labels.put(labelPositions.get(labelIndex), DateFormatter.formatDate(point.getTime(), "MM-dd"));
                            }
                            labelIndex++;
                        }
                    }
                    else
                    {
                        if(raw.detail.market.equals("US"))
                        {
                            if (labelPositions.size() > labelIndex && !DateFormatter.formatUsDate(point.getTime(), "MM-dd").equals
                                                                                                              (labelDate
                                                                                                              ))
                            {
                                labels.put(labelPositions.get(labelIndex),
                                        DateFormatter.formatUsDate(point.getTime(), "MM-dd"));
                                labelIndex++;
                            }
                        }
                        else
                        {
                            if (labelPositions.size() > labelIndex && !DateFormatter.formatDate(point.getTime(), "MM-dd").equals
                                    (labelDate
                                            ))
                            {
                                labels.put(labelPositions.get(labelIndex),
                                        DateFormatter.formatDate(point.getTime(), "MM-dd"));
                                labelIndex++;
                            }
                        }
                    }

                    if(raw.detail.market.equals("US"))
                    {
                        labelDate = DateFormatter.formatUsDate(point.getTime(), "MM-dd");
                    }
                    else
                    {
                        labelDate = DateFormatter.formatDate(point.getTime(), "MM-dd");
                    }

                    point.setChange(point.getPrice() - this.prevClose);
                    point.setChangeRate(point.getChange() / this.prevClose);

                    maxPrice = Math.max(point.getPrice(), maxPrice);
                    minPrice = Math.min(point.getPrice(), minPrice);
                    maxPercent = Math.max(point.getVolume(), maxPercent);


                    points.add(point);
                }
            }
        }
    }

    /**
     * Rewrites the newest point in place from a live quote and adopts prev as prevClose for it and
     * for later addPoint calls; prevClose changes even when the list is empty. The high and low
     * only widen, so an extreme set by the replaced price stays.
     */
    public void updateLastPoint(FenShiBean.ListBean bean, double prev)
    {
        this.prevClose = prev;

        int pointsSize = points.size();
        if (pointsSize > 0)
        {
            points.get(pointsSize - 1).setAvgPrice(bean.avgPrice);
            points.get(pointsSize - 1).setPrice(bean.price);
            points.get(pointsSize - 1).setTime(bean.time * 1000l);
            points.get(pointsSize - 1).setPrice(bean.price);
            points.get(pointsSize - 1).setAvgPrice(bean.avgPrice);
            points.get(pointsSize - 1).setVolume(bean.volume);
            points.get(pointsSize - 1).setLastPrice(bean.price);
            points.get(pointsSize - 1).setPreClose(this.prevClose);
            points.get(pointsSize - 1).setChange(bean.price - this.prevClose);
            points.get(pointsSize - 1).setChangeRate((bean.price - this.prevClose) / this.prevClose);

            maxPrice = Math.max(bean.price, maxPrice);
            minPrice = Math.min(bean.price, minPrice);
            maxPercent = Math.max(bean.volume, maxPercent);
        }

    }

    public String getStockCode()
    {
        return stockCode;
    }

    public ArrayList<IntradayPoint> getPoints()
    {
        return points;
    }

    public float getMaxY()
    {
        // Adds 0.2% headroom above the high, e.g. 50 becomes 50.1.
        return (float) (maxPrice) * 1.002f;
    }

    public int getSessionType()
    {
        return sessionType;
    }

    public float getMinY()
    {
        // Leaves 0.2% room below the low, e.g. 40 becomes 39.92.
        return (float) (minPrice) * 0.998f;
    }

    public float getMaxChangeRate()
    {
        // The padded high as a fraction of basePrice, e.g. basePrice 50 and maxPrice 51 give
        // (51.102 - 50) / 50 ≈ 0.022. The division is in float, so a basePrice of 0 gives infinity
        // or NaN, not an exception.
        return (getMaxY() - (float) basePrice) / (float) basePrice;
    }

    public float getMinChangeRate()
    {
        // Same for the padded low, e.g. basePrice 50 and minPrice 49 give (48.902 - 50) / 50 ≈
        // -0.022.
        return (getMinY() - (float) basePrice) / (float) basePrice;
    }

    public double getPrevClose()
    {
        return prevClose;
    }

    /**
     * Returns the same list as getPoints; this object's lock is held only while the reference is
     * returned.
     */
    public synchronized ArrayList<IntradayPoint> getSafePoints()
    {
        return points;
    }

    public float getMaxPercent()
    {
        return (float)maxPercent;
    }
}
