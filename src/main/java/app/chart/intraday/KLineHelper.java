/*
 * Turns a KLineBean into a list of KLineItem candles and derives MA, KDJ, BOLL and RSI series from
 * it. setData resets the list and drops every cached indicator. getIndicator then builds the
 * requested series on demand and caches it in the indicators array, indexed by the INDICATOR
 * constants. The init methods always recompute, so calling one after editing the returned candle
 * list refreshes that series.
 */
package app.chart.intraday;

import android.content.Context;

import com.github.mikephil.charting.data.KLineBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import entity.KLineItem;

/**
 * Candle data of one security and period, and its indicators. The indicator series are
 * computed from the closes on first use (or again by the init* methods); a value that is not
 * defined yet (too few candles) is NaN.
 */
public class KLineHelper {
    public static final int INDICATOR_VOLUME = 1;
    public static final int INDICATOR_MA = 2;
    public static final int INDICATOR_KDJ = 3;
    public static final int INDICATOR_BOLL = 4;
    public static final int INDICATOR_RSI = 5;

    private final List<KLineItem> kLineList = new ArrayList<>();
    /**
     * The array has six slots so the INDICATOR constants index it directly; slots 0 and 1 stay
     * null.
     */
    private final float[][][] indicators = new float[6][][];
    private String stockCode;
    private String period = "";

    public KLineHelper(Context context) {
    }

    /** Replaces the candles; times in the bean are seconds, KLineItem keeps milliseconds. */
    public void setData(KLineBean raw, String stockCode, String period) {
        this.stockCode = stockCode;
        this.period = period == null ? "" : period;
        kLineList.clear();
        // Cached series describe the old candles, so all of them are cleared before the list is
        // refilled. With null input the helper ends up empty but keeps the new code and period.
        Arrays.fill(indicators, null);
        if (raw == null || raw.list == null) return;
        for (KLineBean.ListBean bean : raw.list) {
            KLineItem item = new KLineItem();
            // Multiplying by 1000L keeps the product in long arithmetic, so a seconds value like
            // 1700000000 becomes 1700000000000 ms without int overflow.
            item.setTime(bean.time * 1000L);
            item.setOpen(bean.open);
            item.setHigh(bean.high);
            item.setLow(bean.low);
            item.setClose(bean.close);
            item.setVolume(bean.volume);
            item.setAmount(bean.amount);
            kLineList.add(item);
        }
    }

    public List<KLineItem> getKLineList() {
        return kLineList;
    }

    public String getStockCode() {
        return stockCode;
    }

    /** The request period, e.g. "day" or "5min". */
    public String getPeriod() {
        return period;
    }

    /** Series of an indicator: MA5/10/20, K/D/J, BOLL upper/middle/lower or RSI6/12/24; null for volume. */
    public float[][] getIndicator(int type) {
        // Volume and any other id outside 2..5 return null rather than a series.
        if (type < INDICATOR_MA || type > INDICATOR_RSI) return null;
        if (indicators[type] == null) {
            if (type == INDICATOR_MA) initMa();
            else if (type == INDICATOR_KDJ) initKdj();
            else if (type == INDICATOR_BOLL) initBoll();
            else initRsi();
        }
        return indicators[type];
    }

    public void initMa() {
        indicators[INDICATOR_MA] = new float[][]{ma(5), ma(10), ma(20)};
    }

    /** KDJ(9, 3, 3), starting from K = D = 50. */
    public void initKdj() {
        int n = kLineList.size();
        float[] k = new float[n], d = new float[n], j = new float[n];
        double prevK = 50, prevD = 50;
        for (int i = 0; i < n; i++) {
            double high = -Double.MAX_VALUE, low = Double.MAX_VALUE;
            // The window is the last nine candles, or fewer at the start. A flat window, where
            // high equals low, uses an RSV of 50 instead of dividing by zero.
            for (int m = Math.max(0, i - 8); m <= i; m++) {
                high = Math.max(high, kLineList.get(m).getHigh());
                low = Math.min(low, kLineList.get(m).getLow());
            }
            double rsv = high == low ? 50 : (kLineList.get(i).getClose() - low) / (high - low) * 100;
            // Starting from K = D = 50 with an RSV of 100 gives K = 66.67, D = 55.56 and J = 200 -
            // 111.11 = 88.89. Unlike the other indicators, KDJ has a value from the first candle.
            prevK = prevK * 2 / 3 + rsv / 3;
            prevD = prevD * 2 / 3 + prevK / 3;
            k[i] = (float) prevK;
            d[i] = (float) prevD;
            j[i] = (float) (3 * prevK - 2 * prevD);
        }
        indicators[INDICATOR_KDJ] = new float[][]{k, d, j};
    }

    /** BOLL(20, 2): the 20-period mean and two standard deviations around it. */
    public void initBoll() {
        int n = kLineList.size();
        float[] mid = ma(20), up = new float[n], dn = new float[n];
        for (int i = 0; i < n; i++) {
            if (Float.isNaN(mid[i])) {
                up[i] = dn[i] = Float.NaN;
                continue;
            }
            double sum = 0;
            // The loop can safely start at i - 19 because mid is NaN before index 19. The variance
            // divides by 20, not 19.
            for (int m = i - 19; m <= i; m++) sum += Math.pow(kLineList.get(m).getClose() - mid[i], 2);
            double sd = Math.sqrt(sum / 20);
            up[i] = (float) (mid[i] + 2 * sd);
            dn[i] = (float) (mid[i] - 2 * sd);
        }
        indicators[INDICATOR_BOLL] = new float[][]{up, mid, dn};
    }

    public void initRsi() {
        indicators[INDICATOR_RSI] = new float[][]{rsi(6), rsi(12), rsi(24)};
    }

    private float[] ma(int days) {
        int n = kLineList.size();
        float[] out = new float[n];
        double sum = 0;
        for (int i = 0; i < n; i++) {
            sum += kLineList.get(i).getClose();
            // The rolling sum adds the new close and drops the one days back, so the window always
            // holds days closes. For days 5, index 4 is the first value, and index 5 drops index
            // 0.
            if (i >= days) sum -= kLineList.get(i - days).getClose();
            out[i] = i < days - 1 ? Float.NaN : (float) (sum / days);
        }
        return out;
    }

    /** Smoothed (Wilder) average gain over average move, in percent. */
    private float[] rsi(int days) {
        int n = kLineList.size();
        float[] out = new float[n];
        double gain = 0, loss = 0;
        for (int i = 0; i < n; i++) {
            if (i == 0) {
                out[i] = Float.NaN;
                continue;
            }
            double change = kLineList.get(i).getClose() - kLineList.get(i - 1).getClose();
            // Gain and loss start at 0 and are smoothed by (days - 1)/days at each step. The
            // output stays NaN while i < days, and a window with no moves gives 50. For example,
            // gain 0.6 and loss 0.2 give 75.
            gain = (gain * (days - 1) + Math.max(change, 0)) / days;
            loss = (loss * (days - 1) + Math.max(-change, 0)) / days;
            out[i] = i < days ? Float.NaN : gain + loss == 0 ? 50f : (float) (gain / (gain + loss) * 100);
        }
        return out;
    }
}
