/*
 * Glide BitmapTransformation that crops and then rounds, both steps drawing bitmaps from the pool.
 * equals, hashCode and updateDiskCacheKey all derive from the radius alone. Glide therefore reuses
 * cached results between any two instances with the same dp and keeps different radii apart.
 */
package utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops to the target size, then rounds the corners by a radius
 * given in dp.
 */
public class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "utils.RoundCornerTransform";
    /**
     * Encoded once, because the disk cache key is written on every load.
     */
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radiusDp;

    public RoundCornerTransform(int dp) {
        this.radiusDp = dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Converts dp to px, rounded to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5
        // = 14.25, truncated to 14 px. System metrics are used because the transformation holds no
        // Context.
        int radiusPx = (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the id as 4 big-endian bytes, so the cache key changes whenever the
        // radius does, in step with equals.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
