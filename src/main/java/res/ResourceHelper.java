/*
 * Every lookup goes through SkinResourcesHolder, so a skin swap changes what these return without
 * callers changing. resolveAttr accepts either kind of id: it asks the resources which type the id
 * belongs to, then takes the theme path or the colour path.
 */
package res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Resource look-ups that follow the context's theme and the skin in use (SkinResourcesHolder).
 * Used by QuoteUtils.drawableFor and QuoteUtils.resolveAttrValue.
 */
public class ResourceHelper {

    private ResourceHelper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Drawable of the id, vector drawables included, or null when it cannot be loaded.
     */
    public static Drawable getDrawable(Context context, int resId) {
        try {
            return SkinResourcesHolder.getInstance().getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Colour for an id that is either a theme attribute (R.attr.x, resolved through the context's
     * theme) or a colour resource (R.color.x, the usual case: the skin's variant when it has one,
     * else the context's own). An attribute that does not resolve gives 0.
     */
    public static int resolveAttr(Context context, int resId) {
        // An id the resources do not know is not treated as an attribute, so it falls through to
        // the colour lookup.
        if (isAttr(context, resId)) {
            TypedValue value = new TypedValue();
            if (!context.getTheme().resolveAttribute(resId, value, true)) {
                return 0;
            }
            // With resolveRefs true, a theme value that points at a colour resource leaves that id
            // in resourceId, and the id goes through the skin. A literal colour in the theme has
            // resourceId 0 and is returned from data as it is.
            if (value.resourceId != 0) {
                return SkinResourcesHolder.getInstance().getColor(context, value.resourceId);
            }
            return value.data;
        }
        return SkinResourcesHolder.getInstance().getColor(context, resId);
    }

    private static boolean isAttr(Context context, int resId) {
        try {
            return "attr".equals(context.getResources().getResourceTypeName(resId));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
