/*
 * Holds the views of a search screen: an EditText, an included layout binding (searchBar), a
 * ScrollView, three RecyclerViews, several texts and an icon. They are final and set once by the
 * constructor, in the order the concrete binding passes them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references for the search page: input, included empty_view (searchBar), hot list,
 * scrolled history block, clear and cancel actions and the result list.
 */
public abstract class ScrollableFormBinding extends NoVariableBinding {

    public final EditText inputEdit;
    /**
     * A SimpleTextBinding for an included layout, so its inner views are reached through this
     * field rather than directly.
     */
    public final SimpleTextBinding searchBar;
    /**
     * listView, detailList and footerList are three separate RecyclerViews, and each one needs its
     * own adapter and layout manager.
     */
    public final RecyclerView listView;
    public final ImageView icon;
    public final LinearLayout rootLayout;
    public final ScrollView scrollView;
    public final RecyclerView detailList;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView hintText;
    public final RecyclerView footerList;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected ScrollableFormBinding(Object bindingComponent, View root, int localFieldCount
            , EditText inputEdit, SimpleTextBinding searchBar, RecyclerView listView
            , ImageView icon, LinearLayout rootLayout, ScrollView scrollView
            , RecyclerView detailList, TextView titleText, TextView valueText, TextView hintText
            , RecyclerView footerList) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.searchBar = searchBar;
        this.listView = listView;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.detailList = detailList;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerList = footerList;
    }
}
