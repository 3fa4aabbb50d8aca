/*
 * Holds the views of a document viewer screen: an included head binding, a PDFView that displays
 * the file, and a CoolIndicator. All three are set once by a subclass's constructor and kept in
 * final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import views.CoolIndicator;

public abstract class PdfViewBinding extends NoVariableBinding {

    public final BaseHeadBinding baseHead;
    public final PDFView pdfView;
    public final CoolIndicator indicator;

    protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             BaseHeadBinding baseHead,
                             PDFView pdfView,
                             CoolIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.pdfView = pdfView;
        this.indicator = indicator;
    }
}
