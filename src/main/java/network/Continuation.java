/*
 * Holds the state of one download: the target directory and file name, a cancel flag, and the
 * Subscription handed over by DownloadObserver. saveFile streams a response body to disk and
 * reports progress as it goes. cancel sets the flag and cancels the subscription, so a running
 * request stops and a save in progress ends at its next chunk. Subclasses supply the four
 * callbacks.
 */
package network;

import org.reactivestreams.Subscription;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Callback of a file download (ApiService.downloadFile through DownloadObserver): saveFile writes
 * the body to dirPath/fileName, reporting onProgress as it goes, and the observer then reports
 * onSuccess and onCompleted, or onError. cancel stops the request and any save in progress.
 */
public abstract class Continuation<T> {
    private final String dirPath;
    private final String fileName;
    /**
     * volatile, so a cancel from another thread is seen by the write loop on its next pass.
     */
    private volatile boolean cancelled;
    /**
     * Set in DownloadObserver.onSubscribe; until then, cancel only sets the flag.
     */
    private Subscription subscription;

    public Continuation(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    public abstract void onSuccess(T t);

    public abstract void onProgress(long current, long total);

    /**
     * Writes the body to dirPath/fileName, replacing any earlier file, and closes the body. A write
     * failure is thrown unchecked, so inside the download chain it reaches onError.
     */
    public File saveFile(ResponseBody body) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // contentLength is -1 when the size is unknown, and progress is then never reported.
        long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            // The flag is checked before each read, so cancelling stops the copy after the current
            // chunk and returns the file as written so far.
            while (!cancelled && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                if (total > 0) {
                    // For a 20000-byte body read in full 8192-byte chunks, this reports 8192,
                    // 16384 and then 20000, each against a total of 20000.
                    onProgress(current, total);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // The body is closed on every path, including cancellation and failure.
            body.close();
        }
        return file;
    }

    void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void cancel() {
        cancelled = true;
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
