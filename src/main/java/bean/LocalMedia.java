/*
 * Carries one image through the picker and between components as a Parcelable. The gallery query
 * fills id, uri and path, selection sets num and isChecked, and getThumbBitmap gives a quick
 * preview where the platform still offers one.
 */
package bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * A picked or captured image. An entry without a uri is the empty "add picture" slot. num is the
 * 1-based selection order in the album, 0 when not selected.
 */
public class LocalMedia implements Parcelable {
    /**
     * MediaStore id, 0 when the image does not come from the gallery query.
     */
    private int id;
    private Uri uri;
    private String path;
    private int num;
    private boolean isChecked;

    public LocalMedia() {
    }

    /**
     * Leaves id at 0, so getThumbBitmap always returns null for this image.
     */
    public LocalMedia(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public LocalMedia(int id, Uri uri, String path) {
        this.id = id;
        this.uri = uri;
        this.path = path;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: id, uri, path, num, then the
     * flag. A field added to one of the two must be added to the other at the same place.
     */
    protected LocalMedia(Parcel in) {
        id = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        num = in.readInt();
        // The flag travels as one byte, and any non-zero value reads as true.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeParcelable records the Uri's class, which is why the reader passes Uri's class
        // loader.
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeInt(num);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The system's small thumbnail of a gallery image, or null, in which case the caller loads the
     * uri itself. Only gallery images before Android 10 have one here.
     */
    @SuppressWarnings("deprecation")
    public Bitmap getThumbBitmap(Context context) {
        // Example: id 42 on Android 9 queries MediaStore. id 0, or any image on Android 10 and
        // later, returns null without a query.
        if (id <= 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        try {
            return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id,
                    MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            // Any failure of the lookup also gives null, so the caller falls back to the uri.
            return null;
        }
    }
}
