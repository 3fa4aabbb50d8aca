/*
 * Takes one of two paths. Text with neither '<' nor '&' skips HTML parsing and gets the span over
 * all of it. Any other text goes through Html.fromHtml, and the bold StyleSpans that produces are
 * swapped for the caller's span. A null span leaves either result without added styling.
 */
package richtext;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import android.graphics.Typeface;

/**
 * Turns label text into styled text for QuoteUtils.setRichText. Text with HTML markup is parsed
 * (so "&lt;b&gt;" parts, entities and line breaks show); every bold part then gets the given span
 * instead of a real bold face. Text without bold markup gets the span over its whole length.
 */
public class RichTextParser {

    public CharSequence parse(String text, CharacterStyle span) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Without '<' or '&' the text cannot hold markup or entities, so parsing would change
        // nothing.
        if (text.indexOf('<') < 0 && text.indexOf('&') < 0) {
            SpannableStringBuilder plain = new SpannableStringBuilder(text);
            if (span != null) {
                plain.setSpan(span, 0, plain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return plain;
        }
        // FROM_HTML_MODE_LEGACY on API 24 and later gives the same output as the older
        // one-argument call.
        Spanned html = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(text);
        SpannableStringBuilder out = new SpannableStringBuilder(html);
        if (span == null) {
            return out;
        }
        boolean replaced = false;
        for (StyleSpan style : out.getSpans(0, out.length(), StyleSpan.class)) {
            // BOLD_ITALIC includes the BOLD bit, so bold-italic parts are replaced too and lose
            // their italic, while italic-only parts keep their StyleSpan.
            if ((style.getStyle() & Typeface.BOLD) == 0) {
                continue;
            }
            int start = out.getSpanStart(style);
            int end = out.getSpanEnd(style);
            out.removeSpan(style);
            // One span object can only cover one range, so later ranges get copies.
            out.setSpan(replaced ? CharacterStyle.wrap(span) : span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            replaced = true;
        }
        // HTML with no bold part, such as "a&amp;b", gets the span over its whole parsed length,
        // like plain text.
        if (!replaced) {
            out.setSpan(span, 0, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
