/*
 * Binds a PDF viewer layout, with a header, a PDFView and a CoolIndicator progress bar. The
 * constructor maps four slots, hands the header binding and both views to the superclass,
 * registers the header as contained, and then calls invalidateAll. Each rebind only clears
 * dirtyFlags and runs the header, because this layout has no expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;
import com.prinono.eurasian.R;

import views.CoolIndicator;

public class PdfViewBinding2 extends PdfViewBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = new IncludedLayouts(4);
        // The root in slot 0 includes base_head, which fills slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pdfView, 2);
        viewIdMap.put(R.id.progressbar, 3);
    }

    public PdfViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3: root, header, PDF view and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flag is cleared under the lock before the header runs, so changes made during that
        // pass set it again.
        executeBindingsOn(this.baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 equals 2 raised to the one contained binding; the header is then
            // invalidated as well.
            this.dirtyFlags = 2;
        }
        this.baseHead.invalidateAll();
        requestRebind();
    }

    private PdfViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1], (PDFView) bindings[2], (CoolIndicator) bindings[3]);
        this.dirtyFlags = -1;
        // The header must be contained before invalidateAll, so that its rebind requests reach
        // this binding.
        setContainedBinding(this.baseHead);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
