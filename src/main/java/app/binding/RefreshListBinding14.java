/*
 * Abstract binding base for a refreshable list. It stores an included head, a search LinearLayout,
 * a SmartRefreshLayout, a RecyclerView and a TextView in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding14 extends NoVariableBinding {
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final LinearLayout btnSearch;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView srv;
    @NonNull
    public final TextView titleLabel;
    /**
     * Parameters come in a different order from the fields: searchButton first, then the head, the
     * RecyclerView, the refresh layout, and finally screen, which fills titleLabel.
     */
    protected RefreshListBinding14(Object _bindingComponent, View root, int l
        , LinearLayout searchButton
        , BaseHeadBinding headContainer
        , RecyclerView listRecycler
        , SmartRefreshLayout smartRefreshLayout
        , TextView screen
        ) {
        super(_bindingComponent, root, l );
        this.btnSearch = searchButton;
        this.baseHead = headContainer;
        this.srv = listRecycler;
        this.smartRefresh = smartRefreshLayout;
        this.titleLabel = screen;
    }

}
