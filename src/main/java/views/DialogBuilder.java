/*
 * Wraps an Android Dialog so that it can open over an immersive full-screen activity, and adds
 * CommonDialog, a chained builder for the dialog's content, window placement, animation and click
 * handling. DialogBuilder.show() makes the window non-focusable, shows it, sets sticky-immersive
 * flags on the decor view and then restores focusability. A CommonDialog from create() owns one
 * DialogBuilder. The usual call order is setContentView, then setOnClickListeners (the views must
 * already exist), then apply and show. Every registered view's click goes to the single
 * ActionDialogListener.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

public class DialogBuilder extends Dialog {

    /**
     * The order matters: the window is added while it cannot take focus, the system-UI flags are
     * set on the decor view once it exists, and only then is focus allowed again so the dialog can
     * receive input.
     */
    @Override
    public void show() {
        /**
         * 设置 Dialog 创建的Flag
         * 不能获取焦点
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();
        hideSystemUi(getWindow().getDecorView());

        /**
         * 清除 Dialog 设置的 Flag
         *
         */
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The only way to get a CommonDialog, because its constructor is private; the theme is passed
     * through to the wrapped DialogBuilder.
     */
    public static CommonDialog create(Context context, int theme) {
        return new CommonDialog(context, theme);
    }

    /**
     * Replaces the decor view's whole system-UI visibility value with these two flags, so any
     * flags set there before are dropped.
     */
    private void hideSystemUi(View v) {
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public interface ActionDialogListener {
        void onClick(View v);
    }
    public static class CommonDialog implements View.OnClickListener{
        /**
         * Static, so the value is shared by every CommonDialog: the last call to
         * setCanceledOnTouchOutside on any instance decides what every later show() applies.
         */
        private static boolean canceledOnTouchOutside = true;
        private int gravity = Gravity.BOTTOM;
        private int animationStyle;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        /**
         * Zero means "not set": apply() then leaves the window's height as it is, while width is
         * always written.
         */
        private int height;
        private DialogBuilder dialog;
        private ActionDialogListener clickListener;
        private CommonDialog(Context context, int theme) {
            dialog= new DialogBuilder(context, theme);
        }

        /**
         * Call after setContentView, because each id is looked up in the dialog's current content.
         * An id that is not found gives null and the call throws. An empty array registers
         * nothing.
         */
        public CommonDialog setOnClickListeners(@IdRes int[] viewId){
            for (int i = 0; i < viewId.length; i++) {
                dialog.findViewById(viewId[i]).setOnClickListener(this);
            }
            return this;
        }

        /**
         * Copies the builder's animation, gravity, width and height onto the window at the moment
         * of the call, so setters used after apply() take effect only if apply() runs again. With
         * the defaults the window sits at the bottom at full width, with animation style 0.
         */
        public CommonDialog apply(){
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            /* 动画 */
            window.setWindowAnimations(animationStyle);
            window.setGravity(gravity);
            params.width = width;
            if (height != 0) {
                params.height = height;
            }
            window.setAttributes(params);
            return this;
        }

        public DialogBuilder dismiss(){
            if (dialog != null) {
                dialog.dismiss();
            } else {
                return null;
            }
            return dialog;
        }

        /**
         * The cancel-on-touch-outside setting is applied after the dialog is shown and is read
         * from the shared static field.
         */
        public DialogBuilder show() {
            if (dialog != null) {
                dialog.show();
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            } else {
                return null;
            }
            return dialog;
        }

        public Dialog getDialog() {
            return dialog;
        }

        public View findViewById(@IdRes int id) {
            return dialog.findViewById(id);
        }

        public CommonDialog setAnimationStyle(
                @StyleRes int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            CommonDialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonDialog setContentView(@LayoutRes int layoutResID) {
            dialog.setContentView(layoutResID);
            return this;
        }


        public CommonDialog setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CommonDialog setActionListener(ActionDialogListener clickListener){
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Forwards clicks from every view registered by setOnClickListeners. setActionListener
         * must have been called before the first click, or the call throws a NullPointerException.
         */
        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }
    }
}
