/*
 * Holds a search EditText, a header binding, a RecyclerView, a SideBar and a letter TextView as
 * public final fields, each assigned once from a subclass's constructor call.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import picker.SideBar;

/**
 * 通用：搜索框 + 标题栏 + 侧边索引列表
 */
public abstract class SideBarListBaseBinding extends NoVariableBinding {

    public final EditText searchInput;
    public final BaseHeadBinding titleBar;
    public final RecyclerView listView;
    public final SideBar sideBar;
    public final TextView letterText;

    /**
     * No two parameters have the same type, so any reordering of the arguments fails to compile.
     */
    protected SideBarListBaseBinding(Object bindingComponent, View root, int id,
        EditText searchInput, BaseHeadBinding titleBar, RecyclerView listView, SideBar sideBar,
        TextView letterText) {
        super(bindingComponent, root, id);
        this.searchInput = searchInput;
        this.titleBar = titleBar;
        this.listView = listView;
        this.sideBar = sideBar;
        this.letterText = letterText;
    }
}
