/*
 * Resolves a resource id by its name at run time through Resources.getIdentifier, checking the
 * drawables before the mipmaps.
 */
package utils;

import android.content.Context;

/**
 * Looks up a resource id from its name.
 */
public class ResourceUtils {

    private ResourceUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Id of the drawable called name, looked up among the drawables and then the mipmaps (icon_cn
     * is a mipmap). 0 when neither has it.
     */
    public static int getDrawableId(Context context, String name) {
        String pkg = context.getPackageName();
        int id = context.getResources().getIdentifier(name, "drawable", pkg);
        // getIdentifier returns 0 when nothing matches, which is why callers also receive 0 for
        // "not found".
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", pkg);
        }
        return id;
    }
}
