// Stand-in for SkinCompatRelativeLayout of the Android-skin-support library (skin.support): the
// background named by id (in the layout or set by id in code) comes from the skin in use
// (res.SkinResourcesHolder), and is taken again after each skin load (app.skin.SpManager) while
// the view is attached. A background set in code as a drawable or colour is kept.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.skin.SpManager;
import observable.SettingsBase;
import res.SkinResourcesHolder;

public class SkinCompatRelativeLayout extends RelativeLayout implements SettingsBase.Observer {
    private int backgroundId;
    private String skin = "";

    public SkinCompatRelativeLayout(Context context) {
        this(context, null);
    }

    public SkinCompatRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        backgroundId = a.getResourceId(0, 0);
        a.recycle();
        applySkin();
    }

    /**
     * This is private and run only by the view itself here, whereas in skin-support applySkin is
     * public, from SkinCompatSupportable, for the library to call.
     */
    private void applySkin() {
        SkinResourcesHolder holder = SkinResourcesHolder.getInstance();
        if (skin.equals(holder.getSkinName())) {
            return;
        }
        skin = holder.getSkinName();
        if (backgroundId != 0) {
            super.setBackgroundDrawable(holder.getDrawable(getContext(), backgroundId));
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundDrawable(resId == 0 ? null : SkinResourcesHolder.getInstance().getDrawable(getContext(), resId));
        backgroundId = resId;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        backgroundId = 0;
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundId = 0;
        super.setBackgroundColor(color);
    }

    @Override
    public void onSettingsChanged(SettingsBase observable, Object arg) {
        applySkin();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (SpManager.peekInstance() != null) {
            SpManager.peekInstance().addObserver(this);
        }
        applySkin();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (SpManager.peekInstance() != null) {
            SpManager.peekInstance().deleteObserver(this);
        }
        super.onDetachedFromWindow();
    }
}
