/*
 * Abstract holder for a web page screen: a WebView and an optional head binding, stored once by
 * the constructor that a concrete subclass calls.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding3 extends NoVariableBinding {

    /**
     * Nullable, unlike webView, so callers must check it before use.
     */
    @Nullable
    public final BaseHeadBinding head;
    @NonNull
    public final WebView webView;

    protected WebPageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadBinding head, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.webView = webView;
    }

}
