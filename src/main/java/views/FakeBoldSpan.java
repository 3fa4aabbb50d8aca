/*
 * Makes text look bold by stroking each glyph outline on top of its fill wherever the span
 * applies.
 */
package views;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class FakeBoldSpan extends CharacterStyle {
    /**
     * Stroke width in pixels, applied as is whatever the text size.
     */
    private float strokeWidth = 0.8f;
    @Override
    public void updateDrawState(TextPaint tp) {
        // 设置 Style 为 FILL_AND_STROKE
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置描边宽度
        tp.setStrokeWidth(strokeWidth); // 可调整描边宽度，数值越大越粗
    }
}
