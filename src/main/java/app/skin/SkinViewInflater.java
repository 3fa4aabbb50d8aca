/*
 * Maps layout tag names to the views that the skin controls. Plain widgets are built as usual, and
 * then hook reads their colour and background resource ids once. If any of them is an app
 * resource, it attaches a Hook that reapplies those ids from SkinResourcesHolder on attach and on
 * every settings change. The Hook observes SpManager only while its view is attached.
 */
package app.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.SkinListener;
import observable.SettingsBase;
import res.SkinResourcesHolder;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatTextView;
import views.OtpViewInflaterFactory;

/**
 * The layout tags the skin takes over: text, image and relative-layout tags become the skin
 * widgets, the code input comes from OtpViewInflaterFactory, and the other plain widgets get a
 * hook that takes their background and text colours from the skin again after each load.
 */
public class SkinViewInflater implements SkinListener {

    private final OtpViewInflaterFactory otpInflater = new OtpViewInflaterFactory();

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Tags are matched exactly, so a fully qualified class name goes to the default branch.
        switch (name) {
            case "TextView":
                return new SkinCompatTextView(context, attrs);
            case "ImageView":
                return new SkinCompatImageView(context, attrs);
            case "RelativeLayout":
                return new SkinCompatRelativeLayout(context, attrs);
            case "LinearLayout":
                // Layouts and plain Views pass 0, so no widget default style is consulted.
                return hook(new LinearLayout(context, attrs), attrs, 0);
            case "FrameLayout":
                return hook(new FrameLayout(context, attrs), attrs, 0);
            case "View":
                return hook(new View(context, attrs), attrs, 0);
            case "EditText":
                // With the widget's default style attribute, colours and backgrounds that come
                // from its style can also be found and reskinned.
                return hook(new EditText(context, attrs), attrs, android.R.attr.editTextStyle);
            case "Button":
                return hook(new Button(context, attrs), attrs, android.R.attr.buttonStyle);
            case "CheckBox":
                return hook(new CheckBox(context, attrs), attrs, android.R.attr.checkboxStyle);
            default:
                return otpInflater.createView(context, name, attrs);
        }
    }

    private static View hook(View view, AttributeSet attrs, int defStyleAttr) {
        // Indices 0, 1 and 2 below follow this array's order. getResourceId gives 0 when an
        // attribute is absent or is not a resource reference.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor,
                android.R.attr.textColorHint, android.R.attr.background}, defStyleAttr, 0);
        Hook hook = new Hook(view, a.getResourceId(0, 0), a.getResourceId(1, 0), a.getResourceId(2, 0));
        a.recycle();
        // When no id can be skinned, the view is returned without a listener.
        if (hook.textColorId != 0 || hook.hintColorId != 0 || hook.backgroundId != 0) {
            view.addOnAttachStateChangeListener(hook);
            // Applies at once, so the view shows the current skin before it is attached.
            hook.apply();
        }
        return view;
    }

    private static final class Hook implements View.OnAttachStateChangeListener, SettingsBase.Observer {
        final View view;
        final int textColorId;
        final int hintColorId;
        final int backgroundId;
        String skin = "";

        Hook(View view, int textColorId, int hintColorId, int backgroundId) {
            this.view = view;
            // Only TextView subclasses keep their text colour ids, and this is what makes the
            // casts in apply valid.
            this.textColorId = view instanceof TextView ? own(textColorId) : 0;
            this.hintColorId = view instanceof TextView ? own(hintColorId) : 0;
            this.backgroundId = own(backgroundId);
        }

        /** Only the app's own resources have skin variants; the platform's are left as inflated. */
        private static int own(int id) {
            // Example: 0x7f060012 >>> 24 is 0x7f, so the id is kept; 0x01060000 gives 0x01, so it
            // becomes 0.
            return id >>> 24 == 0x7f ? id : 0;
        }

        void apply() {
            SkinResourcesHolder holder = SkinResourcesHolder.getInstance();
            // Repeated attach and settings callbacks do nothing until the skin name changes.
            if (skin.equals(holder.getSkinName())) {
                return;
            }
            skin = holder.getSkinName();
            Context context = view.getContext();
            if (textColorId != 0) {
                ((TextView) view).setTextColor(holder.getColorStateList(context, textColorId));
            }
            if (hintColorId != 0) {
                ((TextView) view).setHintTextColor(holder.getColorStateList(context, hintColorId));
            }
            if (backgroundId != 0) {
                view.setBackground(holder.getDrawable(context, backgroundId));
            }
        }

        @Override
        public void onSettingsChanged(SettingsBase observable, Object arg) {
            apply();
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // This is paired with deleteObserver on detach, so only attached views are notified.
            // The apply here catches any change made while the view was detached.
            SpManager.getInstance(v.getContext()).addObserver(this);
            apply();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            SpManager.getInstance(v.getContext()).deleteObserver(this);
        }
    }
}
