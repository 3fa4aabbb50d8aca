/*
 * Holds a LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews from one layout as
 * public final fields, each supplied once by a subclass constructor. NoVariableBinding gets the
 * component, root and local field count. titleText and subtitleText share a type, so swapping them
 * in that call still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshTextListBinding extends NoVariableBinding {
public final LinearLayout container;
public final RecyclerView recyclerView;
public final SmartRefreshLayout refreshLayout;
public final TextView titleText;
public final TextView subtitleText;

protected RefreshTextListBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , LinearLayout container
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
    , TextView titleText
    , TextView subtitleText
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.container = container;
this.recyclerView = recyclerView;
this.refreshLayout = refreshLayout;
this.titleText = titleText;
this.subtitleText = subtitleText;
}

}
