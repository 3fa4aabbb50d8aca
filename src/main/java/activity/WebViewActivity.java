/*
 * Hosts one WebView that loads a page URL passed in the intent extras and turns page actions into
 * native screens, dialogs and uploads. initViews reads the extras and sets up the title bar, then
 * initWebView builds the WebView with a JavaScript bridge named "android", a WebViewClient that
 * intercepts certain URLs, and a chrome client for file choosers and full-screen video. onResume
 * does the first load and reloads on later returns unless a file choice is pending. An upload runs
 * from onShowFileChooser through a permission request to openImageChooser, and the picked or
 * camera URI returns through onActivityResult into the stored callback. Page downloads go through
 * downloadFile into a Continuation that saves an HTML file and loads it. onDestroy cancels that
 * download, clears cookies and tears the WebView down.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.MyApplication;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.JifenTypeBean;

import app.binding.LoadingPanelBinding;

import com.prinono.eurasian.R;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import data.LanguageManager;
import data.ThemeSettings;
import data.UserSession;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import network.ApiClient;
import network.ApiObserver;
import network.Continuation;
import network.DownloadObserver;
import network.RxSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import me.jessyan.autosize.AutoSize;

import popWindow.AssetPopWindow;

import utils.GlideImageLoader;
import utils.LogUtils;
import utils.QuoteUtils;
import utils.ToastUtils;

public class WebViewActivity extends BaseActivity<LoadingPanelBinding> implements View.OnClickListener {
    private WebView webView;
    private FrameLayout webContainer;
    /**
     * Screen mode from the "type" extra. In initViews, 1, 2, 6 and any other value pick the title
     * text and whether the close button shows; 1 and 3 also stop onReceivedTitle from replacing
     * the title.
     */
    private int type;
    /**
     * Created in checkAssetAndBargain only when the balance is zero; the hbdh case in onClick
     * dismisses it, and that button is wired up only inside this popup.
     */
    private AssetPopWindow assetPopWindow;
    /**
     * Set from an "activitys" URL of type 2 and read later by the jxjy and hbdh cases in onClick,
     * so those buttons act on the last security the page asked about.
     */
    private String symbol, market;
    /**
     * Taken from the "isBg" extra; initWebView uses it to choose between the app background color
     * and white.
     */
    private boolean showBackground;
    /**
     * url is the page from the extras and is also what loadUrl2 loads; acceptType keeps the first
     * accept type of the latest file chooser request.
     */
    private String url, acceptType;

    /**
     * Chrome client that routes file chooser requests into the permission and chooser flow, feeds
     * page titles to the title bar, and hands full-screen video views to showCustomView and
     * hideCustomView.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @SuppressLint("CheckResult")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Set before the permission dialog opens. The dialog, the chooser and the camera each
            // send the activity through onResume, and without this flag onResume would reload the
            // page and drop the pending upload form.
            keepPageOnResume = true;
            // requestEach emits one Permission per requested name, so onFileChooserPermission runs
            // three times; only the READ_EXTERNAL_STORAGE result opens the chooser or cancels.
            new RxPermissions(WebViewActivity.this)
                    .requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> onFileChooserPermission(filePathCallback, fileChooserParams, permission));
            // Returning true tells the WebView that this code has kept filePathCallback and will
            // call onReceiveValue on it later.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title replaces the header only outside modes 1 and 3 and outside the help
            // page, which keep the fixed titles set in initViews. Empty titles are ignored, so a
            // blank title never clears the header.
            if (type != 3 && !url.contains("app_page/question_query.html") && type != 1) {
                if (!TextUtils.isEmpty(title)) {
                    bindingView.contentTv.setText(title);
                }
            }
        }

        private void onFileChooserPermission(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams, Permission permission) {
            if (permission.granted) {
                if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    uploadMessageAboveL = filePathCallback;
                    String[] types = fileChooserParams.getAcceptTypes();
                    acceptType = types[0];
                    openImageChooser(acceptType);
                }
            } else if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                filePathCallback.onReceiveValue(null);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }
    }

    /**
     * Single-URI upload callback; onActivityResult delivers to it only when uploadMessageAboveL is
     * null, and clears it after one delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    private boolean keepPageOnResume;
    /**
     * Array upload callback kept from onShowFileChooser. It is set to null after each delivery so
     * a result is handed over only once, and onResume reads it to decide whether the page must be
     * kept.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Both request codes are handled in onActivityResult; openImageChooser starts its chooser with
     * FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 120;
    private final static int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 1;
    /**
     * File URI prepared before the chooser opens. A camera app writing to EXTRA_OUTPUT returns no
     * data URI, so the result handlers fall back to this value.
     */
    private Uri cameraImageUri;

    /**
     * Builds one explicit capture intent for each camera app that can handle the capture action,
     * plus a GET_CONTENT chooser for any file type, and shows the camera entries first. The photo
     * target is Pictures/MyApp/IMG_<current millis>.jpg, so two picks a millisecond or more apart
     * get distinct names.
     */
    private void openImageChooser(String type) {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraImageUri = Uri.fromFile(file);

        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent;
        if (type.contains("video")) {
            captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        }
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            // Copying the capture intent per resolved activity gives each camera app its own entry
            // in the chooser instead of one generic entry.
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);

            if (type.contains("video")) {
                // Video capture asks for quality 1 and a 15-second limit; it gets no EXTRA_OUTPUT,
                // so the recorder returns the clip as a data URI.
                intent.putExtra("android.intent.extra.videoQuality", 1);
                intent.putExtra("android.intent.extra.durationLimit", 15);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("*/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // EXTRA_INITIAL_INTENTS places the camera entries in front of the GET_CONTENT targets in
        // the same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }

    /**
     * Needs a "url" extra: the default branch here and onReceivedTitle both call url.contains on
     * it. It must also run before initWebView, which adds the WebView to webContainer set here.
     */
    protected void initViews() {
        Bundle bundle = getIntentExtras();
        url = bundle.getString("url");
        type = bundle.getInt("type", 0);
        // "isTitle" set to true hides startView.
        if (bundle.getBoolean("isTitle", false)) {
            bindingView.startView.setVisibility(View.GONE);
        }
        showBackground = bundle.getBoolean("isBg");
        if (type == 1) {
            bindingView.close.setVisibility(View.GONE);
            bindingView.contentTv.setText(QuoteUtils.getStringRes(this, R.string.s_zxxq));
        } else if (type == 2) {
            bindingView.close.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            bindingView.close.setVisibility(View.GONE);
            bindingView.contentTv.setText(QuoteUtils.getStringRes(this, R.string.s_jfzx));
        } else {
            bindingView.close.setVisibility(View.GONE);
            // Help pages opened through startHelp match this path and get the help title instead
            // of the page's own.
            if (url.contains("app_page/question_query.html")) {
                bindingView.contentTv.setText(QuoteUtils.getStringRes(this, R.string.s_bzzx));
            }
        }
        webContainer = bindingView.endView;
        bindingView.btn.setOnClickListener(this);
        bindingView.img.setOnClickListener(this);
        bindingView.close.setOnClickListener(this);
        bindingView.share.setOnClickListener(this);
    }

    /**
     * Object exposed to page scripts as window.android. Each method marked with
     * JavascriptInterface is called from the WebView's own thread, not the UI thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void start(String url, String param) {
        }

        @JavascriptInterface
        public void back() {
            finish();
        } //关闭页面

        @JavascriptInterface
        public void login() {
            // The stored session is cleared before the login screen opens, so the page's old token
            // is not reused.
            UserSession.clearUserData();
            baseStartActivity(LoginActivity.class, false);
        } //重新登录

        @JavascriptInterface
        public void startCommission() { //打开佣金页面
            baseStartActivity(CommissionActivity.class, false);
        }

        @JavascriptInterface
        public void openPDF(String url) { //打开pdf
            // The PDF screen gets the URL from the page and a fixed title string.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", QuoteUtils.getStringRes(WebViewActivity.this, R.string.s_zcxy));
            baseStartActivity(PdfOpenV2Activity.class, bundle, true);
        }

        @JavascriptInterface
        public void openSign() { //打开签名
            baseStartActivity(SignActivity.class, true);
        }

        @JavascriptInterface
        public void startHelp() { //打开帮助
            Bundle bundle = new Bundle();
            // The help page URL carries the session token, the app language, platform=android and
            // the current theme; the new instance's initViews recognizes this path and sets the
            // help title.
            bundle.putString("url", ApiClient.getBaseUrl() + "app_page/question_query.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
            baseStartActivity(WebViewActivity.class, bundle, false);
        }
    }

    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * Shared full-size layout params for both the video view and its overlay container.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Black overlay that consumes every touch, so taps during full-screen video never reach the
     * page underneath.
     */
    static class TouchBlockingFrameLayout extends FrameLayout {
        public TouchBlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }
    }

    /**
     * Shows a full-screen video view over the whole window by adding it to the decor view. If one
     * is already shown, the new one is refused by answering its callback at once.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new TouchBlockingFrameLayout(this);
        customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        decorView.addView(customViewContainer, MATCH_PARENT_PARAMS);
        customView = view;
        // Passing false sets FLAG_FULLSCREEN (see setFullscreen), hiding the status bar while the
        // video plays.
        setFullscreen(false);
        customViewCallback = callback;
    }

    /**
     * true clears FLAG_FULLSCREEN and false sets it; the mask is FLAG_FULLSCREEN alone, so no
     * other window flag changes.
     */
    private void setFullscreen(boolean enabled) {
        int flag = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int flagBool = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, flagBool);
    }

    /**
     * Used by onResume for the first load, when the WebView has no URL yet.
     */
    private void loadUrl2() {
        LogUtils.logDebug("----Web:" + url);
        webView.loadUrl(url);
    }

    /**
     * No-op when no video is shown. The fields are cleared before the callback runs, so a
     * showCustomView triggered right after is accepted.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setFullscreen(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customView = null;
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Loaded lazily by showRefreshAnimation on the first spin and reused afterwards.
     */
    private Animation refreshAnimation;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new WebView(this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (!showBackground) {
            webView.setBackgroundColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app));
        } else {
            webView.setBackgroundColor(QuoteUtils.getContextColor(this, R.color.white));
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);      //允许js调用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络获取数据。
        webView.addJavascriptInterface(new JsBridge(), "android");  //和js交互
        // Every download the page starts goes to downloadFile with its URL only; the user agent,
        // disposition, MIME type and length are ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Starts the loading indicator; onPageFinished and both error callbacks complete
                // it.
                bindingView.roundLoading.start();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors stop the loading indicator and any refresh spin, so a failed load does
                // not leave them running.
                bindingView.roundLoading.complete();
                showRefreshAnimation(false);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                bindingView.roundLoading.complete();
                showRefreshAnimation(false);
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Checks run in order and the first match wins; returning true keeps the WebView
                // from loading the URL, and false lets it load normally. For example ".../S/ABC"
                // splits on "/S/" and opens stock details with symbol "ABC".
                Uri uri = request.getUrl();
                if (uri.toString().contains("https://laohu8.com/S/")) {
                    String[] urls = uri.toString().split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", urls[1]);
                    baseStartActivity(StockDetailsActivity.class, bundle, false);
                    return true;
                } else if (uri.toString().startsWith("tel")) {
                    // A URL starting with "tel" opens the dialer with that number and never loads
                    // in the page.
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (uri.toString().contains("onlineService.html")) {
                    // Online service needs a signed-in user; otherwise the login screen opens
                    // instead. Either way the URL is consumed.
                    if (isLogin()) {
                        new RxPermissions(WebViewActivity.this)
                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> onlineServicePermissionResult(permission));
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                } else if (uri.toString().contains("invitation_page.html")) {
                    Bundle bundle = new Bundle();
                    // The invitation page opens in a new instance of this screen with the session
                    // token, language, platform and theme appended, whatever query the page sent.
                    bundle.putString("url", ApiClient.getBaseUrl() + "app_page/integral/invitation_page.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
                    baseStartActivity(WebViewActivity.class, bundle, false);
                    return true;
                } else if (uri.toString().contains("savep:")) {
                    // The text after "savep:" is decoded into an image and saved once write
                    // permission arrives; the WebView never loads it.
                    new RxPermissions(WebViewActivity.this)
                            .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> savePermissionResult(uri, permission));
                    return true;
                } else if (uri.toString().contains("activitys")) {
                    JifenTypeBean bean;
                    try {
                        // Everything after the "activitys:" prefix is parsed as JSON into
                        // JifenTypeBean. Malformed JSON returns false, so the WebView loads the
                        // URL normally; a null result (for example an empty body) falls through
                        // and returns true.
                        bean = new Gson().fromJson(uri.toString().replace("activitys:", ""), JifenTypeBean.class);
                    } catch (JsonSyntaxException e) {
                        return false;
                    }
                    if (bean != null) {
                        if (bean.getType() == 1) {
                            // Type 1 needs both symbol and market; if either is empty, a toast is
                            // shown and nothing opens.
                            if (TextUtils.isEmpty(bean.getSymbol()) || TextUtils.isEmpty(bean.getMarket())) {
                                QuoteUtils.showToast("Data Error");
                                return true;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("symbol", bean.getSymbol());
                            bundle.putString("market", bean.getMarket());
                            bundle.putInt("securityType", 1);
                            baseStartActivity(StockDetailsActivity.class, bundle, false);
                        } else if (bean.getType() == 2) {
                            // Type 2 keeps symbol and market in fields first, because the popup
                            // buttons that checkAssetAndBargain may show read them later in
                            // onClick.
                            symbol = bean.getSymbol();
                            market = bean.getMarket();
                            checkAssetAndBargain(symbol, market);
                        } else if (bean.getType() == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", ApiClient.getBaseUrl() + "app_page/integral/invitation_page.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
                            baseStartActivity(WebViewActivity.class, bundle, false);
                        } else if (bean.getType() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putBoolean("isskip", true);
                            baseStartActivity(MainActivity.class, bundle, false);
                            return true;
                        } else if (bean.getType() == 5 || bean.getType() == 6) {
                            baseStartActivity(DepositCapitalActivity.class, false);
                            return true;
                        } else {
                            // Unknown types return false and the WebView loads the URL itself.
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }

            // Called once per requested permission; only the write-permission result saves the
            // image, and the other results are only logged.
            private void savePermissionResult(Uri uri, Permission permission) {
                if (permission.granted) {
                    LogUtils.logDebug(permission.name + " is granted.");
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                        String url = uri.toString().replace("savep:", "");
                        int responseCode = ToastUtils.saveImage(WebViewActivity.this, ToastUtils.decodeImage(url));
                        if (responseCode == 2) {//保存成功
                            QuoteUtils.showToast(QuoteUtils.getStringRes(WebViewActivity.this, R.string.s_bccg));
                        } else {
                            QuoteUtils.showToastOpt(QuoteUtils.getStringRes(WebViewActivity.this, R.string.s_bcsb), true);
                        }
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtils.logDebug(permission.name + " is denied. More info should be provided.");
                } else {
                    LogUtils.logDebug(permission.name + " is denied.");
                }
            }

            // String overload that older WebView versions call; it handles only the stock-page
            // prefix, tel and online-service cases.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://laohu8.com/S/")) {
                    String[] urls = url.split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", urls[1]);
                    baseStartActivity(StockDetailsActivity.class, bundle, false);
                    return true;
                } else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.contains("onlineService.html")) {
                    if (isLogin()) {
                        new RxPermissions(WebViewActivity.this)
                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> openOnlineService(permission));
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                }
                return false;
            }

            // Installs the Glide image loader for the chat screen's images before starting it, and
            // only after the write permission is granted.
            private void openOnlineService(Permission permission) {
                if (permission.granted) {
                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new MQIntentBuilder(WebViewActivity.this).build();
                        MQImage.setImageLoader(new GlideImageLoader());
                        startActivity(intent);
                    }
                }
            }

            private void onlineServicePermissionResult(Permission permission) {
                if (permission.granted) {
                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new MQIntentBuilder(WebViewActivity.this).build();
                        MQImage.setImageLoader(new GlideImageLoader());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The in-page back icon shows only while the WebView history has a previous page.
                if (webView.canGoBack()) {
                    bindingView.img.setVisibility(View.VISIBLE);
                } else {
                    bindingView.img.setVisibility(View.GONE);
                }
                bindingView.roundLoading.complete();
                // Visibility is set on every finish, which also restores the WebView after any
                // earlier hiding.
                webView.setVisibility(View.VISIBLE);
                showRefreshAnimation(false);
            }
        });
        webView.setWebChromeClient(new FileChooserChromeClient());
        webView.addJavascriptInterface(new JsBridge(), "android");  //和js交互
        webContainer.addView(webView);
    }

    /**
     * Delivers a chooser result to uploadMessageAboveL and then clears it. A cancel yields null;
     * RESULT_OK with no intent yields the camera URI; a data string overrides clip data; neither
     * yields the camera URI. For example, three items picked with multi-select and no data string
     * give three URIs.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent result) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (result == null) {
                results = new Uri[]{cameraImageUri};
            } else {
                String dataString = result.getDataString();
                ClipData clipData = result.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                if (results == null) {
                    results = new Uri[]{cameraImageUri};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * The downloader is created before the views so onDestroy always has one to cancel; initViews
     * must precede initWebView, and the first page load waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileDownloader = createFileDownloader();
        setContentView(R.layout.a_webview);
        initViews();
        initWebView();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // When the application enables it, AutoSize adjusts the global density before each view is
        // inflated.
        if (MyApplication.isAutoSizeEnabled()) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * true loads the animation on first use and spins the share view; false stops the spin. Each
     * call cancels the previous run, and a stop before any spin returns early because nothing was
     * started.
     */
    private void showRefreshAnimation(boolean result) {
        if (!result && refreshAnimation == null) return;
        if (refreshAnimation == null) {
            refreshAnimation = AnimationUtils.loadAnimation(WebViewActivity.this, R.anim.refresh_anim);
            LinearInterpolator interpolator = new LinearInterpolator();
            refreshAnimation.setInterpolator(interpolator);
        } else {
            refreshAnimation.cancel();
        }
        if (result) {
            bindingView.share.startAnimation(refreshAnimation);
        } else {
            bindingView.share.clearAnimation();
        }
    }

    /**
     * The first request code comes from openImageChooser. For the array callback it defers to
     * handleFileChooserResult; for the single callback it falls back to the camera URI when no
     * data came back. Both callbacks are cleared after delivery.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                Log.e("result", "" + result);
                if (result == null) {
                    uploadMessage.onReceiveValue(cameraImageUri);
                    uploadMessage = null;
                    Log.e("imageUri", "" + cameraImageUri);
                } else {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            // For the other request code, OK wraps the data URI in a one-element array (the
            // element is null if no data came back), and a cancel sends an empty array or
            // Uri.EMPTY.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                }
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessage.onReceiveValue(result);
                } else {
                    uploadMessage.onReceiveValue(Uri.EMPTY);
                }
                uploadMessage = null;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Shared by the jxjy and hbdh cases, which each fill it with their own extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                // Back steps through the page history first and closes the screen only when none
                // is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.right_icon:
                finish();
                break;
            case R.id.hqls:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", ApiClient.getBaseUrl() + "app_page/quoteHistory.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
                baseStartActivity(WebViewActivity.class, bundle2, false);
                break;
            case R.id.refresh:
                // The spin is stopped by onPageFinished or by either error callback once the
                // reload ends.
                showRefreshAnimation(true);
                webView.reload();
                break;
            case R.id.jxjy:
                // Uses the symbol and market kept from the last type-2 "activitys" URL.
                bundle.putString("symbol", symbol);
                bundle.putString("market", market);
                bundle.putInt("securityType", 1);
                bundle.putInt("type", 1);
                baseStartActivity(FirmBargainActivity.class, bundle, false);
                break;
            case R.id.hbdh:
                assetPopWindow.dismiss();
                int to;
                // Exchange type comes from the stored market: "HKEX" gives 2, "US" gives 1, and
                // anything else, for example "SSE", gives 4.
                if ("HKEX".equals(market)) {
                    to = 2;
                } else if ("US".equals(market)) {
                    to = 1;
                } else {
                    to = 4;
                }
                bundle.putInt("type", to);
                baseStartActivity(CurrencyExchangeActivity.class, bundle, false);
                break;
        }
    }

    /**
     * Cancels the download first so its callbacks cannot touch the WebView afterwards. Cookies are
     * removed from the process-wide CookieManager and flushed, then the clients and JavaScript are
     * switched off before the WebView is destroyed.
     */
    @Override
    protected void onDestroy() {
        Continuation downloader = fileDownloader;
        if (downloader != null) {
            downloader.cancel();
        }
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the page history the same way the back button does, and
        // goes to the default handling only when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Three cases: no URL yet means first load; a pending file choice keeps the page; any
        // other return to this screen reloads it.
        if (TextUtils.isEmpty(webView.getUrl())) {
            loadUrl2();
        } else if (keepPageOnResume) {
            // A file choice (its permission prompt, the chooser or the camera) keeps the page, its
            // form and the file it is handed, until the choice has been handed over.
            keepPageOnResume = uploadMessageAboveL != null || uploadMessage != null;
        } else {
            webView.reload();
        }
    }

    /**
     * Picks the currency from the market, asks the server for the asset account, and then refuses
     * with a toast, shows the asset popup or opens the trading screen. The market check is a
     * substring test, so "SSE" or "SZSE" gives CNY, "HKEX" gives HKD, and for example "US" gives
     * USD.
     */
    private void checkAssetAndBargain(String symbol, String market) {
        showProgressDialog();
        JSONObject params = new JSONObject();
        String currency;
        if ("SZSE,SSE".contains(market)) {
            currency = "CNY";
        } else if ("HKEX".equals(market)) {
            currency = "HKD";
        } else {
            currency = "USD";
        }
        params.put("currency", currency);
        ApiClient.initApiService(this).checkAssetAccount(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<CheckAssetBean>(this) {
                    @Override
                    public void onSuccess(CheckAssetBean bean) {
                        dismissProgressDialog();
                        int status = bean.status;
                        double assetBalance = bean.assetBalance;
                        if (status == 0) {
                            QuoteUtils.showToast(QuoteUtils.getStringRes(WebViewActivity.this, R.string.s_zhybdj));
                        } else {
                            if (assetBalance == 0) {
                                assetPopWindow = new AssetPopWindow(WebViewActivity.this);
                                assetPopWindow.setOutSideDismiss(false);
                                assetPopWindow.setTextById(QuoteUtils.formatStringArgs(WebViewActivity.this, R.string.s_rxyjxjy, QuoteUtils.currencyName(WebViewActivity.this, QuoteUtils.marketCurrency(market))), R.id.content);
                                assetPopWindow.getContentView().findViewById(R.id.hbdh).setOnClickListener(WebViewActivity.this);
                                assetPopWindow.getContentView().findViewById(R.id.jxjy).setOnClickListener(WebViewActivity.this);
                                assetPopWindow.showPopupWindow();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("symbol", symbol);
                                bundle.putString("market", market);
                                bundle.putInt("securityType", 1);
                                bundle.putInt("type", 1);
                                baseStartActivity(FirmBargainActivity.class, bundle, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Downloads on the IO scheduler. doOnNext then passes the body to fileDownloader.saveFile on
     * the main thread, and DownloadObserver reports completion or errors to the same Continuation.
     */
    private void downloadFile(String url) {
        showProgressDialog();
        Continuation fileCallback = fileDownloader;
        ApiClient.initApiService(this).downloadFile(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(responseBody -> handleDownloadResponse(responseBody))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver<>(fileCallback));
    }

    private void handleDownloadResponse(ResponseBody responseBody) {
        fileDownloader.saveFile(responseBody);
    }

    /**
     * Only the URL is used; the other download details are dropped.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        downloadFile(url);
    }

    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    Continuation fileDownloader;

    private Continuation createFileDownloader() {
        return new Continuation<ResponseBody>(getFilesDir().getAbsolutePath(), "海王星.html") {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
                Log.d("retrofit fileCallBack", "onCompleted");
                if (isFinishing()) return;
                new RxPermissions(WebViewActivity.this)
                        .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> onStoragePermission(permission));
            }

            @Override
            public void onError(Throwable e) {
                Log.d("retrofit fileCallBack", "onError = " + e.getMessage());
                dismissProgressDialog();
                QuoteUtils.showToast("加载失败，请重试");
            }

            @Override
            public void onSuccess(ResponseBody downloadResponse) {
                Log.d("retrofit fileCallBack", "onSuccess");
            }

            @Override
            public void onProgress(long current, long total) {
                int progress = (int) (current * 100 / total);
                Log.d("retrofitprogress", "progress = " + progress);
            }

            private void onStoragePermission(Permission permission) {
                if (permission.granted) {
                    if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        bindingView.contentTv.setText(QuoteUtils.getStringRes(WebViewActivity.this, R.string.s_gg));
                        webView.setBackgroundColor(QuoteUtils.resolveAttrValue(WebViewActivity.this, R.color.white));
                        String url = "file://" + WebViewActivity.this.getFilesDir() + "/海王星.html";
                        webView.loadUrl(url);
                    }
                }
            }
        };
    }
}
