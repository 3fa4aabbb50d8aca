/*
 * TextView that animates a number. setNumber starts a one-second decelerating count from 0 to the
 * value, and each frame formats the current value into the text. A later call cancels the earlier
 * count, and detaching ends the current one.
 */
package views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * TextView for an asset total: counts up from 0 to the number it is given, shown with thousands
 * separators and two decimals (1234.5 counts up to "1,234.50").
 */
public class CountNumberView extends AppCompatTextView {
    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(float number) {
        // Cancelling first stops an earlier count from overwriting the new one.
        if (animator != null) {
            animator.cancel();
        }
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 shows
        // "0.50". DecimalFormat rounds half-even by default.
        final DecimalFormat format = new DecimalFormat("#,##0.00");
        // Always starts from 0, so a negative number counts downward, and 0 shows only "0.00".
        animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(format.format(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    /**
     * Same as setNumber.
     */
    public void setProgress(float number) {
        setNumber(number);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Jumps to the final text rather than leaving a number half counted.
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
