/*
 * Gives direct access to a list screen's views: a RecyclerView, a SmartRefreshLayout, an included
 * SimpleTextBinding, three ImageViews and three LinearLayouts. Each is stored once in a final
 * field after NoVariableBinding's constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding8
  extends NoVariableBinding
{
  public final LinearLayout headerLayout;
  public final ImageView backImage;
  public final SimpleTextBinding includedEmpty;
  public final RecyclerView itemList;
  public final SmartRefreshLayout refreshLayout;
  public final ImageView addImage;
  public final LinearLayout footerLayout;
  public final ImageView helpImage;
  public final LinearLayout bottomLayout;
  
  /**
   * Each parameter fills the field of the same name, so the first ImageView is backImage and the
   * first LinearLayout headerLayout. The three ImageViews and the three LinearLayouts are the
   * arguments that could be swapped without a compile error.
   */
  protected RefreshListBinding8(Object parBindingComponent, View parRoot, int parLocalFieldCount, ImageView parBackImage, LinearLayout parHeaderLayout, SimpleTextBinding parIncludedEmpty, RecyclerView parItemList, SmartRefreshLayout parRefreshLayout, ImageView parAddImage, LinearLayout parFooterLayout, ImageView parHelpImage, LinearLayout parBottomLayout)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.backImage = parBackImage;
    this.headerLayout = parHeaderLayout;
    this.includedEmpty = parIncludedEmpty;
    this.itemList = parItemList;
    this.refreshLayout = parRefreshLayout;
    this.addImage = parAddImage;
    this.footerLayout = parFooterLayout;
    this.helpImage = parHelpImage;
    this.bottomLayout = parBottomLayout;
  }
}
