/*
 * Lets the user write a comment on the security given by the symbol, market and securityType
 * extras, attach up to six photos from the camera or an album screen, and post it. Photos live in
 * selectedImages, which the grid adapter shows; the camera and album results fill it, and the
 * delete button removes entries. On send, a non-empty comment goes straight to submitComment when
 * there are no images. Otherwise uploadImagesAndSubmit uploads the images first and passes the
 * returned URLs to submitComment, which closes the screen on success.
 */
package activity

import adapter.HomeRepairImageAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import bean.LocalMedia
import bean.UploadsBean
import app.binding.CommentFragmentBinding
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import utils.FileUtils
import utils.QuoteUtils
import utils.ToastUtil
import views.DialogBuilder
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

class CommentActivity : BaseActivity<CommentFragmentBinding>(), View.OnClickListener {
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT and read back, together with photoPath,
     * when request 300 returns.
     */
    private var photoUri :Uri? = null
    private var securityType = 0
    private var photoPath="" //照相保存的文件
    /**
     * Shared list that backs the adapter; the album screen receives it and returns a full
     * replacement, while a camera result appends to it.
     */
    private val selectedImages: ArrayList<LocalMedia> = ArrayList()
    private val adapter by lazy {
        HomeRepairImageAdapter(selectedImages)
    }
    /**
     * Built once on first use; its two buttons start the camera flow or the album flow.
     */
    private val photoDialog: DialogBuilder.CommonDialog by lazy {
        DialogBuilder.create(this, R.style.FullHeightDialog)
            .setContentView(R.layout.d_zp)
               .setOnClickListeners(intArrayOf(R.id.xjps, R.id.xcxz))
                   .setCanceledOnTouchOutside(true).setGravity(Gravity.CENTER)
                   .setActionListener(DialogBuilder.ActionDialogListener { view ->
                       if (view.id== R.id.xjps){
                           // Picks are blocked only when the valid media count is 6 or more; with
                           // 5 images the check passes and one more photo is allowed.
                           if (FileUtils.countValidMedia(selectedImages)>5){
                               QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_zd6ztp))
                           }else{
                               photoDialog.dismiss()
                               requestCameraPermission()
                           }
                       }else if (view.id== R.id.xcxz){
                           if (FileUtils.countValidMedia(selectedImages)>5){
                               QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_zd6ztp))
                           }else{
                               photoDialog.dismiss()
                               // requestEach emits one Permission per name, so the album opens
                               // only on the READ_EXTERNAL_STORAGE emission rather than once per
                               // grant.
                               RxPermissions(this)
                                   .requestEach(
                                       Manifest.permission.READ_EXTERNAL_STORAGE,
                                       Manifest.permission.WRITE_EXTERNAL_STORAGE
                                   )
                                   .subscribe { permission: Permission ->
                                       if (permission.granted&&permission.name== Manifest.permission.READ_EXTERNAL_STORAGE){
                                           val bundle= Bundle()
                                           // The current selection goes with the request, and the
                                           // result for code 200 replaces selectedImages with what
                                           // comes back; 6 matches the cap checked above.
                                           bundle.putParcelableArrayList("selectedImage",selectedImages)
                                           bundle.putInt("select_image_num",6)
                                           bundle.putBoolean("isAddFilter",false)
                                           baseStartActivityForResult(AlbumActivity::class.java,bundle,200)
                                       }
                                   }
                           }
                       }
                   })
                   .apply()
    }
    private var symbol=""
    private var market=""

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back ->finish()
            R.id.right_icon ->showPhotoDialog()
            // Empty text stops the send whether or not images are attached.
            R.id.comment_btn ->if (TextUtils.isEmpty(bindingView.commentText.text.toString())){
                QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_nrbnwk))
            }else{
                // Attached images force the upload-then-submit path; with none, the comment is
                // posted with a null image list.
                if (FileUtils.countValidMedia(selectedImages) > 0) {
                    uploadImagesAndSubmit()
                } else {
                    submitComment(null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_comment)
        initView()
    }

    private fun initView() {
        // A missing string extra becomes an empty string and a missing securityType becomes 0, so
        // submitComment has values to send.
        symbol=intentExtras.getString("symbol")?:""
        market=intentExtras.getString("market")?:""
        securityType=intentExtras.getInt("securityType")
        bindingView.baseHead.titleText.text= QuoteUtils.getStringRes(this, R.string.s_pl)
        bindingView.baseHead.frameContainer.setOnClickListener(this)
        bindingView.baseHead.backIcon.visibility=View.VISIBLE
        bindingView.baseHead.backIcon.setImageResource(R.mipmap.comment_img)
        bindingView.baseHead.backIcon.setOnClickListener(this)
        bindingView.commentRecycler.layoutManager= GridLayoutManager(this,4)
        adapter.addChildClickViewIds(R.id.iv_del)
        bindingView.commentRecycler.adapter=adapter
        bindingView.commentButton.setOnClickListener(this)
        // Only iv_del is registered as a child click view, so this runs on delete taps; position
        // indexes selectedImages directly because the adapter shows that same list.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            if (selectedImages.size>0){
                //删除图片
                selectedImages.removeAt(position)
                // Hides the grid once the last image is removed; onActivityResult shows it again.
                if (selectedImages.size<1){
                    bindingView.commentRecycler.visibility=View.GONE
                }
                adapter.notifyDataSetChanged()
            }
        }
        bindingView.commentText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Only restyles the send button between empty and non-empty text; the real empty check
            // happens in onClick.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())){
                    bindingView.commentButton.setBackgroundResource(R.drawable.btn_retc_ee)
                    bindingView.commentButton.setTextColor(getColor(R.color.color_99))
                }else{
                    bindingView.commentButton.setBackgroundResource(R.drawable.bg_448_14)
                    bindingView.commentButton.setTextColor(getColor(R.color.white))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun showPhotoDialog() {
        photoDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Camera result: the photo was written to the file behind photoUri, so the saved uri
            // and path are appended to the selection.
            300-> if (resultCode==RESULT_OK){
                //拍照返回
                val media =LocalMedia()
                media.uri =photoUri
                media.path =photoPath
                selectedImages.add(LocalMedia(photoUri,photoPath))
                adapter.notifyDataSetChanged()
                bindingView.commentRecycler.visibility=View.VISIBLE
                bindingView.commentButton.setEnabled(true)
            }
            200 -> if (resultCode == RESULT_OK){
                //相册返回
                data?.let {
                    // A missing extra becomes an empty list, which then clears the selection.
                    val result= it.getParcelableArrayListExtra<LocalMedia>("selectedImage")?:ArrayList()
                    if (result.size>0){
                        bindingView.commentRecycler.visibility=View.VISIBLE
                        bindingView.commentButton.setEnabled(true)
                    }
                    // Replaces rather than appends, since the album was given the existing
                    // selection and returns the full set.
                    selectedImages.clear()
                    selectedImages.addAll(result)
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission(){
        // As in the album path, each permission is emitted separately, and the camera starts only
        // on the CAMERA emission.
        RxPermissions(this)
            .requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe { permission: Permission ->
                if (permission.granted&&permission.name== Manifest.permission.CAMERA){
                    photoPath=FileUtils.createPictureFilePath(this)
                    photoUri= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        FileProvider.getUriForFile(this,packageName + ".provider", File(photoPath))
                    else (Uri.fromFile(File(photoPath)))
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(intent, 300)
                }
            }
    }

    /**
     * Posts the comment fields as JSON; images is the uploaded URL list, or null when nothing was
     * attached.
     */
    private fun submitComment(images: List<String>?) {
        val content = bindingView.commentText.text.toString()
        showProgressDialog()
        val params = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
            try {
                // The text is sent URL-encoded as UTF-8; if encoding throws, content is left out
                // of the params.
                this.put("content", URLEncoder.encode(content, "utf-8"))
            }catch (e:UnsupportedEncodingException){
                e.printStackTrace()
            }
            put("image", QuoteUtils.joinWithComma(images))
        }
        // bindToLifecycle disposes the request with the activity. Only success closes the screen;
        // an error just drops the progress dialog and keeps the text for another try.
        ApiClient.initApiService(this).setComment(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(data: Any?) {
                    dismissProgressDialog()
                    finish()
                }

                override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }

    private fun uploadImagesAndSubmit() {
        showProgressDialog()
        // Uploads all selected images in one multipart request; on success the progress dialog is
        // handled by submitComment, and on failure it is dismissed here.
        ApiClient.initApiService(this).uploadFiles(FileUtils.buildMultipartFiles(this, selectedImages))
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<UploadsBean>(this) {
                override fun onSuccess(data: UploadsBean) {
                    // The returned URL list becomes the comment's image field.
                    submitComment(data.url)
                }

                override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                    ToastUtil.show(this@CommentActivity, QuoteUtils.getStringRes(this@CommentActivity, R.string.s_tpscsb))
                }
            })
    }
}
