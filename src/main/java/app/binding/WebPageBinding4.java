/*
 * Abstract binding base for a web page screen. It holds a WebView, a CoolIndicator, a
 * SmartRefreshLayout, a GridLayout, a FrameLayout container, two TextViews, a FakeBoldTextView and
 * one plain View in public final fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;
import views.FakeBoldTextView;

public abstract class WebPageBinding4 extends NoVariableBinding {

    @NonNull
    public final GridLayout layoutPerformanceView;
    @NonNull
    public final CoolIndicator loadCircle;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final FrameLayout webFrameLayout;
    @NonNull
    public final TextView webTitle;
    @NonNull
    public final TextView webTitleNum;
    @NonNull
    public final FakeBoldTextView webTitleTxt;
    @NonNull
    public final View webView;
    @NonNull
    public final WebView webviewView;

    /**
     * Fields take parameters by position: valueText fills webTitle, percentText fills webTitleNum
     * and luo fills webTitleTxt. The field webView receives the plain View bottomLine, while the
     * actual WebView, webView2, goes to webviewView.
     */
    protected WebPageBinding4(Object _bindingComponent, View root, int l
        , GridLayout layout
        , CoolIndicator loadingCircle
        , SmartRefreshLayout refreshLayout
        , FrameLayout webContainer
        , TextView valueText
        , TextView percentText
        , FakeBoldTextView luo
        , View bottomLine
        , WebView webView2

        ) {
        super(_bindingComponent, root, l );
        this.layoutPerformanceView = layout;
        this.loadCircle = loadingCircle;
        this.smartRefresh = refreshLayout;
        this.webFrameLayout = webContainer;
        this.webTitle = valueText;
        this.webTitleNum = percentText;
        this.webTitleTxt = luo;
        this.webView = bottomLine;
        this.webviewView = webView2;
    }

}
