/*
 * Stands for having no skin: every lookup returns null, getType reports -1, and resolveSkinPath
 * returns an empty path.
 */
package loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import app.skin.SpManager;

/**
 * Strategy -1: no skin, every lookup falls back to the app's own resources.
 */
public class NoneSkinLoader implements SpManager.SkinResources {

    @Override
    public ColorStateList getColorStateList(Context context, String key, int resId) {
        return null;
    }

    @Override
    public ColorStateList getThemeColorStateList(Context context, String key, int resId) {
        return null;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public String resolveSkinPath(Context context, String key) {
        // Unlike the other strategies this sets nothing up, so this call leaves
        // SkinResourcesHolder as it was.
        return "";
    }

    @Override
    public String getStringValue(Context context, String key, int resId) {
        return null;
    }

    @Override
    public Drawable getDrawable(Context context, String key, int resId) {
        return null;
    }
}
