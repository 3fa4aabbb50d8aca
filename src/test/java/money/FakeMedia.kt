/*
 * Provides a content provider that answers every query with a single row pointing at one small PNG
 * file. The album can therefore list and open a photo under Robolectric.
 */
package money

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/** The device's media store with one photo, for the app's own album (AlbumActivity). */
class FakeMedia : ContentProvider() {
    companion object {
        /**
         * Created once on first use: an 8x8 ARGB bitmap compressed into a temp PNG file, which
         * query and openFile share.
         */
        val photo: File by lazy {
            File.createTempFile("voucher", ".png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID)).apply {
            // Builds one row in the requested column order, giving 7 for _ID, the temp file path
            // for DATA and 8 for any other column. It is the same row whatever the uri, selection
            // or sort.
            addRow(projection!!.map { c -> when (c) { MediaStore.MediaColumns._ID -> 7; MediaStore.MediaColumns.DATA -> photo.path; else -> 8 } })
        }
    /**
     * Opens the same temp file read-only, whatever uri is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes have no effect: insert returns no uri, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
