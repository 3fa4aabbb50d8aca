/*
 * Shows the wrapped drawable inside a bar whose length follows the drawable level and whose right
 * end is rounded, while the content inside slides left without end. A repeating 0-to-1 animator
 * invalidates the drawable on each tick while it is visible, and draw reads the animator's
 * fraction. updatePath rebuilds the clip shape whenever bounds or level change, and setVisible
 * starts or ends the animator.
 */
package views;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class SlidingClipDrawable extends DrawableWrapper {
    /**
     * Runs from 0 to 1 over the given duration and repeats forever, starting in the constructor;
     * its fraction sets the slide offset.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Built only by updatePath, so bounds or level must have been set before draw clips with it.
     */
    private Path path;
    private final Rect clipBounds = new Rect();

    public SlidingClipDrawable(Drawable wrapped, int duration, Interpolator interpolator) {
        super(wrapped);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        animator.addUpdateListener(this::onAnimationTick);
        animator.start();
    }

    private void onAnimationTick(ValueAnimator animation) {
        if (isVisible()) invalidateSelf();
    }

    private void updatePath() {
        Rect bounds = getBounds();
        // Level 0..10000 maps to a share of the width; for example, width 400 and level 5000 give
        // clipRight 200.
        int clipRight = (int) ((float) bounds.width() * getLevel() / 10000f);

        float radius = bounds.height() / 2.0f;

        clipBounds.set(bounds.left, bounds.top, bounds.left + clipRight, bounds.height());

        path = new Path();
        // The rectangle stops one radius short of clipRight, and a circle of half the height fills
        // the end; with height 40 the circle centre sits at clipRight - 20, so its right edge
        // meets clipRight.
        path.addRect(bounds.left, bounds.top, bounds.left + clipRight - radius, bounds.height(), Path.Direction.CCW);
        path.addCircle(bounds.left + clipRight - radius, radius, radius, Path.Direction.CCW);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable wrapped = getWrappedDrawable();
        float progress = animator.getAnimatedFraction();
        // The offset grows with the fraction across the clipped width; for example, width 200 and
        // fraction 0.25 give 50.
        int scrollDistance = (int) (clipBounds.width() * progress);

        // 应用裁剪
        int count = canvas.save();
        canvas.clipPath(path);

        // 左侧区域
        canvas.save();
        canvas.translate(-scrollDistance, 0);// 平移画布
        wrapped.draw(canvas);
        canvas.restore();

        // 右侧区域
        canvas.save();
        // The second copy trails the first by the clip width, so at fraction 1 it reaches where
        // the first began at 0 and the loop shows no jump.
        canvas.translate(clipBounds.width() - scrollDistance, 0);// 平移画布
        wrapped.draw(canvas);
        canvas.restore();

        canvas.restoreToCount(count);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath();
    }

    @Override
    protected boolean onLevelChange(int level) {
        boolean retVal = super.onLevelChange(level);
        updatePath();
        return retVal;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean retVal = super.setVisible(visible, restart);
        if (isVisible()) {
            animator.start();
        } else {
            animator.end();
        }
        return retVal;
    }
}
