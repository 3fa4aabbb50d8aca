// Stand-in for SkinCompatImageView of the Android-skin-support library (skin.support): the image
// and background named by id (in the layout or set by id in code) come from the skin in use
// (res.SkinResourcesHolder), and are taken again after each skin load (app.skin.SpManager) while
// the view is attached. An image or background set in code as a drawable, bitmap or colour is kept.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.skin.SpManager;
import observable.SettingsBase;
import res.SkinResourcesHolder;

public class SkinCompatImageView extends AppCompatImageView implements SettingsBase.Observer {
    private int imageId;
    private int backgroundId;
    private String skin = "";

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background, android.R.attr.src}, defStyleAttr, 0);
        backgroundId = a.getResourceId(0, 0);
        imageId = a.getResourceId(1, 0);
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
        if (imageId != 0) {
            super.setImageDrawable(holder.getDrawable(getContext(), imageId));
        }
        if (backgroundId != 0) {
            super.setBackgroundDrawable(holder.getDrawable(getContext(), backgroundId));
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageDrawable(resId == 0 ? null : SkinResourcesHolder.getInstance().getDrawable(getContext(), resId));
        imageId = resId;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        imageId = 0;
        super.setImageDrawable(drawable);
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
