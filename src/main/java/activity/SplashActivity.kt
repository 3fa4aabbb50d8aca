/*
 * Runs at launch. It submits the policy grant to UMConfigure, starts a broker list request, then
 * at once opens GuideActivity or MainActivity and finishes. A successful broker response is cached
 * in CacheStore as three maps keyed by brokerId, holding nameEn, nameZh and nameTc under brokerEn,
 * brokerZh and brokerTc. Which screen opens depends on the isGuide flag in CacheStore, which
 * defaults to false. Once the window is attached, the status bar is set to white with
 * autoDarkModeEnable on.
 */
package activity

import android.os.Bundle
import android.os.Looper
import base.BaseActivity
import bean.BrokersBean
import app.binding.ImageOnlyBinding
import com.prinono.eurasian.R
import com.umeng.commonsdk.UMConfigure
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.tbruyelle.rxpermissions2.RxPermissions
import storage.CacheStore
import utils.LogUtils
import utils.WeakHandler

/**
 * 启动页
 */
class SplashActivity : BaseActivity<ImageOnlyBinding>() {
    /**
     * Created on the current thread's Looper, and the !! throws if the activity is built on a
     * thread without one.
     */
    private var mHandler: WeakHandler? = WeakHandler(
            Looper.myLooper()!!)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.barColorInt(
                getColor(R.color.white))
        mImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_splash)
        initData()
    }

    private fun initData() {

        // The grant is submitted as true before any request is started.
        UMConfigure.submitPolicyGrantResult(this, true)

        // 设置经纪商
        loadBrokers()

        // 调用运行时权限
        RxPermissions(this)

        // Navigation happens right away. The broker request is not awaited and may finish after
        // this activity is gone, so it is not bound to its lifecycle: its result is still cached.
        jumpToNextPage()
    }

    /**
     * 加载经纪商
     */
    private fun loadBrokers() {
        ApiClient.initApiService(this)
                .getBrokers()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<BrokersBean>(this) {
                    override fun onSuccess(t: BrokersBean) {
                        val list = t.list
                        if (list != null) {
                            // associateBy keeps the last entry for a repeated brokerId, so each id
                            // maps to one name. When list is null nothing is written, and any
                            // earlier cached maps stay as they were.
                            CacheStore.put("brokerEn", list.associateBy(
                                    keySelector = { it.brokerId },
                                    valueTransform = { it.nameEn }
                            ))
                            CacheStore.put("brokerZh", list.associateBy(
                                    keySelector = { it.brokerId },
                                    valueTransform = { it.nameZh }
                            ))
                            CacheStore.put("brokerTc", list.associateBy(
                                    keySelector = { it.brokerId },
                                    valueTransform = { it.nameTc }
                            ))
                        }
                    }

                    override fun onError(e: Throwable?) {
                    }
                })
    }

    /**
     * 跳转页面
     */
    private fun jumpToNextPage() {
        // With no stored flag, the default false sends the user to GuideActivity.
        if (!CacheStore.get("isGuide", false)) {
            baseStartActivity(GuideActivity::class.java, true)
        } else {
            baseStartActivity(MainActivity::class.java, true)
        }
        // Finishing after starting the next screen removes the splash from the back stack, so back
        // does not return to it.
        finish()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.logError("requestCode---$requestCode")
    }

    /**
     * activity销毁时移除所有回调和消息
     */
    override fun onDestroy() {
        // Pending callbacks are cleared and the reference is dropped on destruction. onPause
        // clears them too but keeps the handler.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        val brokerEnMap = CacheStore.get<Map<String, String?>>("brokerEn")
    }
}
