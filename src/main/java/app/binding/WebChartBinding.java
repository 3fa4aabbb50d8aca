/*
 * Holds the views of a web page screen: a LinearLayout, a CoolIndicator, a SmartRefreshLayout and
 * a WebView. All four are set once by a subclass's constructor and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;

public abstract class WebChartBinding extends NoVariableBinding {

    public final LinearLayout rootLayout;
    public final CoolIndicator indicator;
    public final SmartRefreshLayout refreshLayout;
    /**
     * webView and refreshLayout are separate fields; nothing here links a refresh gesture to
     * reloading the page.
     */
    public final WebView webView;

    protected WebChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout rootLayout,
                              CoolIndicator indicator,
                              SmartRefreshLayout refreshLayout,
                              WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
