/*
 * Holds an included title binding and a RecyclerView, stored in argument order as includedTitle
 * and itemList after NoVariableBinding's constructor runs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2
  extends NoVariableBinding
{
  public final BaseHeadBinding includedTitle;
  public final RecyclerView itemList;
  
  protected ListHeaderBinding2(Object parBindingComponent, View parRoot, int parLocalFieldCount, BaseHeadBinding parContainStatusBarLayout, RecyclerView parItemList)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.includedTitle = parContainStatusBarLayout;
    this.itemList = parItemList;
  }
}
