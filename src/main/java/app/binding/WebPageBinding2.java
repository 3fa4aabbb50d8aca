/*
 * Holds final, public references to a nested BaseHeadBinding toolbar, a CoolIndicator and a
 * WebView. The protected constructor sets each once, after the superclass receives the binding
 * component, root and local field count; nothing here loads pages or drives the indicator.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

/**
 * DataBinding实现
 */
public abstract class WebPageBinding2 extends NoVariableBinding {

    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final CoolIndicator progressIndicator;
    @NonNull
    public final WebView webView;

    protected WebPageBinding2(Object bindingComponent, View root, int localFieldCount
        , BaseHeadBinding toolbar
        , CoolIndicator progressIndicator
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

}
