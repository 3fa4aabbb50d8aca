/*
 * File and download helpers: copying content URIs to files, turning picked media into OkHttp
 * multipart bodies, building output paths in app folders, and enqueuing and polling a
 * DownloadManager job. In buildMultipartFiles, each media item with a URI gets a file: a cache
 * copy made through copyUriToFile above API 29, or the item's own path otherwise. That file is
 * compressed and added to an ordered map keyed by a form part name. The three query methods share
 * one pattern: filter by download id, read the first row, close the cursor, and return -1 when
 * there is no row.
 */
package utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import bean.LocalMedia;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FileUtils {
    /**
     * Errors are printed and swallowed. If the resolver gives a null stream, the method returns
     * without creating destFile.
     */
    public static void copyUriToFile(Context context, Uri uri, File destFile) {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            if (is == null) return;
            os = new FileOutputStream(destFile);
            copyStream(is, os);
            is.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the number of bytes copied. It always closes both
     * streams in its finally block, including the caller's streams, whether it finishes or fails.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[2048];
        BufferedInputStream in = new BufferedInputStream(input, 2048);
        BufferedOutputStream out = new BufferedOutputStream(output, 2048);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, 2048)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            // Close failures are ignored so that the input is still closed after the output fails
            // to close.
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * A null list, null entries and entries without a URI are not counted. For example, [a, null,
     * b with no URI] gives 1.
     */
    public static int countValidMedia(List<LocalMedia> mediaList) {
        int count = 0;
        if (mediaList != null && mediaList.size() > 0)
            for (LocalMedia media : mediaList) {
                if (media != null && media.getUri() != null) {
                    count++;
                }
            }
        return count;
    }

    /**
     * Tests one fixed range of CJK ideographs. Characters outside it, such as Chinese punctuation,
     * return false.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

    public static boolean containsChinese(String resource) {
        if (resource == null) return false;
        char[] cc = resource.toCharArray();
        for (char c : cc) {
            if (isChinese(c)) return true;
        }
        return false;
    }

    /**
     * mediaList must not be null. Entries that are null or have no URI are skipped. Each key is
     * "files[]" followed by a closing quote and a filename attribute, so the key carries the
     * upload file name when used as a part name. Two files with the same name share a key, and the
     * later one replaces the earlier. The LinkedHashMap keeps the media order.
     */
    public static LinkedHashMap<String, okhttp3.RequestBody> buildMultipartFiles(Context context, ArrayList<LocalMedia> mediaList) {
        LinkedHashMap<String, okhttp3.RequestBody> requestBodyMap = new LinkedHashMap<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null && mediaList.get(i).getUri() != null) {
                Uri uri = mediaList.get(i).getUri();
                File file = null;
                // Above API 29, the content URI is copied into a cache file named from the time
                // and the index i. Otherwise the item's file path is used directly.
                if (isAboveSdk29()) {
                    String compressPath = FileUtils.createTempImagePath(context, i);
                    file = new File(compressPath);
                    FileUtils.copyUriToFile(context, uri, file);
                } else {
                    file = new File(mediaList.get(i).getPath());
                }
                // If compression throws IOException, the uncompressed file is used.
                try {
                    id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(context);
                    file = compressor.compressToFile(file);
                } catch (IOException e) {
                }
               // Names containing a character that isChinese matches are percent-encoded as UTF-8
               // before going into the key. For example, "图.jpg" becomes "%E5%9B%BE.jpg".
               if(FileUtils.containsChinese(file.getName())){
                   try {
                       String imageName = URLEncoder.encode(file.getName(), "UTF-8");
                       // Both branches send every file with the media type text/x-markdown;
                       // charset=utf-8.
                       okhttp3.RequestBody body = okhttp3.RequestBody.create(file, okhttp3.MediaType.parse("text/x-markdown; charset=utf-8"));
                       requestBodyMap.put("files[]\"; filename=\"" + imageName, body);
                   } catch (UnsupportedEncodingException e) {
                       e.printStackTrace();
                   }
               }else {
                   okhttp3.RequestBody body = okhttp3.RequestBody.create(file, okhttp3.MediaType.parse("text/x-markdown; charset=utf-8"));
                   requestBodyMap.put("files[]\"; filename=\"" + file.getName(), body);
               }
            }
        }
        return requestBodyMap;
    }

    /**
     * Strictly greater than 29, so API 29 itself takes the file-path branch in
     * buildMultipartFiles.
     */
    public static boolean isAboveSdk29() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion > 29;
    }

    /**
     * Files are named by the current millisecond, so two calls within the same millisecond return
     * the same path.
     */
    public static String createPictureFilePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + System.currentTimeMillis() + ".png";
    }

    public static String createVideoFilePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath() + "/" + System.currentTimeMillis() + ".mp4";
    }
    public static String createTempImagePath(Context context,int index) {
        // The name is the external cache directory path followed directly by the time and the
        // index. For example, time 1000 and index 2 give "<cache path>10002.jpg".
        return context.getExternalCacheDir().getPath() + System.currentTimeMillis() + index+".jpg";
    }

    /**
     * Returns the DownloadManager id. It returns -1 if the manager is null, the url is empty, or
     * building or enqueuing the request throws. The file is saved under fileName in the public
     * Downloads folder, with fixed title and description strings and a "token" request header.
     */
    public static long enqueueDownload(DownloadManager downloadManager, String url, String fileName) {
        if (downloadManager == null || TextUtils.isEmpty(url)) return -1;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setTitle("版本升级");
            request.setDescription("下载中");
            request.addRequestHeader("token", "apk");
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // setVisibleInDownloadsUi is called only below Android 10 (Q).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                request.setVisibleInDownloadsUi(false);
            }
            // The system notification shows only once the download has completed.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
            return downloadManager.enqueue(request);
        } catch (Exception e) {
            return -1;
        }
    }


    /**
     * 查询下载进度
     *
     */
    public static long getDownloadedBytes(DownloadManager dm, long downloadId) {
        // Returns the bytes received so far for the id. It returns -1 when the cursor is null or
        // has no row, for example for an unknown or removed id. The finally block closes the
        // cursor on both paths.
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);
        Cursor cursor = dm.query(query);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1; // 查询失败时返回-1
    }


    /**
     * 查询下载状态
     *
     */
    public static int getDownloadStatus(DownloadManager dm, long downloadId) {
        // Returns one of DownloadManager's STATUS_ constants. This query looks up its column with
        // getColumnIndexOrThrow, unlike the two size queries.
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);
        Cursor cursor = dm.query(query);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1; // 查询失败时返回-1
    }

    // 查询下载总大小
    public static long getDownloadTotalSize(DownloadManager dm, long downloadId) {
        // A result of -1 can mean that no row was found, or that DownloadManager still reports the
        // total size as -1 because it is not yet known.
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);
        Cursor cursor = dm.query(query);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }
}
