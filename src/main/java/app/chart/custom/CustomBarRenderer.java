package app.chart.custom;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;

import k3.l_2;
import k3.m_2;

public class CustomBarRenderer extends b3.b_2 {

    public CustomBarRenderer(x2.a chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void k(Canvas canvas, y2.a dataSet, int index) {
        k3.j_2 trans = h.d(dataSet.getAxisDependency());

        l.setColor(dataSet.getBarBorderColor());
        l.setStrokeWidth(l_2.f(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = b.getPhaseX();
        float phaseY = b.getPhaseY();

        // draw the bar shadow before the values
        if (h.b()) {
            k.setColor(dataSet.getBarShadowColor());

            float barWidth = h.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            float x;

            // Only the fraction phaseX of entries is shadowed during the animation, rounded up and
            // capped at the entry count.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
                 i < count;
                 i++) {

                Entry e = dataSet.getEntryForIndex(i);

                x = e.getX() + m;

                n.left = x - barWidthHalf;
                n.right = x + barWidthHalf;

                trans.p(n);

                // Bars whose right edge is left of the content area are skipped; the first bar
                // past the right edge ends the loop, since entries are assumed ordered by x.
                if (!a_4.A(n.right))
                    continue;

                if (!a_4.B(n.left))
                    break;

                n.top = a_4.j();
                n.bottom = a_4.f();

                canvas.drawRect(n, k);
            }
        }

        // initialize the buffer
        t2.b_2 buffer = j[index];
        buffer.b(phaseX, phaseY);
        buffer.g(index);
        buffer.h(h.a(dataSet.getAxisDependency()));
        buffer.f(h.getBarData().getBarWidth());
        buffer.e(dataSet);

        trans.k(buffer.b);

        // The buffer holds four floats per bar (left, top, right, bottom), so j / 4 is the entry
        // index.
        for (int j = 0; j < buffer.c(); j += 4) {

            // make sure the bars aren't drawn outside bounds
            if (!a_4.A(buffer.b[j + 2]))
                continue;

            if (!a_4.B(buffer.b[j]))
                break;

            c.setColor(dataSet.getColor(j / 4));

            Object data = dataSet.getEntryForIndex(j / 4).getData();

            // Style from the entry's data flag, or else from the change to the previous entry
            if (data == null) {
                if((j/4) > 0 ) {
                    if (dataSet.getEntryForIndex(j / 4).getY() > dataSet.getEntryForIndex((j / 4)-1).getY()) {
                        // 1122867 acts as the unset marker for the increasing color; then the data
                        // set's color at j is used instead.
                        int styleColor = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor();
                        c.setColor(styleColor);
                        c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        int styleColor = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getDecreasingColor();
                        c.setColor(styleColor);
                        c.setStyle(dataSet.getDecreasingPaintStyle());
                    }
                } else {
                    int styleColor = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor();
                    c.setColor(styleColor);
                    c.setStyle(dataSet.getIncreasingPaintStyle());
                }
            } else {
                if ((float) data > 0) {
                    int styleColor = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor();
                    c.setColor(styleColor);
                    c.setStyle(dataSet.getIncreasingPaintStyle());
                } else {
                    int styleColor = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getDecreasingColor();
                    c.setColor(styleColor);
                    c.setStyle(dataSet.getDecreasingPaintStyle());
                }
            }

            canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], c);

            // The border is drawn over the fill with the separate border paint, only when the
            // border width is positive.
            if (drawBorder) {
                canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], l);
            }
        }
    }
}
