/*
 * Static helpers with no shared state. They cover regex checks for passwords, special characters
 * and decimal input, and base64 picture decoding. They also save a bitmap to the shared Pictures
 * folder: through MediaStore on Q and later, or by writing a file and adding a media row before Q.
 * The date labels go through DateUtils in the device zone.
 */
package utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * Input checks, picture saving and time labels. Showing a toast is {@link ToastUtil#show}.
 */
public class ToastUtils {
    /** saveImage result: the picture could not be saved. */
    public static final int SAVE_FAILED = 1;
    /** saveImage result: the picture is in the gallery. */
    public static final int SAVE_SUCCESS = 2;

    /** 6 to 16 printable ASCII characters, no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^[!-~]{6,16}$");
    /** Anything that is not a letter (any script), a digit or an underscore. */
    private static final Pattern SPECIAL = Pattern.compile("[^\\p{L}\\p{N}_]");

    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean isValidPassword(String password) {
        // matches requires the whole string to fit the pattern, so a 17-character password or one
        // with a space fails. Null gives false instead of throwing.
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean containsSpecialChars(String text) {
        // find stops at the first disallowed character anywhere in the text, so "ab-c" gives true
        // and "abc_1" gives false. Letters of any script count as ordinary characters.
        return text != null && SPECIAL.matcher(text).find();
    }

    /**
     * Number input filter of EditTextWatcher: digits with at most maxDecimals digits after one
     * point ("12", "12.", "12.3456" pass for 4). 0 allows digits only. Empty text passes.
     */
    public static boolean matchesFilter(String text, int maxDecimals) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        // The regex is rebuilt on each call from maxDecimals. For 2 it becomes ^\d+(\.\d{0,2})?$,
        // which accepts "3." while the user is typing but rejects ".5", because a digit must come
        // first. A negative maxDecimals is treated like 0.
        String regex = maxDecimals > 0 ? "^\\d+(\\.\\d{0," + maxDecimals + "})?$" : "^\\d+$";
        return text.matches(regex);
    }

    /**
     * Decodes a base64 picture, with or without a "data:image/...;base64," prefix. null when the
     * text is not a picture.
     */
    public static Bitmap decodeImage(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64;
        // Everything up to and including "base64," is cut off, which removes a data URI header for
        // any image type. Plain base64 has no such marker and passes whole.
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Base64.decode throws IllegalArgumentException on malformed input, while bytes that
            // decode but are not an image make decodeByteArray return null. Both cases end in
            // null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Saves the picture as a PNG in the gallery (Pictures). Returns SAVE_SUCCESS (2) or
     * SAVE_FAILED (1); a null bitmap fails.
     */
    public static int saveImage(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return SAVE_FAILED;
        }
        // The millisecond time in the name keeps saves made more than a millisecond apart from
        // sharing a file name.
        String name = "IMG_" + System.currentTimeMillis() + ".png";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // On Q and later the file lives in MediaStore under Pictures. insert returns null
                // when the row cannot be created, which ends the save.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return SAVE_FAILED;
                }
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    if (os == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                        // The empty row made by insert is deleted, so a failed write leaves no
                        // blank entry in the gallery.
                        resolver.delete(uri, null, null);
                        return SAVE_FAILED;
                    }
                }
            } else {
                // Needs WRITE_EXTERNAL_STORAGE, which the caller asks for first.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The folder must either exist already or be creatable; if mkdirs returns false
                // the save ends.
                if (!dir.exists() && !dir.mkdirs()) {
                    return SAVE_FAILED;
                }
                File file = new File(dir, name);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        return SAVE_FAILED;
                    }
                }
                // Registers the written file with MediaStore so the gallery lists it. The result
                // of this insert is not checked, so success depends only on the write.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            return SAVE_SUCCESS;
        } catch (Exception e) {
            LogUtils.logErrorTag("ToastUtils", "saveImage: " + e.getMessage());
            return SAVE_FAILED;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm" of a server time. Values below 10^11 are taken as seconds (the server's
     * usual unit) and larger ones as milliseconds.
     */
    public static String formatTimestamp(long time) {
        // Current times are about 1.7 * 10^9 in seconds, far below the 10^11 cut, and about 1.7 *
        // 10^12 in milliseconds. So 1700000000 becomes 1700000000000 ms, and a value already that
        // large passes through unchanged.
        long millis = time < 100_000_000_000L ? time * 1000 : time;
        return DateUtils.formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Comment time (an int number of seconds), same text as formatTimestamp.
     */
    public static String formatTime(int seconds) {
        // The int widens to long, so the same seconds-or-milliseconds cut applies.
        return formatTimestamp(seconds);
    }
}
