/*
 * Draws the 27 index letters in equal horizontal bands over the view's full height and maps the y
 * coordinate of each touch back to a band. choose holds the highlighted band, or -1 when none is
 * highlighted. Touch handling updates it, notifies the listener and the letter view, then redraws.
 * Both the listener and the letter view are optional and are checked for null on every use.
 */
package picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A–Z index down the side of a country or city list. Touching or sliding over a letter reports it
 * to the listener and shows it large in the TextView given to setTextView, which hides again on
 * release. "#" at the end stands for entries that start with no letter.
 */
public class SideBar extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectedColor;
    private OnTouchingLetterChangedListener listener;
    private TextView letterView;
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours come from the theme's secondary text colour and accent, with fixed grey and blue
        // used when the theme does not set them. The TypedArray must be recycled once read.
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary, android.R.attr.colorAccent});
        textColor = ta.getColor(0, 0xFF888888);
        selectedColor = ta.getColor(1, 0xFF448EF6);
        ta.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        // Scaled by scaledDensity, so the letters follow the user's font size setting.
        paint.setTextSize(33 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The view that shows the letter under the finger; it is made visible only while touching.
     */
    public void setTextView(TextView textView) {
        letterView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal share of the height: in a 2700 px view each of the 27 cells is
        // 100 px tall.
        float cell = (float) getHeight() / LETTERS.length;
        // Baseline so each letter sits in the middle of its cell.
        float offset = (cell - paint.descent() - paint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? selectedColor : textColor);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + offset, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a cell. At height 2700, y = 150 gives 150 / 2700 × 27 = 1.5, truncated to 1,
        // which is "B". A y well outside the view gives an index outside 0..26, which the default
        // branch ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (letterView != null) {
                    letterView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // Acting only when the cell changes keeps a finger sliding inside one cell from
                // reporting the same letter again and again.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (letterView != null) {
                        letterView.setText(LETTERS[index]);
                        letterView.setVisibility(VISIBLE);
                    }
                }
                break;
        }
        // Redraws after every event so the highlight follows choose, including its clearing on
        // release.
        invalidate();
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }
}
