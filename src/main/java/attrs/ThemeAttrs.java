/*
 * Looks up theme attributes and turns them into colours. resolveAttribute does the lookup,
 * resolveNamedColor turns a missing attribute into an exception that names the caller, and colorOf
 * chooses between a colour resource and an inline value. resolveViewColor fills in the view's
 * context and class name.
 */
package attrs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Theme attribute look-ups for app.theme.ColorUtils.
 */
public class ThemeAttrs {

    private ThemeAttrs() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * The resolved value of attr in the context's theme, or null when the theme does not set it.
     */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value holds the final result rather than another
        // reference.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * The colour the theme gives attr. colorName only names the colour in the error: a theme
     * without the attribute is a programming error and throws IllegalArgumentException.
     */
    public static int resolveNamedColor(Context context, int attr, String colorName) {
        TypedValue value = resolveAttribute(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(colorName + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return colorOf(context, value);
    }

    /**
     * The colour of attr in the theme of the view's context.
     */
    public static int resolveViewColor(View view, int attr) {
        return resolveNamedColor(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    private static int colorOf(Context context, TypedValue value) {
        // A non-zero resourceId means the theme pointed at a colour resource, which is read
        // through ContextCompat. Otherwise data holds the literal ARGB value, such as 0xFFFF0000.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
