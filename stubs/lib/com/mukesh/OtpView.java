// Stand-in for OtpView of the android-otpview-pinview library (com.mukesh).
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A digit field drawn as a row of boxes, one per digit. Input is limited to the item count
 * (app:itemCount, default 6) and the listener hears the code once that many digits are in.
 */
public class OtpView extends AppCompatEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int DEFAULT_ITEM_COUNT = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private int itemCount = DEFAULT_ITEM_COUNT;
    private float itemSize;
    private float itemSpacing;
    private Drawable itemBackground;
    private int cursorColor;
    private OnOtpCompletionListener listener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Only app:itemCount is read from XML here, and the box size and spacing are fixed at
            // 48dp and 8dp, while the library's OtpView also reads attributes such as itemWidth,
            // itemHeight, itemSpacing, lineColor and viewType.
            itemCount = Math.max(1, attrs.getAttributeIntValue(APP_NS, "itemCount", DEFAULT_ITEM_COUNT));
        }
        float density = getResources().getDisplayMetrics().density;
        itemSize = 48 * density;
        itemSpacing = 8 * density;
        cursorColor = getCurrentTextColor();
        boolean password = getTransformationMethod() instanceof PasswordTransformationMethod;
        setInputType(InputType.TYPE_CLASS_NUMBER
                | (password ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
        setFilters(new InputFilter[]{OtpView::keepDigits, new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
    }

    private static CharSequence keepDigits(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {
        StringBuilder digits = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.length() == end - start ? null : digits;
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        invalidate();
    }

    public void setCursorColor(int color) {
        cursorColor = color;
        invalidate();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == itemCount) {
            listener.onOtpCompleted(text.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.round(itemCount * itemSize + (itemCount - 1) * itemSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(itemSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - (itemCount - 1) * itemSpacing;
        float itemWidth = Math.max(0, available / itemCount);
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        boolean masked = getTransformationMethod() instanceof PasswordTransformationMethod;
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (itemWidth + itemSpacing);
            box.set(Math.round(left), top, Math.round(left + itemWidth), bottom);
            boolean current = isFocused() && i == Math.min(length, itemCount - 1);
            drawItemBackground(canvas, current);
            if (i < length) {
                String digit = masked ? "\u2022" : String.valueOf(text.charAt(i));
                float x = box.exactCenterX() - textPaint.measureText(digit) / 2;
                float y = box.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(digit, x, y, textPaint);
            } else if (current) {
                float halfWidth = getResources().getDisplayMetrics().density;
                float inset = box.height() / 4f;
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(cursorColor);
                canvas.drawRect(box.exactCenterX() - halfWidth, box.top + inset,
                        box.exactCenterX() + halfWidth, box.bottom - inset, linePaint);
            }
        }
        canvas.restore();
    }

    private void drawItemBackground(Canvas canvas, boolean current) {
        if (itemBackground != null) {
            itemBackground.setBounds(box);
            itemBackground.setState(current ? SELECTED_STATE_SET : EMPTY_STATE_SET);
            itemBackground.draw(canvas);
        } else {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            linePaint.setColor(current ? cursorColor : getCurrentTextColor());
            canvas.drawRect(box, linePaint);
        }
    }
}
