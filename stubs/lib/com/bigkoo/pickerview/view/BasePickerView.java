// Stand-in for BasePickerView of the Android-PickerView library (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A plain Dialog with a title bar (cancel, title, confirm) above the picker content. Confirming
 * hands the current choice to the listener and closes the dialog.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final TextView submitView;
    private final Dialog dialog;
    private final LinearLayout container;
    private View content;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancelView = barText(options.cancelText, options.cancelColor);
        cancelView.setOnClickListener(v -> dismiss());
        TextView titleView = barText(options.titleText, options.titleColor);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(options.submitText, options.submitColor);
        submitView.setOnClickListener(v -> {
            if (deliver()) {
                dismiss();
            }
        });
        titleBar.addView(cancelView);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submitView);
        container.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A Dialog is always built and options.dialog is never read, unlike the library, which
        // builds a dialog only in dialog mode.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        return view;
    }

    /** Builds the picker content for the current state; called each time the dialog is shown. */
    protected abstract View createContent();

    /** Hands the current choice to the listener; returns false if there is nothing valid to hand. */
    protected abstract boolean deliver();

    /** Hands the current choice to the listener, as the confirm button does. */
    public void returnData() {
        deliver();
    }

    public void show() {
        if (content != null) {
            container.removeView(content);
        }
        content = createContent();
        container.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Never null in this stub. The library returns null for a picker that was not built as a
     * dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
