/*
 * Wraps another Drawable and forwards nearly every Drawable call to it, so size, padding, opacity,
 * state, level, alpha and color filter all come from or go to the inner drawable. Changes this
 * wrapper receives through setBounds, setLevel and setState reach the inner drawable through the
 * protected on*Change hooks. Painting is left to subclasses: draw here paints nothing, and
 * SlidingClipDrawable overrides it to draw the inner drawable, which it gets from
 * getWrappedDrawable.
 */
package views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableWrapper extends Drawable {
    /**
     * The single inner drawable, set once in the constructor; every forwarded call goes to it, so
     * a null here makes any forwarded call throw a NullPointerException.
     */
    private final Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    @Override public void setColorFilter(ColorFilter cf) { wrapped.setColorFilter(cf); }
    @Override public void setColorFilter(int color, PorterDuff.Mode mode) { wrapped.setColorFilter(color, mode); }

    public Drawable getWrappedDrawable() { return wrapped; }

    @Override public int getChangingConfigurations() { return wrapped.getChangingConfigurations(); }
    @Override public ConstantState getConstantState() { return wrapped.getConstantState(); }
    @Override public Drawable getCurrent() { return wrapped.getCurrent(); }
    @Override public int getIntrinsicHeight() { return wrapped.getIntrinsicHeight(); }
    @Override public int getIntrinsicWidth() { return wrapped.getIntrinsicWidth(); }
    @Override public int getMinimumHeight() { return wrapped.getMinimumHeight(); }
    @Override public int getMinimumWidth() { return wrapped.getMinimumWidth(); }
    @Override public int getOpacity() { return wrapped.getOpacity(); }
    @Override public boolean getPadding(Rect padding) { return wrapped.getPadding(padding); }
    @Override public int[] getState() { return wrapped.getState(); }
    @Override public Region getTransparentRegion() { return wrapped.getTransparentRegion(); }
    @Override public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws IOException, XmlPullParserException { wrapped.inflate(r, parser, attrs); }
    @Override public boolean isStateful() { return wrapped.isStateful(); }
    @Override public void jumpToCurrentState() { wrapped.jumpToCurrentState(); }
    /**
     * Mutates the inner drawable but returns the wrapper, so callers keep holding this object and
     * its subclass behaviour.
     */
    @Override public Drawable mutate() { wrapped.mutate(); return this; }
    /**
     * Bounds are copied onto the inner drawable so it paints over the same area the wrapper was
     * given; subclasses that override this call super first for that reason.
     */
    @Override protected void onBoundsChange(Rect bounds) { wrapped.setBounds(bounds); }
    /**
     * The inner drawable's answer becomes the result of setLevel, so the wrapper reports a change
     * only when the inner one does.
     */
    @Override protected boolean onLevelChange(int level) { return wrapped.setLevel(level); }
    @Override protected boolean onStateChange(int[] state) { return wrapped.setState(state); }
    @Override public void scheduleSelf(Runnable what, long when) { wrapped.scheduleSelf(what, when); }
    @Override public void setAlpha(int alpha) { wrapped.setAlpha(alpha); }
    @Override public void setChangingConfigurations(int configs) { wrapped.setChangingConfigurations(configs); }
    @Override public void setFilterBitmap(boolean filter) { wrapped.setFilterBitmap(filter); }
    @Override public boolean setVisible(boolean visible, boolean restart) { return wrapped.setVisible(visible, restart); }
    @Override public void unscheduleSelf(Runnable what) { wrapped.unscheduleSelf(what); }

    /**
     * Paints nothing on its own; subclasses decide how and where the inner drawable is drawn.
     */
    @Override public void draw(Canvas canvas) { }
}
