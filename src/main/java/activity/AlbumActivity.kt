/*
 * An image picker backed by MediaStore. A CursorLoader queries non-empty, non-GIF images, and
 * readImagesFromCursor turns the rows into LocalMedia. In that step it merges in the selection
 * passed through the intent, so earlier picks stay checked and numbered. Taps in the grid toggle
 * selection up to maxSelectNum. selectedImages holds the pick order, and each entry's num is its
 * 1-based position. updateSelectedNums copies those numbers onto the matching grid items in
 * allImages by uri. The Next button returns selectedImages to the caller via setResult.
 */
package activity

import adapter.AlbumAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.MainListBinding
import base.BaseActivity
import bean.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import utils.GridSpacingItemDecoration
import utils.QuoteUtils
import com.prinono.eurasian.R

open class AlbumActivity : BaseActivity<MainListBinding>(), OnItemChildClickListener, View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The list the adapter shows; onItemChildClick indexes it by adapter position, so the two must
     * stay the same list.
     */
    private val allImages = arrayListOf<LocalMedia>()
    private val adapter: AlbumAdapter by lazy { AlbumAdapter(null) }
    /**
     * Ordered selection; invariant: entry i has num == i + 1, which onItemChildClick relies on to
     * remove an item by num - 1.
     */
    private var selectedImages: ArrayList<LocalMedia> = arrayListOf()
    private var maxSelectNum = 0

    companion object {
        /**
         * readImagesFromCursor reads columns by their index in this projection: [0] is the id and
         * [1] is the file path.
         */
        private val filesUri = MediaStore.Files.getContentUri("external")
        private val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.Video.VideoColumns.DURATION
        )
    }

    private val loaderId = 1
    private val loaderManager: LoaderManager by lazy { LoaderManager.getInstance(this) }


    /**
     * Renumbers after a removal and mirrors the numbers into allImages by uri, since the grid
     * objects can be different instances from the selected ones; e.g. selection A,B,C with B
     * removed becomes A=1, C=2.
     */
    private fun updateSelectedNums() {
        // 更新`selectedImages`中的`num`
        selectedImages.forEachIndexed { index, media ->
            media.num = index + 1
            // 更新`allImages`中对应的`num`
            for (media2 in allImages) {
                if (media.uri == media2.uri) {
                    media2.num = index + 1
                    break // 找到匹配项后退出内部循环
                }
            }
        }

    }


    /**
     * 获取原有的选择图片信息
     */
    private fun filterNewSelections(arrayList: java.util.ArrayList<LocalMedia>, arrayList1: List<LocalMedia>): List<LocalMedia> {
        // Keeps selected entries whose uri is not among the loaded images, marks them checked and
        // reverses them; e.g. selection [X, Y] with neither loaded yields [Y, X].
        val tmp = arrayListOf<LocalMedia>()
        arrayList.forEach { media ->
            var shouldAdd = true
            for (media2 in arrayList1) {
                if (media.uri == media2.uri) {
                    shouldAdd = false
                    break // 找到匹配项后退出内部循环
                }
            }
            if (shouldAdd) {
                media.isChecked = true
                tmp.add(media)
            }
        }
        if (tmp.size > 0) {
            tmp.reverse()
        }
        return tmp
    }

    private fun readImagesFromCursor(cursor: Cursor): List<LocalMedia> {
        // With zero rows the result is empty and no previous selections are prepended.
        val images: MutableList<LocalMedia> = ArrayList()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {
                val id = cursor.getInt(cursor.getColumnIndex(projection[0]))
                // The uri is built from the images content uri plus the row id, so it can be
                // compared by equality with uris of earlier selections.
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
                val path = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                val localMedia = LocalMedia(id, uri, path)
                if (selectedImages.size > 0) {
                    for (media in selectedImages) {
                        // The scan over selections stops at the first entry with a null uri, so
                        // later selections are not matched for this row.
                        if (media.uri == null) break
                        if (media.uri == localMedia.uri) {
                            localMedia.apply {
                                num = media.num
                                isChecked = true
                            }
                            break
                        }
                    }
                } else {
                    localMedia.apply {
                        num = 0
                        isChecked = false
                    }
                }
                images.add(localMedia)
            } while (cursor.moveToNext())

            // The query sorts by _ID ascending; reversing puts the highest ids first in the grid.
            images.reverse()

            val tmp = filterNewSelections(selectedImages, images)

            // Selections not found in the query are placed at the top, ahead of all loaded images.
            images.addAll(0, tmp)
        }
        return images
    }

    protected fun initView() {
        bindingView.headerLayout.setOnClickListener(this)
        bindingView.emptyText.setOnClickListener(this)

        val extras = intentExtras
        // Missing extras give an empty selection and a cap of 0; with a cap of 0 no new image can
        // be selected.
        selectedImages = extras.getParcelableArrayList("selectedImage") ?: arrayListOf()
        maxSelectNum = extras.getInt("select_image_num")

        // Numbers entries 1, 2, …; on the first entry with a null uri it removes that entry and
        // leaves the loop, so entries after it keep whatever num they had.
        for (index in 0 until selectedImages.size) {
            val i = index + 1
            val localMedia = selectedImages[index]
            if (localMedia.uri == null) {
                selectedImages.removeAt(index)
                break
            }
            localMedia.num = i
        }

        bindingView.itemList.layoutManager = GridLayoutManager(this, 3)
        (bindingView.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setHasStableIds(false)
        adapter.addChildClickViewIds(R.id.img)
        bindingView.itemList.adapter = adapter
        adapter.setSelectedCount(maxSelectNum)
        bindingView.itemList.addItemDecoration(
            GridSpacingItemDecoration(
                3, 9, false
            )
        )

        adapter.setOnItemChildClickListener(this)
        // Starts the query; results arrive in onLoadFinished, and any reload calls it again.
        loaderManager.initLoader(loaderId, null, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // 设置查询条件
        val selection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0" + " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='image/gif'"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        val sortOrder = MediaStore.Images.Media._ID + " ASC"
        return CursorLoader(this, filesUri, projection, selection, selectionArgs, sortOrder)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        // Replaces the grid contents in full each time the loader delivers, then tells the adapter
        // the current selection count.
        allImages.clear()
        allImages.addAll(readImagesFromCursor(data))

        adapter.setSelectedLimit(selectedImages.size)
        adapter.setList(allImages)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {//退出
                finish()
            }

            R.id.next_container -> {
                // At least one image must be chosen; the result uses the same "selectedImage" key
                // that the screen reads on entry.
                if (selectedImages.size <= 0) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_zsyztp))
                    return
                }
                val bundle = Bundle()
                bundle.putParcelableArrayList("album", selectedImages)
                val intent = Intent()
                intent.putParcelableArrayListExtra("selectedImage", selectedImages)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_album)
        initView()
    }

    override fun onDestroy() {
        // Stops the running query so it doesn't deliver results to a destroyed activity.
        if (loaderManager.hasRunningLoaders()) {
            loaderManager.destroyLoader(loaderId)
        }
        super.onDestroy()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val media = allImages[position]
        val isChecked = media.isChecked
        // Deselecting removes by num - 1 and then renumbers; e.g. A(1),B(2),C(3) with B tapped
        // gives removeAt(1) → [A,C], and C becomes 2.
        if (isChecked) {//当前状态为选中(移除选中)
            media.isChecked = false

            //删除当前的
            if (media.num > 0) {
                selectedImages.removeAt(media.num - 1)
            }

            this.adapter.setSelectedLimit(selectedImages.size)

            updateSelectedNums()
        } else {//当前状态未选中(选中)
            // Selecting appends only below the cap and sets num to the new size; at the cap the
            // tap changes nothing but the grid is still refreshed.
            if (selectedImages.size < maxSelectNum) {
                media.isChecked = true
                //添加当前的
                selectedImages.add(media)
                media.num = selectedImages.size
            }
            this.adapter.setSelectedLimit(selectedImages.size)
        }

        // A full refresh is needed because a deselect can change the numbers shown on other items.
        this.adapter.notifyDataSetChanged()
    }
}
