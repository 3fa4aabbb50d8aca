/*
 * Keeps public references to a container LinearLayout, a title TextView, a ListedRv list and a
 * SmartRefreshLayout, each set once by the constructor after NoVariableBinding receives the three
 * base arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ListedRv;

public abstract class ListRefreshBinding2 extends NoVariableBinding {

    public final LinearLayout container;

    public final TextView title;

    public final ListedRv listView;
    public final SmartRefreshLayout refreshLayout;

    protected ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                  , LinearLayout container, TextView title, ListedRv recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        // The constructor parameter named recyclerView is the ListedRv stored in listView.
        this.listView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
