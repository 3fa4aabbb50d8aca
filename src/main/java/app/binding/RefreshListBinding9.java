/*
 * Abstract holder for a list screen with a container LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, an empty-state text view and an optional head binding, all set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding9 extends NoVariableBinding {

    @NonNull
    public final LinearLayout container;
    /**
     * Nullable, unlike the other four views, so check it before use.
     */
    @Nullable
    public final BaseHeadBinding head;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Stores the arguments unchanged; a concrete subclass supplies them from its mapped views.
     */
    protected RefreshListBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, BaseHeadBinding head, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.head = head;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
