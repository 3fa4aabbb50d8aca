/*
 * Finds a skin's variant of an app resource by renaming it. The resource's entry name and type are
 * read from its id, targetName attaches the skin name, and the new name is looked up again in the
 * app's own package. Each getter returns null when no variant exists. resolveSkinPath installs the
 * app's own Resources in SkinResourcesHolder with the skin name as key, so loading reads no file.
 * Subclasses change only the naming rule.
 */
package loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.skin.SpManager;
import res.SkinResourcesHolder;

/**
 * Strategy 1: a skin built into the app, whose resources carry the skin name as a suffix, e.g.
 * bg_app_white for bg_app under the skin "white".
 */
public class AndroidSkinLoader implements SpManager.SkinResources {

    /**
     * The entry name that stands for entryName under the skin.
     */
    protected String targetName(String entryName, String skinName) {
        return entryName + "_" + skinName;
    }

    /**
     * The id of the skin's variant of resId in the app's own resources, or 0 when there is none.
     */
    private int targetId(Context context, String skinName, int resId) {
        // An empty skin name or a 0 id leaves nothing to map, so the lookup is skipped.
        if (TextUtils.isEmpty(skinName) || resId == 0) {
            return 0;
        }
        try {
            Resources res = context.getResources();
            // For example, R.drawable.bg_app with the skin "white" gives type "drawable" and name
            // "bg_app_white". getIdentifier returns 0 when the app has no such resource.
            return res.getIdentifier(targetName(res.getResourceEntryName(resId), skinName),
                    res.getResourceTypeName(resId), context.getPackageName());
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    @Override
    public ColorStateList getColorStateList(Context context, String key, int resId) {
        int id = targetId(context, key, resId);
        return id == 0 ? null : ContextCompat.getColorStateList(context, id);
    }

    /**
     * Theme colors are resolved the same way as plain colors.
     */
    @Override
    public ColorStateList getThemeColorStateList(Context context, String key, int resId) {
        return getColorStateList(context, key, resId);
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Nothing to load: the app's own resources are used with the skin name as the key.
     */
    @Override
    public String resolveSkinPath(Context context, String key) {
        SkinResourcesHolder.getInstance().setup(context.getResources(), context.getPackageName(), key, this);
        return key;
    }

    @Override
    public String getStringValue(Context context, String key, int resId) {
        int id = targetId(context, key, resId);
        return id == 0 ? null : context.getString(id);
    }

    @Override
    public Drawable getDrawable(Context context, String key, int resId) {
        int id = targetId(context, key, resId);
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
