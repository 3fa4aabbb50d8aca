/*
 * Stores a screen's views for direct use: a LinearLayout, a GridLayout, a SmartRefreshLayout, a
 * FrameLayout, a RecyclerView, a plain View, a FakeBoldTextView and three TextViews. After
 * NoVariableBinding's constructor runs, each argument is copied once into a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class GridPageBinding
  extends NoVariableBinding
{
  public final LinearLayout contentLayout;
  public final TextView titleText;
  public final GridLayout gridLayout;
  public final SmartRefreshLayout refreshLayout;
  public final FakeBoldTextView boldTitle;
  public final FrameLayout emptyLayout;
  public final TextView leftText;
  public final TextView rightText;
  public final View dividerView;
  public final RecyclerView itemList;
  
  /**
   * Positional mapping: the first TextView becomes titleText and the next two leftText and
   * rightText. The FakeBoldTextView becomes boldTitle, and the trailing View and RecyclerView
   * become dividerView and itemList.
   */
  protected GridPageBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount, LinearLayout parContentLayout, TextView parTitleLayout, GridLayout parTitleText, SmartRefreshLayout parTitleEmpty, FrameLayout parErrorLayout, TextView parDecimalText, TextView parNameText, FakeBoldTextView parPriceText, View parQuantityLayout, RecyclerView parQuantityText)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
    this.contentLayout = parContentLayout;
    this.titleText = parTitleLayout;
    this.gridLayout = parTitleText;
    this.refreshLayout = parTitleEmpty;
    this.emptyLayout = parErrorLayout;
    this.leftText = parDecimalText;
    this.rightText = parNameText;
    this.boldTitle = parPriceText;
    this.dividerView = parQuantityLayout;
    this.itemList = parQuantityText;
  }
}
