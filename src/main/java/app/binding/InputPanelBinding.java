/*
 * Holds final references to the views of a chat-style input panel: header icons and a title, a
 * RecyclerView, an EditText, send controls and two RelativeLayout containers. A subclass supplies
 * them through the protected constructor, which forwards the binding component, root and local
 * field count to NoVariableBinding before storing each view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputPanelBinding extends NoVariableBinding {


    public final ImageView backIcon;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    /**
     * chatList is the only RecyclerView. Populating and scrolling it is left to the code that
     * holds this binding.
     */
    public final RecyclerView chatList;
    /**
     * inputText is the only editable view in this binding.
     */
    public final EditText inputText;
    /**
     * Both sendText and sendIcon are kept, so click handling can attach to either one.
     */
    public final TextView sendText;
    public final ImageView sendIcon;
    public final RelativeLayout inputLayout;
    public final RelativeLayout bottomLayout;

    /**
     * Parameter order, with backIcon before rootLayout, differs from a root-first layout, and
     * subclasses must pass views in exactly this sequence.
     */
    protected InputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backIcon,
                                LinearLayout rootLayout,
                                TextView titleText,
                                ImageView iconOne,
                                ImageView iconTwo,
                                RecyclerView chatList,
                                EditText inputText,
                                TextView sendText,
                                ImageView sendIcon,
                                RelativeLayout inputLayout,
                                RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.chatList = chatList;
        this.inputText = inputText;
        this.sendText = sendText;
        this.sendIcon = sendIcon;
        this.inputLayout = inputLayout;
        this.bottomLayout = bottomLayout;
    }
}
