/*
 * Turns a raw intraday quote list into chart points and derives the axis data a chart uses to draw
 * them. setData must run first. It resets the points and day labels and picks six label slots from
 * the code's market suffix. For each quote it fills a point, puts a day label at the next slot
 * whenever the day changes, and tracks the high, the low and the largest volume. getLabels then
 * pads unused slots with empty text. getUpperBound and getLowerBound turn the high and low into a
 * vertical range around basePrice, which setData takes from the first point's previous close.
 */
package app.chart.intraday;

import android.util.SparseArray;

import com.github.mikephil.charting.data.FenShiBean;

import model.IntradayPoint;
import utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class IntradayAxisHelper {
    /** 收盘价 */
    private double prevClose;
    /**
     * Holds the largest volume seen by setData, not a percentage; reset to 0 at the first point of
     * each load.
     */
    private double maxPercent;
    private String stockCode;

    private final ArrayList<IntradayPoint> points = new ArrayList<>();
    /**
     * Seeded from the first point's price and widened by each later point, so once points are
     * loaded maxPrice is never below minPrice.
     */
    private double maxPrice = 0;
    private double minPrice = 0;
    /**
     * Maps a slot from labelPositions to a day text; setData fills slots strictly in list order,
     * which getLabels relies on when it pads from labels.size() onward.
     */
    private final SparseArray<String> labels = new SparseArray<>();
    private final List<Integer> labelPositions = new ArrayList<>();
    /**
     * Holds the running volume maximum as it stood before the current point was counted.
     */
    private double maxPercentCache = 0;
    /**
     * Stays 0 when no point is loaded; the bound methods then treat the offsets as absolute
     * amounts instead of fractions.
     */
    private double basePrice = 0;

    /**
     * Replaces the slots with six positions chosen by suffix: ".HK", then ".SZ" or ".SH", then
     * every other code. A null stockCode throws here.
     */
    private List<Integer> fillLabelPositions(String stockCode) {
        labelPositions.clear();
        if (stockCode.endsWith(".HK")) {
            labelPositions.add(0);
            labelPositions.add(35);
            labelPositions.add(71);
            labelPositions.add(106);
            labelPositions.add(142);
            labelPositions.add(173);
        } else if (stockCode.endsWith(".SZ") || stockCode.endsWith(".SH")) {
            labelPositions.add(0);
            labelPositions.add(26);
            labelPositions.add(53);
            labelPositions.add(80);
            labelPositions.add(106);
            labelPositions.add(132);
        } else {
            labelPositions.add(0);
            labelPositions.add(40);
            labelPositions.add(81);
            labelPositions.add(122);
            labelPositions.add(163);
            labelPositions.add(199);
        }

        return labelPositions;
    }

    /**
     * Gives every slot not yet filled an empty label so each slot has one entry, e.g. with two
     * days loaded, the last four slots get "". Padding starts at index labels.size(), so it
     * assumes the filled slots are the first ones in labelPositions.
     */
    public SparseArray<String> getLabels() {
        int labelsSize = labels.size();

        if(labelsSize < labelPositions.size()) {
            for (int index = labelsSize; index < labelPositions.size(); index++) {
                labels.put(labelPositions.get(index), "");
            }
        }

        return labels;
    }

    /**
     * Scales the offset by basePrice and adds it back, e.g. basePrice 10 with offset 0.29 gives
     * 12.9; with basePrice 0 the offset is added as an absolute amount.
     */
    public float getUpperBound() {
        double price = basePrice;
        return (float)(price + (price == 0 ? computeUpperOffset() : (computeUpperOffset() * price)));
    }

    /**
     * Same as the upper bound with the lower offset, e.g. basePrice 10 with offset -0.13 gives
     * 8.7.
     */
    public float getLowerBound() {
        double price = basePrice;
        return (float)(price + (price == 0 ? computeLowerOffset() : (computeLowerOffset() * price)));
    }

    /**
     * Returns a fraction of basePrice, or an absolute amount when basePrice is 0, in one of three
     * bands by how far the high sits above basePrice: under 0.1, up to 3, or more. The Math.abs
     * term resolves to |maxPrice - basePrice| because maxPrice is not below minPrice, and its
     * multiplier falls from band to band (2.3, 1.9, 1.2). Example: basePrice 10 and maxPrice 11
     * fall in the middle band and give 0.1 + 0.1 * 1.9 = 0.29.
     */
    public float computeUpperOffset() {
        if (maxPrice - basePrice < 0.1)
        {
            if(basePrice == 0) {
                return (float) ((maxPrice - basePrice) + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice))  * 2.3);
            }
            else {
                // 波动过小时使用固定偏移
                if ((maxPrice - basePrice) != 0 && (float) ((maxPrice - basePrice) / basePrice + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice)) / basePrice) < 0.01) {
                    // Reached when both terms together stay under 1%, e.g. basePrice 10 and
                    // maxPrice 10.02 give 0.002 + 0.002 = 0.004, so the headroom is fixed at 4%. A
                    // high below basePrice also lands here, since the two terms then cancel to 0.
                    return 0.04f;
                }
                // A high exactly at basePrice gets a fixed 9%; the middle and top bands use 5% and
                // 1% for the same case.
                return (maxPrice - basePrice) == 0 ? 0.09f : (float) ((maxPrice - basePrice) / basePrice + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice))  / basePrice * 2.3);
            }
        } else if (maxPrice - basePrice <= 3) {
            if(basePrice == 0) {
                return (float) ((maxPrice - basePrice) + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice))  * 1.0);
            }
            else {
                return (maxPrice - basePrice) == 0 ? 0.05f : (float) ((maxPrice - basePrice) / basePrice + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice))  / basePrice * 1.9);
            }
        } else {
            if(basePrice == 0) {
                return (float) ((maxPrice - basePrice) + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice))  * 0.5);
            } else {
                return (maxPrice - basePrice) == 0 ? 0.01f : (float) ((maxPrice - basePrice) / basePrice + Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice))  / basePrice * 1.2);
            }
        }
    }

    /**
     * Extends below the low by 80% of the high's distance from basePrice, e.g. basePrice 10,
     * maxPrice 11 and minPrice 9.5 give -0.05 - 0.1 * 0.8 = -0.13.
     */
    public float computeLowerOffset() {
        if(basePrice == 0) {
            return (float) ((minPrice - basePrice) - (Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice)) * 0.80));
        } else {
            return (float) ((minPrice - basePrice) / basePrice - (Math.abs(maxPrice - basePrice > minPrice -basePrice ? (maxPrice-basePrice) : (minPrice - basePrice)) / basePrice * 0.80));
        }
    }

    /**
     * A null raw only replaces stockCode and leaves points, labels and ranges as they were. A null
     * list clears points and labels and leaves basePrice at 0.
     */
    public void setData(FenShiBean raw, String stockCode, double prevClose) {
        this.stockCode = stockCode;

        if (raw != null) {
            points.clear();
            labels.clear();
            basePrice = 0;

            fillLabelPositions(stockCode);

            this.prevClose = prevClose;

            List<FenShiBean.ListBean> list = raw.list;

            if (list != null) {
                String labelDate = null;
                int labelIndex = 0;

                for (int index = 0; index < list.size(); index++) {
                    IntradayPoint point = new IntradayPoint();
                    if(stockCode.endsWith(".US")) {
                        // Appending "000" to the time text scales it by 1000 before parsing. ".US"
                        // codes then move back 12 hours, which is 43,200,000 ms.
                        point.setTime(Long.parseLong(list.get(index).time + "000") - 12 * 3600 * 1000l);
                    } else{
                        point.setTime(Long.parseLong(list.get(index).time + "000"));
                    }
                    point.setPrice(list.get(index).price);
                    point.setAvgPrice(list.get(index).avgPrice);
                    point.setVolume(list.get(index).volume);
                    point.setLastPrice(list.get(index).price);
                    // Uses the given previous close, or the first point's own price when that is
                    // 0. The first pass stores the choice in this.prevClose, so every later point
                    // shares the same base.
                    point.setPreClose(this.prevClose == 0 ? prevClose == 0 ? point.getLastPrice() : prevClose : this.prevClose);

                    //计算基准点位
                    if (index == 0) {
                        this.prevClose = point.getPreClose();
                        maxPrice = point.getPrice();
                        minPrice = point.getPrice();
                        maxPercent = 0;

                        if(basePrice == 0) {
                            basePrice = point.getPreClose();
                        }

                        if (labelPositions.size() > labelIndex) {
                            labels.put(labelPositions.get(labelIndex), DateFormatter.formatDay(point.getTime()));
                            labelIndex++;
                        }
                    }
                    else {
                        // Takes the next slot only when the day text differs from the prior
                        // point's, so a list spanning three days fills three slots; days beyond
                        // the six slots get no label.
                        if (labelPositions.size() > labelIndex && !DateFormatter.formatDay(point.getTime()).equals(labelDate)) {
                            labels.put(labelPositions.get(labelIndex), DateFormatter.formatDay(point.getTime()));
                            labelIndex++;
                        }}
                    labelDate = DateFormatter.formatDay(point.getTime());

                    point.setChange(point.getPrice() - this.prevClose);
                    // The change rate is a fraction of prevClose, e.g. price 10.5 against 10 gives
                    // 0.05.
                    point.setChangeRate(point.getChange() / this.prevClose);

                    maxPrice = Math.max(point.getPrice(), maxPrice);
                    minPrice = Math.min(point.getPrice(), minPrice);
                    maxPercentCache = maxPercent;
                    maxPercent = Math.max(point.getVolume(), maxPercent);
                    points.add(point);
                }
            }
        }
    }

    public String getStockCode() {
        return stockCode;
    }

    public ArrayList<IntradayPoint> getPoints() {
        return points;
    }

    public float getMaxPercent() {
        return (float)maxPercent;
    }
}
