/*
 * Loads a skin package kept in the app's assets. resolveSkinPath copies skins/<key> from the
 * assets into the cache, then asks SpManager for a Resources object and a package name for the
 * copy. It installs both in SkinResourcesHolder under the key. The key is returned, not the file
 * path.
 */
package loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.skin.SpManager;
import res.SkinResourcesHolder;

/**
 * Strategy 0: a skin package shipped in the app's assets under skins/, copied to the cache and
 * loaded as a separate resources object.
 */
public class BuildInSkinLoader implements SpManager.SkinResources {

    /**
     * Every per-resource lookup of this strategy returns null.
     */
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
        return 0;
    }

    /**
     * A package that can't be copied or read throws, which the load task reports as a failure.
     */
    @Override
    public String resolveSkinPath(Context context, String key) {
        // The copy is made again on every load and overwrites the cached file, so the cache always
        // holds the asset's current content.
        String path = copySkinFromAssets(context, key);
        SpManager manager = SpManager.getInstance(context);
        Resources resources = manager.loadResources(path);
        String pkgName = manager.getPackageName(path);
        // A null Resources or an empty package name means SpManager could not read the copy; the
        // holder is then left untouched.
        if (resources == null || TextUtils.isEmpty(pkgName)) {
            throw new IllegalStateException("unreadable skin package " + key);
        }
        SkinResourcesHolder.getInstance().setup(resources, pkgName, key, this);
        return key;
    }

    private String copySkinFromAssets(Context context, String name) {
        // cache/skins is created only when it is missing. If it is missing and cannot be created,
        // the load fails at once.
        File dir = new File(context.getCacheDir(), "skins");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("no skin cache directory");
        }
        File target = new File(dir, name);
        // try-with-resources closes both streams even when the copy fails. A missing asset throws
        // from open, and that, like any read or write error, becomes an IllegalStateException
        // naming the skin.
        try (InputStream in = context.getAssets().open("skins" + File.separator + name);
             OutputStream out = new FileOutputStream(target)) {
            // Copies in chunks of at most 8192 bytes until read reports the end of the stream with
            // -1.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("skin " + name + " not found in assets", e);
        }
        return target.getAbsolutePath();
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
