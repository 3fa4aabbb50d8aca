// Stand-in for MQImageLoader of the Meiqia customer-service SDK (com.meiqia.meiqiasdk).
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Image loading supplied by the app, for example on top of Glide. */
public abstract class MQImageLoader {
    public abstract void displayImage(Activity activity, ImageView imageView, String path,
                                      int loadingResId, int failResId, int width, int height,
                                      MQDisplayImageListener listener);

    public abstract void downloadImage(Context context, String url, MQDownloadImageListener listener);

    /** Turns a local file path into a file:// URI; other paths and URIs are kept as they are. */
    protected String getPath(String path) {
        if (path != null && path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    public interface MQDisplayImageListener {
        void onSuccess(ImageView imageView, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }
}
