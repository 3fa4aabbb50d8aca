/*
 * points is final and never copied, so every caller of getPoints sees later changes. Refilling it
 * means clearing it and adding to it in place.
 */
package chartdata;

import java.util.ArrayList;

import model.IntradayPoint;

/**
 * Minute points a bar chart falls back to for its time marker when it has no intraday data of its
 * own. Like IntradayChartData, getPoints returns the live list, so the owner fills it in place.
 */
public class FallbackChartData {
    private final ArrayList<IntradayPoint> points = new ArrayList<>();

    public ArrayList<IntradayPoint> getPoints() {
        return points;
    }
}
