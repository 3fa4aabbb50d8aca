/*
 * Holds final references to three LinearLayout sections, a title TextView and a RecyclerView list,
 * passed in once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends NoVariableBinding {
    public final LinearLayout bottomLayout;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final RecyclerView listView;
    public final TextView titleText;
    /**
     * Takes the layouts as top, middle, bottom, which differs from the field declaration order.
     * Match this order when calling it by position.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, TextView titleText
        , RecyclerView listView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
      this.middleLayout = middleLayout;
      this.titleText = titleText;
      this.listView = listView;
  }
}
