/*
 * Captures a signature image, uploads it, and submits the returned image address with a custody
 * order. Tapping the title asks for storage permissions; once write access is granted, a fresh
 * picture path is handed to the drawing view, wrapped as LocalMedia and uploaded at once. The
 * first uploaded URL goes to one of three submit methods, chosen by the cached "type". Each submit
 * method reads its order fields from CacheStore and runs its request through apiCall, which turns
 * thrown errors and non-1 codes into user feedback. On code 1 the screen moves on to
 * CustodyRecordActivity.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.MyApplication
import app.binding.LinePathLayoutBinding
import base.BaseActivity
import bean.HttpResult
import bean.LocalMedia
import bean.UploadsBean
import com.prinono.eurasian.R
import data.LanguageManager
import com.alibaba.fastjson.JSONObject
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import network.ApiObserver
import network.RxSchedulers
import storage.CacheStore
import utils.FileUtils
import utils.LanguageType
import utils.LogUtils
import utils.ToastUtil
import utils.QuoteUtils
import java.io.File

class SignActivity : BaseActivity<LinePathLayoutBinding>() {
    /**
     * Picture path from FileUtils; a new one is created on each write-permission grant and given
     * to the drawing view before upload.
     */
    private var filePath: String? = null
    /**
     * Content URI on API 24 and above, file URI below; stored with the path in mediaList.
     */
    private var imageUri: Uri? = null
    /**
     * Files sent by uploadSelectedImages; it is cleared before each new entry, so it holds at most
     * the one file added below.
     */
    private val mediaList = ArrayList<LocalMedia>()

    @SuppressLint("CheckResult")
    private fun initViews() {
        bindingView.baseHead.frameContainer.setOnClickListener { v: View -> this.onBackClicked(v) }
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_zcwtgl)

        // The title text acts as the submit trigger, starting the permission, upload and submit
        // chain.
        bindingView.titleText.setOnClickListener { v: View ->
            this.requestStoragePermission(
                v
            )
        }
    }


    /**
     * requestEach emits one Permission per requested name, so onStoragePermissionResult runs once
     * for read and once for write.
     */
    private fun requestStoragePermission(view: View) {
        RxPermissions(this)
            .requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { permission: Permission -> this.onStoragePermissionResult(permission) }
    }

    private fun onStoragePermissionResult(permission: Permission) {
        // Only a granted WRITE_EXTERNAL_STORAGE result continues, so the upload starts at most
        // once per request, and not at all if write is denied.
        if (permission.granted && Manifest.permission.WRITE_EXTERNAL_STORAGE == permission.name) {
            mediaList.clear()

            filePath = FileUtils.createPictureFilePath(this)
            val file = File(filePath)
            bindingView.linePath.setImagePath(filePath)
            imageUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    file
                ) else Uri.fromFile(file)
            mediaList.add(LocalMedia(imageUri, filePath))
            // Upload starts straight after the path is set on the drawing view; no other step
            // writes the file first.
            uploadSelectedImages()
        }
    }

    private fun postAssetSubmit(sign: String) {
        showProgressDialog()
        val params = JSONObject()
        params.put("sign", sign)
        params.put("productId", CacheStore.get("productId"))
        params.put("day", CacheStore.get("day"))
        params.put("profitRate", CacheStore.get("profitRate"))
        var money: Double
        // Scale depends on language: "2.5" becomes 2500.0 in English and 25000.0 otherwise.
        if (LanguageManager.getLanguage() == LanguageType.ENGLISH.value) {
            money = (CacheStore.get("amount", "0") as String).toDouble() * 1000
        } else {
            money = (CacheStore.get("amount", "0") as String).toDouble() * 10000
        }

        params.put("amount", money)
        // The request runs on IO; dialog and navigation calls switch back to Main because they
        // touch the UI.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result: HttpResult<Any> = withContext(Dispatchers.IO) {
                    apiCall {
                        ApiClient.initApiService(this@SignActivity).submitTrusteeshipAssetProduct(params)
                    }
                }
                // apiCall has already reported a failure's code, so the failure branch only closes
                // the dialog.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        // The true flag is passed on to baseStartActivity along with the target
                        // screen.
                        baseStartActivity(CustodyRecordActivity::class.java, true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    private fun postShareProductSubmit(sign: String) {
        showProgressDialog()
        val params = JSONObject()
        params.put("sign", sign)
        params.put("productId", CacheStore.get("productId"))
        params.put("day", CacheStore.get("day"))
        params.put("profitRate", CacheStore.get("profitRate"))
        // Unlike the asset and TRC submits, the share order sends the cached amount unscaled as
        // "num".
        params.put("num", CacheStore.get("amount", "0"))

        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result: HttpResult<Any> = withContext(Dispatchers.IO) {
                    apiCall {
                        ApiClient.initApiService(this@SignActivity).submitTrusteeshipShareProduct(params)
                    }
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        val bundle = Bundle()
                        // The cached type is passed on to CustodyRecordActivity under "type".
                        bundle.putInt("type", CacheStore.get("type", 0)!!)
                        baseStartActivity(CustodyRecordActivity::class.java, bundle, true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Builds the same fields and scaling as postAssetSubmit but calls submitTrcAssetProduct.
     */
    private fun postTrcSubmit(sign: String) {
        showProgressDialog()
        val params = JSONObject()
        params.put("sign", sign)
        params.put("productId", CacheStore.get("productId"))
        params.put("day", CacheStore.get("day"))
        params.put("profitRate", CacheStore.get("profitRate"))
        var money: Double
        if (LanguageManager.getLanguage() == LanguageType.ENGLISH.value) {
            money = (CacheStore.get("amount", "0") as String).toDouble() * 1000
        } else {
            money = (CacheStore.get("amount", "0") as String).toDouble() * 10000
        }

        params.put("amount", money)
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result: HttpResult<Any> = withContext(Dispatchers.IO) {
                    apiCall {
                        ApiClient.initApiService(this@SignActivity).submitTrcAssetProduct(params)
                    }
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        baseStartActivity(CustodyRecordActivity::class.java, true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    private fun uploadSelectedImages() {
        showProgressDialog()
        val apiService = ApiClient.initApiService(this)
        val map = FileUtils.buildMultipartFiles(this, mediaList)
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        apiService.uploadFiles(map)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<UploadsBean>(this@SignActivity) {
                // Any upload failure closes the dialog and shows the upload-failed string; no
                // submit follows.
                override fun onError(e: Throwable) {
                    dismissProgressDialog()
                    ToastUtil.show(
                        this@SignActivity,
                        QuoteUtils.getStringRes(this@SignActivity, R.string.s_tpscsb)
                    )
                }

                override fun onSuccess(data: UploadsBean) {
                    dismissProgressDialog()
                    // An empty URL list ends the flow silently with the dialog closed.
                    if (data.url.size != 0) {
                        // Type 0 picks the asset submit, 1 picks TRC, and any other value picks
                        // the share-product submit; only url[0] is sent.
                        when (CacheStore.get("type", 0)) {
                            0 -> {
                                postAssetSubmit(data.url[0])
                            }

                            1 -> {
                                postTrcSubmit(data.url[0])
                            }

                            else -> {
                                postShareProductSubmit(data.url[0])
                            }
                        }
                    }
                }
            })
    }

    /**
     * Wraps a suspend request so callers always get an HttpResult. A thrown error is mapped by
     * ApiErrorHandler and logged, and any code other than 1 is then handled here before the result
     * is returned. Callers therefore only check for code 1.
     */
    private suspend fun <T> apiCall(block: suspend () -> HttpResult<T>): HttpResult<T> {
        val result = try {
            block()
        } catch (e: Throwable) {
            ApiErrorHandler.handle<T>(this, e).also {
                LogUtils.logErrorTag("ApiCaller", e.message)
            }
        }
        if (result.code != 1) {
            when (result.code) {
                // A 401 opens the login screen; the UI work goes to Main because callers run this
                // on IO.
                401 -> withContext(Dispatchers.Main) {
                    jumpToLogin()
                }

                204 -> LogUtils.logError("---->数据拉取失败")
                500 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("server error")
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("param error")
                    }
                }
                4000 -> {
                    // A 4000 result shows its message only while the cached networkStatus is 1,
                    // its default.
                    if (CacheStore.get<Int>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
                504 -> LogUtils.logDebug("断网中，没有网络缓存")
                4002 -> LogUtils.logError("IO异常")
                // These codes show no message
                1010110, 1010109, 1010602 -> {}

                else -> {
                    // Codes not matched above toast the server message, if there is one.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(it)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Opens LoginActivity with code 401 in its extras.
     */
    private fun jumpToLogin() {
        val context: Context = this
        val intent = Intent(context, LoginActivity::class.java)
        // The context here is this activity, so this check decides whether NEW_TASK is added.
        if (context is MyApplication) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val bundle = Bundle()
        bundle.putInt("code", 401)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout is set before initViews attaches the click listeners and title.
        setContentView(R.layout.a_sign)
        initViews()
    }

    private fun onBackClicked(v: View) {
        finish()
    }
}
