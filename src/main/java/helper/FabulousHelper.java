/*
 * Builds one TextView inside one PopupWindow at construction and reuses both for every run.
 * setText restyles the view and returns this for chaining. show measures the view, sizes and
 * places the window, and runs a rise-and-fade AnimatorSet whose end dismisses it. Only the latest
 * set is kept, so a new show cancels the old run.
 */
package helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The floating "+1" shown when a comment is liked: a short text rises from the tapped view and
 * fades out (about 0.8 s), in a borderless popup above the view.
 */
public class FabulousHelper {
    private static final long DURATION = 800;
    /** How far the text rises, in dp. */
    private static final int RISE_DP = 120;

    private final Context context;
    private final TextView textView;
    private final PopupWindow popupWindow;
    /**
     * Kept so the next show can cancel a run still in progress.
     */
    private AnimatorSet animator;

    public FabulousHelper(Context context) {
        this.context = context;
        textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText("+1");
        popupWindow = new PopupWindow(textView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches pass through to the views below, and the popup never takes focus.
        popupWindow.setTouchable(false);
        popupWindow.setFocusable(false);
        // Lets the window extend past the screen edges instead of being pushed back inside them.
        popupWindow.setClippingEnabled(false);
    }

    /**
     * text, its colour (a colour int) and its size in sp.
     */
    public FabulousHelper setText(String text, int color, int textSizeSp) {
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return this;
    }

    /**
     * Starts the animation above the centre of anchor. A second tap while it runs restarts it.
     */
    public void show(View anchor) {
        // A view with no window token is not attached, and a popup cannot be shown against it.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        if (animator != null) {
            // Cancelling also fires onAnimationEnd, which may already dismiss the window.
            animator.cancel();
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // UNSPECIFIED lets the text take its natural size for the current string and size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        int w = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3, 120 dp gives 360 px.
        int rise = (int) (RISE_DP * density);
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        // Centres the text on the anchor: an anchor at x 100 that is 200 wide, with text 40 wide,
        // gives 100 + 80 = 180.
        int x = loc[0] + (anchor.getWidth() - w) / 2;
        int y = loc[1] - h;
        // The window is tall enough for the text to rise inside it.
        popupWindow.setWidth(w);
        popupWindow.setHeight(h + rise);
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Clears what the last run left behind, which may have stopped mid-rise or faded.
        textView.setTranslationY(0);
        textView.setAlpha(1f);
        // The window top is y - rise, so with height h + rise its bottom lands on the anchor's top
        // edge.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y - rise);

        // Rising by rise takes the bottom-aligned text to the top of the window.
        ObjectAnimator up = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 0, -rise);
        ObjectAnimator fade = ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f);
        animator = new AnimatorSet();
        animator.playTogether(up, fade);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The window may already be gone, for example after a later show dismissed it.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        animator.start();
    }
}
