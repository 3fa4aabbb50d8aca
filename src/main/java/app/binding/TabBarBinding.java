/*
 * Holds the views of a five-tab bar: a divider View, a FrameLayout, five TabViews and the
 * LinearLayout named tabContainer, all stored once in final fields by a subclass's constructor.
 * Each TabView is reached through its own field, because no array or list of them is kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import views.TabView;

public abstract class TabBarBinding extends NoVariableBinding {

    public final View dividerView;
    public final FrameLayout frameLayout;
    public final TabView firstTab;
    public final TabView secondTab;
    public final TabView thirdTab;
    public final TabView fourthTab;
    public final TabView fifthTab;
    public final LinearLayout tabContainer;

    protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            View dividerView,
                            FrameLayout frameLayout,
                            TabView firstTab,
                            TabView secondTab,
                            TabView thirdTab,
                            TabView fourthTab,
                            TabView fifthTab,
                            LinearLayout tabContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
        // firstTab through fifthTab are set in argument order; where each appears on screen is
        // decided by the layout, not here.
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
        this.tabContainer = tabContainer;
    }
}
