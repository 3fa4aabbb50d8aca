/*
 * Shows the signed-in user's profile header, a check-in badge and a set of rows that open other
 * screens. On resume and on pull-to-refresh, loadUserInfo fetches the user, caches it through
 * UserSession, redraws the header and posts EventBus events, and it also starts loadSignStatus,
 * whose result styles the check-in badge. When the user is logged out, onResume resets the header
 * to placeholder text and turns off pull-to-refresh. Most click targets are gated on login and
 * open LoginActivity otherwise. messageCount is stored so that the divider can be shown at once,
 * or on the next resume if the fragment is paused.
 */
package fragment

import activity.CommissionActivity
import activity.EsopActivity
import activity.FeedbackActivity
import activity.LoginActivity
import activity.MainActivity
import activity.MineMessageActivity
import activity.MineWarningActivity
import activity.PersonDataActivity
import activity.SdHqActivity
import activity.SettingActivity
import activity.WebViewActivity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import base.BaseFragment

import bean.SignInfoBean
import bean.UserBean

import com.prinono.eurasian.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.meiqia.meiqiasdk.imageloader.MQImage
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.umeng.message.PushAgent

import data.LanguageManager
import data.ThemeSettings
import data.UserSession

import app.binding.ProfileHeaderBinding

import event.KhFragmentEvent
import event.KhSuccess

import com.alibaba.fastjson.JSONObject

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import utils.GlideImageLoader
import utils.LogUtils
import utils.QuoteUtils

open class MineFragment : BaseFragment<ProfileHeaderBinding>(), View.OnClickListener,
    OnRefreshListener {

    /**
     * Cached profile. initView seeds it from UserSession and each accepted loadUserInfo response
     * replaces it. While it is null, showUserInfo leaves the header as it is.
     */
    private var user: UserBean? = null
    /**
     * Last count given to setMessageCount. onResume reads it to show the divider only when it is
     * above zero.
     */
    private var messageCount = 0

    /**
     * 加载用户当前签到状态信息
     */
    private fun loadSignStatus() {
        // Empty body: the check-in status call sends no parameters.
        val request = JSONObject()
        ApiClient.initApiService(mContext).getSignInfo(request)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<SignInfoBean>(mContext) {
                // hasSign true shows the s_yqd text, hides the vip icon and uses the 369
                // background with color_448 text. false shows the s_qd1 prompt, the vip icon and
                // the 448 background, which matches the logged-out styling in onResume.
                override fun onSuccess(t: SignInfoBean) {
                    // The stats layout is made visible on every successful response, whichever
                    // branch follows.
                    bindView.statsLayout.setVisibility(View.VISIBLE)
                    if (t.hasSign) {
                        bindView.levelView.text =
                            QuoteUtils.getStringRes(mContext, R.string.s_yqd)
                        bindView.vipIcon.visibility = View.GONE
                        bindView.statsLayout.setBackgroundResource(R.drawable.bg_369_9mm)
                        bindView.levelView.setTextColor(QuoteUtils.getContextColor(mContext, R.color.color_448))
                    } else {
                        bindView.levelView.text =
                            QuoteUtils.getStringRes(mContext, R.string.s_qd1)
                        bindView.vipIcon.visibility = View.VISIBLE
                        bindView.statsLayout.setBackgroundResource(R.drawable.bg_448_9mm)
                        bindView.levelView.setTextColor(QuoteUtils.resolveAttrValue(mContext, R.color.nowhite))
                    }
                }

                // On failure the badge keeps whatever styling it last had.
                override fun onFailure(e: Throwable?) {

                }
            })
    }

    /**
     * 显示用户信息
     */
    private fun showUserInfo() {
        // Does nothing when there is no user, so the header keeps its current contents.
        if (user != null) {
            // Every call writes the user back to UserSession, including the call from initView
            // that has just read it.
            UserSession.saveUser(user!!)
            QuoteUtils.loadCircleImageUrl(bindView.avatarView, user!!.avatar)
            bindView.nameView.text = user!!.nickname
            // For example, uid 1024 is shown as "UID：1024".
            bindView.titleView.text = "UID：" + user!!.uid
        }
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        val request = JSONObject()
        request.put("platform", "Android")
        ApiClient.initApiService(mContext).getUserInfo(request)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<UserBean>(mContext) {
                override fun onSuccess(t: UserBean) {
                    // The spinner is stopped before the login check, so it also ends when the user
                    // logged out while the request was running.
                    bindView.refreshLayout.finishRefresh(true)
                    // If the session ended during the request, the response is dropped and neither
                    // user nor the header changes.
                    if (!isLogin) {
                        return
                    }

                    //关联友盟用户ID,保存ssid到别名
                    val ssid = UserSession.deviceToken
                    val pushAgent = PushAgent.getInstance(mContext)
                    // Binds the device token as an alias of type "APP". The callback only logs,
                    // and the success flag it receives is ignored.
                    pushAgent.setAlias(ssid, "APP") { b, _ ->
                        LogUtils.logDebug("----" + ssid + "别名绑定已发送至友盟服务器")
                    }
                    user = t
                    showUserInfo()
                    // KhSuccess is posted only for users whose isOpen is true, while
                    // KhFragmentEvent below is posted after every accepted load.
                    if (user!!.isOpen) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(KhSuccess())
                    }

                    org.greenrobot.eventbus.EventBus.getDefault().post(KhFragmentEvent())
                }

                override fun onFailure(e: Throwable?) {
                    // A failed load ends the refresh as unsuccessful and leaves the cached user
                    // unchanged.
                    bindView.refreshLayout.finishRefresh(false)
                }

            })
        // Starts as soon as the user request is subscribed, not after it returns, so the two
        // requests run at the same time and can finish in either order.
        loadSignStatus()
    }

    /**
     * 签到
     */
    private fun signIn() {
        val request = JSONObject()
        ApiClient.initApiService(mContext).signIn(request)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(mContext) {
                // Fetches the status again so the badge switches to its signed styling, then shows
                // the s_qdcg toast. A failed check-in is silent.
                override fun onSuccess(o: Any?) {
                    loadSignStatus()
                    QuoteUtils.showToast(QuoteUtils.getStringRes(mContext, R.string.s_qdcg))
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    override fun initView() {
        // The cached user is drawn right away, and the fresh copy arrives later from loadUserInfo
        // in onResume.
        user = UserSession.getUser()
        showUserInfo()
        // Every listener is this fragment, and onClick tells the targets apart by view id.
        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.topLayout.setOnClickListener(this)
        bindView.infoLayout.setOnClickListener(this)
        bindView.statsLayout.setOnClickListener(this)
        bindView.rowThree.setOnClickListener(this)
        bindView.fansLayout.setOnClickListener(this)
        bindView.badgeIcon.setOnClickListener(this)
        bindView.rowFive.setOnClickListener(this)
        bindView.postLayout.setOnClickListener(this)
        bindView.rowTwo.setOnClickListener(this)
        bindView.likeLayout.setOnClickListener(this)
        bindView.rowFour.setOnClickListener(this)
        bindView.rowOne.setOnClickListener(this)
        bindView.badgeLayout.setOnClickListener(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Shared bundle, used only by the help and invitation branches. The other branches build
        // their own bundle or pass none.
        val bundle = Bundle()
        when (v.id) {
            // Logged in with UserSession.isOpen goes to EsopActivity. Logged in without it opens
            // MainActivity with type=2 and isskip=true. Logged out goes to login.
            R.id.esop_layout -> {//我的权益
                if (isLogin) {
                    if (UserSession.isOpen) {
                        startActivity(EsopActivity::class.java)
                    } else {
                        val bundle1 = Bundle()
                        bundle1.putInt("type", 2)
                        bundle1.putBoolean("isskip", true)
                        startActivity(MainActivity::class.java, bundle1)
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            // No login is needed here, and the URL carries language, platform=android and the
            // theme as bg, but no token.
            R.id.help_layout -> {//帮助中心
                bundle.putString(
                    "url",
                    ApiClient.baseUrl + "app_page/question_query.html?lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                )
                startActivity(WebViewActivity::class.java, bundle)
            }
            R.id.jf_layout -> {//我的积分
                if (isLogin) {
                    val b = Bundle()
                    // This page gets the session token in its query string, together with
                    // language, platform and theme.
                    b.putString(
                        "url",
                        ApiClient.baseUrl + "app_page/integral/integral_center.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                    )
                    startActivity(WebViewActivity::class.java, b)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            // Starts a check-in for logged-in users. Success reloads the badge through signIn.
            R.id.ll_jf -> {
                if (isLogin) {
                    signIn()
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.message -> {
                if (isLogin) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.sdhq_layout -> {
                if (isLogin) {
                    startActivity(SdHqActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.setting_layout -> {
                startActivity(SettingActivity::class.java)
            }
            R.id.top_layout -> {
                if (isLogin) {
                    startActivity(PersonDataActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.yjfk_layout -> {
                if (isLogin) {
                    startActivity(FeedbackActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.yjjsq_layout -> {
                startActivity(CommissionActivity::class.java)
            }
            R.id.yjtx_layout -> {
                if (isLogin) {
                    startActivity(MineWarningActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.yq_layout -> {
                if (isLogin) {
                    bundle.putString(
                        "url",
                        ApiClient.baseUrl + "app_page/integral/invitation_page.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.zxzx_layout -> {//在线咨询
                // Asks for storage permission on every tap. The chat screen opens only when that
                // permission is granted, and a denial does nothing.
                RxPermissions(this).requestEach(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { permission: Permission ->
                    if (permission.granted && permission.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        val intent = MQIntentBuilder(mContext).build()
                        // The image loader is set before the chat activity starts, so it is in
                        // place when that screen loads images.
                        MQImage.setImageLoader(GlideImageLoader())
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh header color is applied again on every resume.
        setHeaderColor(mContext, bindView.classicsHeader)
        if (isLogin) {
            // Reloads the profile on every resume while logged in.
            loadUserInfo()
            bindView.refreshLayout.setEnableRefresh(true)
            // Applies the count stored by setMessageCount while the fragment was not resumed.
            bindView.divider.visibility = if (messageCount > 0) View.VISIBLE else View.GONE
        } else {
            // Logged-out state: placeholder name, app name as the title, check-in prompt styling
            // and the default avatar.
            bindView.nameView.text = QuoteUtils.getStringRes(mContext, R.string.s_qjxdl)
            bindView.titleView.text = QuoteUtils.getStringRes(mContext, R.string.app_name)
            bindView.vipIcon.visibility = View.VISIBLE
            bindView.levelView.setTextColor(QuoteUtils.colorOf(R.color.nowhite))
            bindView.levelView.text = QuoteUtils.getStringRes(mContext, R.string.s_qd1)
            bindView.levelView.visibility = View.VISIBLE
            bindView.statsLayout.setBackgroundResource(R.drawable.bg_448_9mm)
            QuoteUtils.loadCircleImageRes(bindView.avatarView, R.mipmap.dtouxiang)
            // Refresh is turned off, so onRefresh cannot call loadUserInfo without a session.
            bindView.refreshLayout.setEnableRefresh(false)
            bindView.divider.visibility = View.GONE
        }
    }

    /**
     * The count is always stored but applied only while resumed. For example, 3 arriving while
     * paused shows the divider at the next onResume, and only if the user is logged in then.
     */
    fun setMessageCount(messageCount: Int) {
        this.messageCount = messageCount
        if (isResumed) {
            bindView.divider.visibility = if (messageCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_me
    }

    /**
     * Nothing happens here, because loading is driven by onResume and onRefresh.
     */
    override fun initData() {}

    /**
     * Pull-to-refresh reloads the profile, and through it the check-in status.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadUserInfo()
    }
}
