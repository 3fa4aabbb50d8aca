/*
 * Runs a deposit form where the user enters an amount, attaches up to two voucher images from the
 * camera or an album, and fills two currency-specific reference fields. Pressing submit validates
 * the inputs, uploads the images, then sends the returned image URLs with the form values in a
 * second request; on success a notice popup opens and a DepositSuccess event is posted on
 * EventBus. The selectedMedia list is shared by the album and camera results, deletion and upload.
 * The camera flow stores imagePath and imageUri before launching, and the result handler reads
 * them back. Choosing a bank card from a popup, and adding one after trade-password verification,
 * use separate popups that route their clicks back to onClick.
 */
package activity

import com.tbruyelle.rxpermissions2.RxPermissions
import adapter.SelectBankPopAdapter
import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import base.BaseActivity
import bean.BankCardBean
import bean.LocalMedia
import bean.PostPaymentBean
import bean.UploadsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import event.DepositSuccess
import event.TradePassEvent
import data.ThemeSettings
import data.UserSession
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.binding.ChatInputBinding
import storage.CacheStore
import java.io.File
import java.text.NumberFormat
import popWindow.DepositImagePopWindow
import popWindow.DepositNoticePopWindow
import popWindow.ExamplePopWindow
import popWindow.SelectBankBottomTopPopWindow
import popWindow.TradePassPopWindow
import image.ImageLoaderProvider
import image.ImageLongClickListener
import image.ImagePageChangeListener
import utils.EditTextWatcher
import utils.FileUtils
import utils.QuoteUtils
import utils.ToastUtil
import views.DialogBuilder.ActionDialogListener
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.MessagePicturesLayout

class DepositConfirmActivity : BaseActivity<ChatInputBinding>(), View.OnClickListener, ActionDialogListener, OnItemClickListener, MessagePicturesLayout.Callback {
    /**
     * Read from the "currency" intent extra in initViews. It picks the labels shown, the fields
     * sent in submitDeposit and the validation messages in onClick.
     */
    private var currency: String = ""
    /**
     * Attached images plus, while fewer than two are present, an empty trailing LocalMedia entry.
     * The album result, camera result, deletion and upload all read or rewrite this list, and the
     * album is capped at two images.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Popup offering camera (tv_paizhao) or album (tv_xiangce). The click listeners for both are
     * attached each time it is shown, so both choices land in onClick.
     */
    private val imagePopWindow by lazy { DepositImagePopWindow(this) }
    /**
     * File path created just before the camera launches. The camera result pairs it with imageUri
     * to build the new LocalMedia.
     */
    private var imagePath: String = ""
    /**
     * Content or file URI handed to the camera as its output target and read back when request
     * code 300 returns.
     */
    private var imageUri: Uri? = null
    /**
     * Lazily created list; no shown method fills it or reads it.
     */
    private val bankCards by lazy { ArrayList<BankCardBean>() }
    /**
     * Adapter bound to bankPopWindow when bank_layout is clicked. Its data is indexed by position
     * in onItemClick.
     */
    private val bankAdapter by lazy { SelectBankPopAdapter(null) }
    private val bankPopWindow by lazy {
        SelectBankBottomTopPopWindow(this)
    }
    /**
     * Shown after a successful deposit. Its tooptions and seerecord buttons are wired to onClick
     * in submitDeposit.
     */
    private val noticePopWindow by lazy {
        DepositNoticePopWindow(this)
    }
    /**
     * Popup that collects the trade password. The entered text is passed straight to
     * verifyPassword, which closes and clears this popup whether the check succeeds or fails.
     */
    private val tradePassPopWindow by lazy {
        TradePassPopWindow(this) { password ->
            verifyPassword(password)
        }
    }
    /**
     * Id of the card last picked in the bank popup. submitDeposit takes systemCardId from
     * CacheStore instead.
     */
    private var bankId = 0
    private var accountName = ""

    /**
     * Sends the password to checkTradePassword. On success it opens AddBankCardActivity with
     * accountName and type 0. On failure it only closes the popup, leaving any message to
     * ApiObserver.
     */
    private fun verifyPassword(password: String) {
        val params = JSONObject()
        params.put("password", password)
        // bindToLifecycle ties the subscription to this activity, so the callbacks are not
        // delivered once it is torn down.
        ApiClient.initApiService(this).checkTradePassword(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(object : ApiObserver<Any>(this) {
            override fun onSuccess(t: Any?) {
                tradePassPopWindow.dismiss()
                tradePassPopWindow.clearInput()
                val bundle = Bundle()
                bundle.putString("name", accountName)
                bundle.putInt("type", 0)
                baseStartActivity(AddBankCardActivity::class.java, bundle, false)
            }

            override fun onFailure(e: Throwable?) {
                tradePassPopWindow.dismiss()
                tradePassPopWindow.clearInput()
            }
        })
    }
    /**
     * Full-screen image viewer used by onPictureClick. onBackPressed asks it first so that back
     * closes an open viewer before leaving the screen.
     */
    private val imageWatcherHelper by lazy {
        ImageWatcherHelper.with(this@DepositConfirmActivity, ImageLoaderProvider()).setTranslucentStatus(0)
            .setErrorImageRes(R.mipmap.error_picture)
            .setOnLongPressListener(ImageLongClickListener())
            .setOnPageChangeListener(ImagePageChangeListener())
    }

    /**
     * Requests storage and camera permissions for the photo option. requestEach emits one result
     * per permission, and only a granted CAMERA result starts the capture.
     */
    @SuppressLint("CheckResult")
    private fun requestMediaPermissions() {
        RxPermissions( this@DepositConfirmActivity).requestEach(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribe { permission ->
                if (permission.granted) {
                    // 用户同意使用权限
                    if (permission.name == Manifest.permission.CAMERA) {
                        // The path and URI are stored in fields because the capture result arrives
                        // later in onActivityResult, which needs both to record the photo.
                        imagePath = FileUtils.createPictureFilePath(this@DepositConfirmActivity)
                        val temp = File(imagePath)
                        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                            // The authority packageName + ".provider" must match a FileProvider
                            // declared for the app, or getUriForFile throws.
                            FileProvider.getUriForFile(this@DepositConfirmActivity, packageName + ".provider", temp)
                        } else {
                            Uri.fromFile(temp)
                        }
                        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intentCamera.addCategory(Intent.CATEGORY_DEFAULT)
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri) //将拍取的照片保存到指定URI
                        // Request code 300 routes the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intentCamera, 300)
                    }
                }
            }
    }
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // An absent extra becomes "", which falls through to the else branch below.
        currency = intentExtras.getString("currency") ?: ""
        (bindingView as ChatInputBinding).baseHead.titleText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_crzj)
        (bindingView as ChatInputBinding).baseHead.frameContainer.setOnClickListener { view ->
            finish()
        }
        (bindingView as ChatInputBinding).replyText.setOnClickListener(this)
        (bindingView as ChatInputBinding).headerLayout.setOnClickListener(this)
        (bindingView as ChatInputBinding).replyLayout.setOnClickListener(this)
        (bindingView as ChatInputBinding).cancelText.setOnClickListener(this)
        (bindingView as ChatInputBinding).leftText.setOnClickListener(this)
        (bindingView as ChatInputBinding).nameText.setOnClickListener(this)
        (bindingView as ChatInputBinding).bottomLayout.setOnClickListener(this)
        (bindingView as ChatInputBinding).sendText.text = QuoteUtils.currencyName(this@DepositConfirmActivity,currency)
        // HKD and USD share one layout of field labels and differ only in symbol, title and
        // example minimum. Every other currency hides leftText and asks for a transfer address and
        // txid in place of remittance account and serial number.
        when (currency) {
            "HKD" -> {
                (bindingView as ChatInputBinding).rightText.text = "HK$"
                (bindingView as ChatInputBinding).titleView.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_ggzh)
                (bindingView as ChatInputBinding).searchEdit.hint = QuoteUtils.formatStringArgs(this@DepositConfirmActivity,R.string.s_rjje, "1000" + QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_hkd))
                (bindingView as ChatInputBinding).leftText.visibility = View.VISIBLE
                (bindingView as ChatInputBinding).timeText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_hkrzh)
                (bindingView as ChatInputBinding).submitText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_hklsh)
                (bindingView as ChatInputBinding).inputEdit.hint = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhkrzh)
                (bindingView as ChatInputBinding).remarkEdit.hint = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhklsh)
            }

            "USD" -> {
                (bindingView as ChatInputBinding).rightText.text = "$"
                (bindingView as ChatInputBinding).titleView.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_mgzh)
                (bindingView as ChatInputBinding).searchEdit.hint = QuoteUtils.formatStringArgs(this@DepositConfirmActivity,R.string.s_rjje, "100" + QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_usd))
                (bindingView as ChatInputBinding).leftText.visibility = View.VISIBLE
                (bindingView as ChatInputBinding).timeText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_hkrzh)
                (bindingView as ChatInputBinding).submitText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_hklsh)
                (bindingView as ChatInputBinding).inputEdit.hint = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhkrzh)
                (bindingView as ChatInputBinding).remarkEdit.hint = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhklsh)
            }

            else -> {
                (bindingView as ChatInputBinding).rightText.text = "U"
                (bindingView as ChatInputBinding).titleView.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qtzh)
                (bindingView as ChatInputBinding).searchEdit.hint = QuoteUtils.formatStringArgs(this@DepositConfirmActivity,R.string.s_rjje, "50")
                (bindingView as ChatInputBinding).leftText.visibility = View.GONE
                (bindingView as ChatInputBinding).timeText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_zzdzzh)
                (bindingView as ChatInputBinding).submitText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_txid)
                (bindingView as ChatInputBinding).inputEdit.hint = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrzzdzzh)
                (bindingView as ChatInputBinding).remarkEdit.hint = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrtxid)
            }
        }
        // Checked separately from the currency switch above. "U" takes the else branch there and
        // also gets its own countText and hint here.
        if ("U" == currency) {
            (bindingView as ChatInputBinding).countText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_tpzxbhn)
            // Theme 0 and other themes read different HTML string resources for the same hint.
            // Html.fromHtml turns the markup into styled text.
            if (ThemeSettings.getTheme() == 0) {
                (bindingView as ChatInputBinding).hintText.text = Html.fromHtml(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_rjjeysc))
            } else {
                (bindingView as ChatInputBinding).hintText.text = Html.fromHtml(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_rjjeysc1))
            }
        } else {
            (bindingView as ChatInputBinding).countText.text = QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_tpzxbh)
            if (ThemeSettings.getTheme() == 0) {
                (bindingView as ChatInputBinding).hintText.text = Html.fromHtml(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qtxyx))
            } else {
                (bindingView as ChatInputBinding).hintText.text = Html.fromHtml(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qtxyx1))
            }
        }
        // Starts the media list with a single empty entry before any image is picked.
        selectedMedia.add(LocalMedia())
        (bindingView as ChatInputBinding).searchEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        (bindingView as ChatInputBinding).searchEdit.addTextChangedListener(EditTextWatcher((bindingView as ChatInputBinding).searchEdit, 2))
    }

    /**
     * Builds the deposit request from cached values and the form. The image URLs from uploadImages
     * are sent as one comma-joined voucher string. The progress dialog opened in uploadImages is
     * dismissed in both callbacks.
     */
    private  fun submitDeposit(imageUrl: List<String>) {
        val params = JSONObject()
        // systemCardId and attr come from CacheStore keys, not from fields of this activity.
        params.put("systemCardId", CacheStore.getString("bankId"))
        params.put("attr", CacheStore.getString("hkfy"))
        params.put("currency", currency)
        params.put("amount", (bindingView as ChatInputBinding).searchEdit.text.toString())
        params.put("voucher", QuoteUtils.joinWithComma(imageUrl))
        // Must stay in step with the currency switch in initViews. The same two edit texts are
        // sent as remittance account and code for HKD/USD and as transfer account and hash
        // otherwise.
        if ("HKD" == currency || "USD" == currency) {
            params.put("remittanceAccount", (bindingView as ChatInputBinding).inputEdit.text.toString())
            params.put("remittanceCode", (bindingView as ChatInputBinding).remarkEdit.text.toString())
        } else {
            params.put("transferAccount", (bindingView as ChatInputBinding).inputEdit.text.toString())
            params.put("hash", (bindingView as ChatInputBinding).remarkEdit.text.toString())
        }
        ApiClient.initApiService(this).confirmSecuritiesPayment(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(object : ApiObserver<PostPaymentBean>(this) {
            override fun onSuccess(t: PostPaymentBean) {
                dismissProgressDialog()
                // Outside taps cannot close the notice, so the user has to leave through tooptions
                // or seerecord.
                noticePopWindow.setOutSideDismiss(false)
                noticePopWindow.contentView
                    .findViewById<View>(R.id.tooptions).setOnClickListener(this@DepositConfirmActivity)
                noticePopWindow.contentView
                    .findViewById<View>(R.id.seerecord).setOnClickListener(this@DepositConfirmActivity)
                noticePopWindow.showPopupWindow()
                // Other screens subscribed to DepositSuccess learn about the new deposit here.
                EventBus.getDefault().post(DepositSuccess())
            }

            override fun onFailure(e: Throwable?) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * First of the two chained requests. It shows the progress dialog, uploads selectedMedia as
     * multipart files and passes the returned URL list to submitDeposit. On upload failure it
     * hides the dialog and shows a toast, and no deposit is sent.
     */
    private  fun uploadImages() {
        showProgressDialog()
        ApiClient.initApiService(this).uploadFiles(FileUtils.buildMultipartFiles( this@DepositConfirmActivity,selectedMedia)).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(object : ApiObserver<UploadsBean>(this) {
            override fun onSuccess(t: UploadsBean) {
                submitDeposit(t.url)
            }
            override fun onFailure(e: Throwable?) {
                dismissProgressDialog()
                ToastUtil.show(this@DepositConfirmActivity, QuoteUtils.getStringRes(this@DepositConfirmActivity, R.string.s_tpscsb))
            }
        })

    }

    /**
     * Called by the pictures layout callback; it opens the same camera/album popup as the tjpz
     * click.
     */
    override fun showPhotoPicker() {
        imagePopWindow.setOutSideDismiss(false)
        imagePopWindow.contentView.findViewById<View>(R.id.tv_paizhao).setOnClickListener(this)
        imagePopWindow.contentView.findViewById<View>(R.id.tv_xiangce).setOnClickListener(this)
        imagePopWindow.showPopupWindow()
    }

    /**
     * Keeps only LocalMedia items that have a URI, so the empty entry never opens in the viewer. A
     * null list opens nothing.
     */
    override fun onPictureClick(imageView: ImageView, imageList: SparseArray<ImageView>?, imageUrlList: List<Any>?) {
        if (imageUrlList != null) {
            val newList = ArrayList<Any>()
            imageUrlList.forEach {
                if (it is LocalMedia && it.getUri() != null) {
                    newList.add(it)
                }
            }

            imageWatcherHelper.show(imageView, imageList, newList)
        }
    }

    /**
     * Removes the deleted item. If FileUtils.countValidMedia then reports zero, the list is
     * cleared and the add area comes back. Otherwise an empty entry is appended: [img, photo] with
     * 0 deleted becomes [photo, empty]. The list is then pushed back to the layout.
     */
    override fun onPictureDeleted(position: Int) {
        selectedMedia.removeAt(position)
        if (FileUtils.countValidMedia(selectedMedia) == 0) {
            selectedMedia.clear()
            (bindingView as ChatInputBinding).replyLayout.visibility = View.VISIBLE
            (bindingView as ChatInputBinding).picturesLayout.visibility = View.GONE
        } else {
            selectedMedia.add(LocalMedia())
        }
        (bindingView as ChatInputBinding).picturesLayout.set(selectedMedia)
        (bindingView as ChatInputBinding).picturesLayout.setCallback(this)
        (bindingView as ChatInputBinding).picturesLayout.notifyDataChanged()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the album request from tv_xiangce and 300 the camera request from
        // requestMediaPermissions. Any result that is not RESULT_OK leaves the list untouched.
        when (requestCode) {
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 重新设置数据.
                    var retList = data?.getParcelableArrayListExtra<LocalMedia>("selectedImage")
                    if (retList == null) retList = ArrayList()
                    selectedMedia.clear()
                    selectedMedia.addAll(retList)
                    // Adds an empty entry while fewer than two images are present: one picked
                    // image gives [img, empty], and two picked give [img1, img2] with no empty
                    // entry.
                    if (selectedMedia.size < 2) {
                        selectedMedia.add(LocalMedia())
                    }
                    if (selectedMedia.size == 0) {
                        (bindingView as ChatInputBinding).picturesLayout.visibility = View.GONE
                    } else {
                        (bindingView as ChatInputBinding).picturesLayout.visibility = View.VISIBLE
                    }
                    (bindingView as ChatInputBinding).picturesLayout.set(selectedMedia)
                    (bindingView as ChatInputBinding).picturesLayout.setCallback(this@DepositConfirmActivity)
                    (bindingView as ChatInputBinding).picturesLayout.notifyDataChanged()
                    (bindingView as ChatInputBinding).replyLayout.visibility = View.GONE
                }
            }

            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Drops the trailing empty entry so the photo takes its place. [empty] becomes
                    // [photo] and then [photo, empty], while [img, empty] becomes [img, photo]
                    // with no empty entry since the size reaches 2.
                    if (selectedMedia.size > 0 && selectedMedia[selectedMedia.size - 1].getUri() == null) {
                        selectedMedia.removeAt(selectedMedia.size - 1)
                    }
                    // Uses the URI and path stored before the camera was launched.
                    selectedMedia.add(LocalMedia(imageUri, imagePath))
                    if (selectedMedia.size < 2) {
                        selectedMedia.add(LocalMedia())
                    }
                    (bindingView as ChatInputBinding).picturesLayout.set(selectedMedia)
                    (bindingView as ChatInputBinding).picturesLayout.setCallback(this)
                    (bindingView as ChatInputBinding).picturesLayout.notifyDataChanged()
                    (bindingView as ChatInputBinding).replyLayout.visibility = View.GONE
                    if (selectedMedia.size == 0) {
                        (bindingView as ChatInputBinding).picturesLayout.visibility = View.GONE
                    } else {
                        (bindingView as ChatInputBinding).picturesLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // The viewer consumes back while it is open; only otherwise does the activity handle it.
        if (!imageWatcherHelper.handleBackPressed()) super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // One bundle per click, filled only by the branches that start another screen.
        val bundle = Bundle()
        when (v.id) {
            R.id.add_bank -> {
                // With a trade password set, it is verified in tradePassPopWindow before adding a
                // card. Without one, the user is sent to set a password first.
                if (UserSession.isSetTradePass) {
                    tradePassPopWindow.showPopupWindow()
                } else {
                    bundle.putInt("type", 0)
                    baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                }
            }

            // Listeners are attached on each open. The popup's bottom button leads to
            // BankCardListActivity, and item taps reach onItemClick.
            R.id.bank_layout -> {
                bankPopWindow.setOutSideDismiss(false)
                bankPopWindow.contentView
                    .findViewById<View>(R.id.bottom).setOnClickListener(this)
                bankPopWindow.bindAdapter(bankAdapter)
                bankAdapter.setOnItemClickListener(this)
                bankPopWindow.showPopupWindow()
            }

            R.id.bottom -> {
                bankPopWindow.dismiss()
                baseStartActivity(BankCardListActivity::class.java, false)
            }

            R.id.seerecord -> {
                noticePopWindow.dismiss()
                bundle.putInt("type", 0)
                baseStartActivity(CapitalRecordActivity::class.java, bundle, true)
            }

            R.id.tjpz -> {
                imagePopWindow.setOutSideDismiss(false)
                imagePopWindow.contentView.findViewById<View>(R.id.tv_paizhao).setOnClickListener(this)
                imagePopWindow.contentView.findViewById<View>(R.id.tv_xiangce).setOnClickListener(this)
                imagePopWindow.showPopupWindow()
            }

            // The isFinishing check skips starting MainActivity when this activity is already
            // closing.
            R.id.tooptions -> {
                noticePopWindow.dismiss()
                bundle.putInt("type", 0)
                bundle.putBoolean("isskip", true)
                if (!isFinishing) baseStartActivity(MainActivity::class.java, bundle, true)
            }

            R.id.zjjl -> {
                bundle.putInt("type", 0)
                baseStartActivity(CapitalRecordActivity::class.java, bundle, false)
            }

            // Submit path. Each check shows a toast and returns, in this order: amount present,
            // amount not zero, valid number, at most two decimals, at least one image, then the
            // two currency-specific text fields. uploadImages runs only when all of them pass.
            R.id.tongzhi -> {
                if (QuoteUtils.isTextEmpty((bindingView as ChatInputBinding).searchEdit)) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrje))
                    return
                }
                if ((bindingView as ChatInputBinding).searchEdit.text.toString().trim { it <= ' ' }.toDouble() == 0.0) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_jebxdy))
                    return
                }
                if (!QuoteUtils.isValidNumber((bindingView as ChatInputBinding).searchEdit.text.toString().trim { it <= ' ' })) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrzqdje))
                    return
                }
                // Formatting with no grouping and up to four fraction digits gives a plain string
                // whose digits after the decimal point can be counted.
                val numberFormat = NumberFormat.getInstance()
                numberFormat.isGroupingUsed = false
                numberFormat.minimumFractionDigits = 0
                numberFormat.maximumFractionDigits = 4
                // Whole numbers skip the decimal count. In a locale using a period, 12.345 formats
                // to "12.345" (length 6, point at 2), so 6 - 2 - 1 = 3 > 2 and it is rejected.
                // 12.5 gives 4 - 2 - 1 = 1 and passes.
                if (!QuoteUtils.isWholeNumber((bindingView as ChatInputBinding).searchEdit.text.toString().trim { it <= ' ' }.toDouble())) {
                    val formattedLength = numberFormat.format((bindingView as ChatInputBinding).searchEdit.text.toString().trim { it <= ' ' }.toDouble()).length
                    val pointIndex = numberFormat.format((bindingView as ChatInputBinding).searchEdit.text.toString().trim { it <= ' ' }.toDouble()).indexOf(".")
                    // more than two digits after the decimal point
                    if (formattedLength - pointIndex - 1 > 2) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_jexsw))
                        return
                    }
                }
                // Counts real images, not the empty entry, so a list holding only the empty entry
                // fails here.
                if (FileUtils.countValidMedia(selectedMedia) == 0) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhkpz))
                    return
                }
                // Error messages match the labels set for each currency in initViews.
                if (currency == "HKD" || currency == "USD") {
                    if ((bindingView as ChatInputBinding).inputEdit.text.toString().isEmpty()) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhkrzh))
                        return
                    }
                    if ((bindingView as ChatInputBinding).remarkEdit.text.toString().isEmpty()) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrhklsh))
                        return
                    }
                } else {
                    if ((bindingView as ChatInputBinding).inputEdit.text.toString().isEmpty()) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrzzdzzh))
                        return
                    }
                    if ((bindingView as ChatInputBinding).remarkEdit.text.toString().isEmpty()) {
                        QuoteUtils.showToast(QuoteUtils.getStringRes(this@DepositConfirmActivity,R.string.s_qsrtxid))
                        return
                    }
                }
                uploadImages()
            }

            // The popup is closed before the permission request; the camera then starts from
            // requestMediaPermissions.
            R.id.tv_paizhao -> {
                imagePopWindow.dismiss()
                requestMediaPermissions()
            }

            R.id.tv_xiangce -> {
                imagePopWindow.dismiss()
                // Only a granted READ_EXTERNAL_STORAGE result opens the album. The current
                // selection and a limit of 2 are passed in, and the result returns under request
                // code 200.
                RxPermissions(this).requestEach(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).subscribe { permission ->
                    if (permission.granted) {
                        // 用户同意使用权限
                        if (permission.name == READ_EXTERNAL_STORAGE) {
                            // This local bundle shadows the one created at the top of onClick.
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("selectedImage", selectedMedia)
                            bundle.putInt("select_image_num", 2)
                            bundle.putBoolean("isAddFilter", false)
                            baseStartActivityForResult(AlbumActivity::class.java, bundle, 200)
                        }
                    }
                }
            }

            R.id.cksl -> {
                val example = ExamplePopWindow(this)
                example.setOutSideDismiss(false)
                example.showPopupWindow()
            }
        }
    }

    /**
     * initViews runs after setContentView so that the views it configures exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_rjnotice)
        initViews()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        bankPopWindow.dismiss()
        val item = bankAdapter.data[position]
        val bankCard = item as BankCardBean
        bankId = bankCard.id
        (bindingView as ChatInputBinding).statusText.text = bankCard.bankName + "(" + QuoteUtils.lastFourChars( bankCard.bankCode) + ")"
        QuoteUtils.loadCircleImageUrl((bindingView as ChatInputBinding).imageIcon, bankCard.bankIcon)
    }

    /**
     * Receives TradePassEvent through EventBus. It marks the stored user as having a trade
     * password set and checked, so later add_bank clicks go to the verification popup. A null
     * event or a missing user changes nothing.
     */
    @Subscribe
    fun setTradePass(tradePassEvent: TradePassEvent?) {
        if (tradePassEvent != null) {
            val bean = UserSession.getUser()
            if (bean != null) {
                bean.setSetTradePass(true)
                bean.setCheckTradePass(true)
                UserSession.saveUser(bean)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
