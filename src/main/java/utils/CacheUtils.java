/*
 * getCacheSize sums folderSize over the internal and external cache folders and formats the total
 * with formatSize, and clearCache empties the same two folders. The external folder can be null,
 * which every helper treats as empty.
 */
package utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache folders (internal cache and external cache), shown on the
 * settings screen.
 */
public class CacheUtils {

    private CacheUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Total size as text such as "0B", "12.50KB" or "3.20MB".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    static long folderSize(File file) {
        // A missing file or folder counts as 0, and listFiles returns null for a folder it cannot
        // read, which also adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Folders are emptied before their own delete, since File.delete fails on a non-empty
            // directory. A failed delete is ignored.
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    static String formatSize(long bytes) {
        // Each step divides by 1024 and stops at the first unit where the value is at least 1: 500
        // gives "500B", and 1536 gives 1.5 KB, shown as "1.50KB".
        if (bytes <= 0) {
            return "0B";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return bytes + "B";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            return df.format(kb) + "KB";
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return df.format(mb) + "MB";
        }
        return df.format(gb) + "GB";
    }
}
