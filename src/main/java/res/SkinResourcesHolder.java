/*
 * One shared, lazily created holder records which skin is active. setup switches to a skin
 * package, while useLoader and reset return to the app's resources. Each getter tries the loader,
 * then the skin entry found by getTargetResId, then the app's own resource, and stops at the first
 * that gives a value, so a skin overrides only the entries it has.
 */
package res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.skin.SpManager;

/**
 * The resources of the skin in use. Lookups go to the active loader first, then to the skin's
 * resources under the same entry name, and fall back to the app's own resources.
 */
public class SkinResourcesHolder {

    private static volatile SkinResourcesHolder instance;

    /**
     * Null, with skinPkgName empty, whenever isDefaultSkin is true; only setup with a non-empty
     * package sets it.
     */
    private Resources resources;
    private String skinPkgName = "";
    private String skinName = "";
    private SpManager.SkinResources loader;
    /**
     * Guards getTargetResId: while it is true the skin resources are never consulted.
     */
    private boolean isDefaultSkin = true;

    private SkinResourcesHolder() {
    }

    public static SkinResourcesHolder getInstance() {
        if (instance == null) {
            synchronized (SkinResourcesHolder.class) {
                if (instance == null) {
                    instance = new SkinResourcesHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Back to the app's own resources, with no loader.
     */
    public void reset() {
        useLoader(null);
    }

    /**
     * Back to the app's own resources, with lookups still offered to the given loader first.
     */
    public void useLoader(SpManager.SkinResources loader) {
        resources = null;
        skinPkgName = "";
        skinName = "";
        this.loader = loader;
        isDefaultSkin = true;
    }

    /**
     * Switches to a loaded skin; null resources or an empty package name fall back to the app's.
     */
    public void setup(Resources resources, String pkgName, String skinName, SpManager.SkinResources loader) {
        // An unusable skin still keeps the given loader, so loader lookups keep working over the
        // app's resources.
        if (resources == null || TextUtils.isEmpty(pkgName)) {
            useLoader(loader);
            return;
        }
        this.resources = resources;
        this.skinPkgName = pkgName;
        this.skinName = skinName;
        this.loader = loader;
        this.isDefaultSkin = false;
    }

    public Resources getSkinResources() {
        return resources;
    }

    public String getSkinPkgName() {
        return skinPkgName;
    }

    public String getSkinName() {
        return skinName;
    }

    public boolean isDefaultSkin() {
        return isDefaultSkin;
    }

    /**
     * The id of the same entry in the skin's resources, or 0 when the skin has none.
     */
    public int getTargetResId(Context context, int resId) {
        // Id 0 is never a real resource, and on the default skin there is nothing to map to.
        if (isDefaultSkin || resId == 0) {
            return 0;
        }
        try {
            // Maps by name because ids differ between packages: an app entry "color/text_main" is
            // looked up under the same type and entry in skinPkgName. getIdentifier gives 0 when
            // the skin lacks the entry, and so does any lookup failure caught below.
            String entryName = context.getResources().getResourceEntryName(resId);
            String typeName = context.getResources().getResourceTypeName(resId);
            return resources.getIdentifier(entryName, typeName, skinPkgName);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getColor(Context context, int resId) {
        ColorStateList colors = getColorStateList(context, resId);
        // A state list's default colour stands for the whole list, so colours that depend on state
        // collapse to their default here.
        return colors != null ? colors.getDefaultColor() : ContextCompat.getColor(context, resId);
    }

    public ColorStateList getColorStateList(Context context, int resId) {
        if (loader != null) {
            ColorStateList colors = loader.getColorStateList(context, skinName, resId);
            if (colors != null) {
                return colors;
            }
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) {
            return resources.getColorStateList(targetResId, null);
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    public Drawable getDrawable(Context context, int resId) {
        if (loader != null) {
            Drawable drawable = loader.getDrawable(context, skinName, resId);
            if (drawable != null) {
                return drawable;
            }
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) {
            return resources.getDrawable(targetResId, null);
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Strings follow the same three-step order as colours and drawables, ending at the context's
     * own string.
     */
    public String getString(Context context, int resId) {
        if (loader != null) {
            String value = loader.getStringValue(context, skinName, resId);
            if (value != null) {
                return value;
            }
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) {
            return resources.getString(targetResId);
        }
        return context.getString(resId);
    }
}
