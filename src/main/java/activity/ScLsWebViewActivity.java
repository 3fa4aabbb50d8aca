/*
 * Shows one web page, taken from the "url" extra, in a WebView built in code and placed into the
 * layout's container. A loading dialog stays up from creation until a page finishes or an error is
 * reported. A WebViewClient sends some links to native screens (stock details, the dialer, and
 * customer chat, which needs login and storage permission) and keeps the header title and the img
 * view in step with the page history. A WebChromeClient hands HTML5 fullscreen video to
 * showCustomView and hideCustomView, which share the customView, container and callback fields.
 * initViews must run before initWebView, because the WebView is added to the container that
 * initViews looks up.
 */
package activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.MyApplication;

import base.BaseActivity;

import app.binding.LoadingPanelBinding;

import com.prinono.eurasian.R;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import me.jessyan.autosize.AutoSize;

import com.tbruyelle.rxpermissions2.RxPermissions;

import utils.GlideImageLoader;
import utils.QuoteUtils;

public class ScLsWebViewActivity extends BaseActivity<LoadingPanelBinding> implements View.OnClickListener {

    /**
     * Host for the WebView. The WebView is not part of the layout; initWebView creates it and adds
     * it here.
     */
    private FrameLayout webContainer;
    /**
     * Created in initWebView and set to null in onDestroy, so it can be used only between those
     * two calls.
     */
    private WebView webView;
    /**
     * Address from the "url" extra. onPageFinished also reads it to decide whether the page title
     * may replace the header text.
     */
    private String url;
    /**
     * Fullscreen video state. customView is non-null only while a video is shown fullscreen, and
     * showCustomView and hideCustomView set and clear the container and callback together with it.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Match-parent params shared by the video view inside its container and by the container
     * inside the window decor.
     */
    protected static final FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * 全屏容器界面
     */
    static class FullscreenVideoContainer extends FrameLayout {

        /**
         * The black background fills any area of the overlay that the video view does not cover.
         */
        public FullscreenVideoContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch that reaches the container, so taps on the fullscreen overlay do
         * not fall through to the layout beneath it in the decor.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview);
        // initViews reads the url and binds the container before initWebView adds the view to it.
        // The dialog is shown before loading so that the client's finish or error callbacks can
        // dismiss it.
        initViews();
        initWebView();
        showProgressDialog();
        loadUrl();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // On the main thread, AutoSize density conversion is reapplied before each view is
        // inflated by the base class.
        if (MyApplication.isOnMainThread()) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, every cookie in the app-wide CookieManager is removed and
        // synced. The clients are then detached and JavaScript is turned off before the view is
        // destroyed.
        super.onDestroy();
        // CookieSyncManager.getInstance throws if no instance was created, so createInstance has
        // to come first.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // With the clients detached, later page events no longer call dismissProgressDialog or
        // touch bindingView.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        // From here on, any use of webView in this activity would throw a NullPointerException.
        webView = null;
    }

    /**
     * 返回按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when there is no earlier page does the key
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        // Reloads the current page each time the activity stops, so it shows a fresh copy when the
        // user returns.
        super.onStop();
        webView.reload();
    }

    /**
     * Mode from the "type" extra, 0 when absent. A value of 1 stops the page title from replacing
     * the header text.
     */
    private int type;
    protected void initViews(){
        // url is only stored here; loadUrl loads it after the WebView has been set up.
        Bundle bundle = getIntentExtras();
        url = bundle.getString("url");
        type = bundle.getInt("type",0);
        webContainer = bindingView.endView;
        bindingView.btn.setOnClickListener(this);
        bindingView.img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back id steps back in the web history, or closes the screen when there is none. The
        // right_icon id always closes it.
        int id = view.getId();
        if (id == R.id.back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.right_icon) {
            finish();
        }
    }

    private void initWebView() {
        webView = new WebView(this);
        webView.setBackgroundColor(QuoteUtils.resolveAttrValue(this,R.color.bg_app));
        //设置属性
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持js
        // A wide viewport together with overview mode zooms pages out so that their full layout
        // width fits on the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);// 实现html5的离线存储/本地存储功能
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages reach the bridge methods as window.android.start, window.android.back and
        // window.android.open.
        webView.addJavascriptInterface(new WebJsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The two onReceivedError overloads both dismiss the dialog, so a failed load
                // clears it whichever overload the platform version delivers.
                super.onReceivedError(view, request, error);
                dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, the img view is shown only while there is history to go
                // back to.
                if (webView.canGoBack()) {
                    bindingView.img.setVisibility(View.VISIBLE);
                } else {
                    bindingView.img.setVisibility(View.GONE);
                }
                //网络问卷H5的title
                if(!ScLsWebViewActivity.this.url.contains("app_page/question_query.html") && type !=1){
                    String title = view.getTitle();
                    if (!TextUtils.isEmpty(title)){
                        bindingView.contentTv.setText(title);
                    }
                }
                dismissProgressDialog();
                // The WebView is made visible here, as it also is in hideCustomView.
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (uri.toString().contains("https://laohu8.com/S/")) {
                    // The segment after "/S/" becomes the symbol, so a link ending in "/S/AAPL"
                    // yields "AAPL". If "/S/" appears more than once, only the part between the
                    // first and second occurrence is used.
                    String[] split = uri.toString().split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol",split[1]);
                    baseStartActivity(StockDetailsActivity.class,bundle,false);
                    return true;
                } else if(uri.toString().startsWith("tel")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }else if(uri.toString().contains("onlineService.html")){
                    if(isLogin()){
                        new RxPermissions(ScLsWebViewActivity.this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(permission -> {
                                    if (permission.granted && permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        Intent intent = new MQIntentBuilder(ScLsWebViewActivity.this).build();
                                        // The image loader is set on MQImage just before the chat
                                        // screen starts, so that screen loads pictures through
                                        // GlideImageLoader.
                                        MQImage.setImageLoader(new GlideImageLoader());
                                        startActivity(intent);
                                    }
                                });
                    }else {
                        baseStartActivity(LoginActivity.class,false);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://laohu8.com/S/")) {
                    String[] split = url.split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol",split[1]);
                    baseStartActivity(StockDetailsActivity.class,bundle,false);
                    return true;
                }else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if(url.contains("onlineService.html")){
                    if(isLogin()){
                        new RxPermissions(ScLsWebViewActivity.this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(permission -> {
                                    if (permission.granted && permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        Intent intent = new MQIntentBuilder(ScLsWebViewActivity.this).build();
                                        MQImage.setImageLoader(new GlideImageLoader());
                                        startActivity(intent);
                                    }
                                });
                    }else {
                        baseStartActivity(LoginActivity.class,false);
                    }
                    return true;
                }
                return false;
            }
        });
        // The chrome client routes the page's fullscreen video requests to showCustomView and
        // hideCustomView.
        webView.setWebChromeClient(new VideoChromeClient());
        webView.addJavascriptInterface(new WebJsBridge(), "android");
        // The view is attached only after all settings, clients and bridges are in place.
        webContainer.addView(webView);
    }

    private void loadUrl() {
        // Called once, from onCreate, after the progress dialog is shown.
        webView.loadUrl(url);
    }

    /**
     * 支持视频全屏的 WebChromeClient
     */
    public class VideoChromeClient extends WebChromeClient {

        /**
         * 播放网络视频时全屏会被调用的方法
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The WebView calls this when a video enters fullscreen. The view and callback are
            // kept until onHideCustomView.
            showCustomView(view, callback);
        }

        @Override
        public View getVideoLoadingProgressView() {//视频加载时进程loading
            // Returns an empty full-size FrameLayout, so no spinner is drawn while a video loads.
            FrameLayout frameLayout = new FrameLayout(ScLsWebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        /**
         * 视频播放退出全屏会被调用的
         */
        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // The container goes into the window decor, so it covers the whole window, including the
        // app layout and the WebView.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new FullscreenVideoContainer(this);
        customViewContainer.addView(view, fullscreenParams);
        decor.addView(customViewContainer, fullscreenParams);
        customView = view;
        // Passing false sets FLAG_FULLSCREEN, which hides the status bar while the video plays.
        setFullscreen(false);
        customViewCallback = callback;
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // Does nothing when no video is fullscreen, so a repeated hide call has no effect.
        if (customView == null) {
            return;
        }

        setFullscreen(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // Tells the WebView that the fullscreen view was removed, after all three fields have been
        // cleared.
        customViewCallback.onCustomViewHidden();
        // Show the web view.
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏切换
     *
     * @param enabled 为 true 时清除全屏标志, 为 false 时进入全屏
     */
    private void setFullscreen(boolean enabled) {
        // With enabled true, the value 0 is written under the FLAG_FULLSCREEN mask, which clears
        // only that bit; every other window flag keeps its value.
        int flags = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 与js交互接口
     */
    public class WebJsBridge {

        /**
         * start and open can be called by pages, but their bodies are empty.
         */
        @JavascriptInterface
        public void start(final String func, final String param) {
        }

        /**
         * 关闭原生webview
         */
        @JavascriptInterface
        public void back() {
            // Lets a page close this screen by calling android.back().
            finish();
        }

        @JavascriptInterface
        public void open() {
        }
    }

}
