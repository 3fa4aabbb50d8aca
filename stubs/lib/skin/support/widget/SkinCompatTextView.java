// Stand-in for SkinCompatTextView of the Android-skin-support library (skin.support): the text
// colour (from the layout, its style or the theme) and the background named by id come from the
// skin in use (res.SkinResourcesHolder), and are taken again after each skin load (app.skin.SpManager)
// while the view is attached. A colour or background set in code is kept.
package skin.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.skin.SpManager;
import observable.SettingsBase;
import res.SkinResourcesHolder;

public class SkinCompatTextView extends AppCompatTextView implements SettingsBase.Observer {
    private int textColorId;
    private int backgroundId;
    private String skin = "";

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textColor, android.R.attr.background}, defStyleAttr, 0);
        textColorId = a.getResourceId(0, 0);
        backgroundId = a.getResourceId(1, 0);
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
        if (textColorId != 0) {
            super.setTextColor(holder.getColorStateList(getContext(), textColorId));
        }
        if (backgroundId != 0) {
            super.setBackgroundDrawable(holder.getDrawable(getContext(), backgroundId));
        }
    }

    @Override
    public void setTextColor(int color) {
        textColorId = 0;
        super.setTextColor(color);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        textColorId = 0;
        super.setTextColor(colors);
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
