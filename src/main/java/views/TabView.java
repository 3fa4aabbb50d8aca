/*
 * A tab button for a bottom bar that, when tapped, plays a bounce animation and switches the
 * visible fragment in a shared FragmentManager. Each tab knows only its own index, and the host
 * must hand every tab the same fragment list, tab list, manager and currently shown fragment.
 * After a tap switches fragments, the tapped tab pushes the new current fragment and selection
 * state to every tab in the list, so all of them stay in step. The trade and open-account
 * fragments open the login screen instead when there is no session token.
 */
package views;

import activity.LoginActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import base.BaseFragment;

import com.prinono.eurasian.R;

import data.ThemeSettings;
import data.UserSession;

import app.binding.LogoTitleBinding;

import fragment.OpenAccountFragment;
import fragment.TradeFragment;

import java.util.List;

import skin.support.widget.SkinCompatRelativeLayout;

import utils.QuoteUtils;

public class TabView extends SkinCompatRelativeLayout {
  private final Context context;
  private final LogoTitleBinding binding;
  private List<BaseFragment> fragments;
  private List<TabView> tabViews;
  private FragmentManager manager;
  private BaseFragment currentFragment;
  private boolean select = true;
  private int tabIndex;

  public TabView(Context context) {
    this(context, null);
  }

  public TabView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    binding = DataBindingUtil.inflate(
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
        R.layout.tab_view, this, true);
    // Attributes are read by position in the styleable array: index 3 gives the title, 0 the icon
    // resource (0 if unset), 2 the initial selection and 1 the tab's index.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView);
    String title = typedArray.getString(3);
    int imageResId = typedArray.getResourceId(0, 0);
    select = typedArray.getBoolean(2, false);
    tabIndex = typedArray.getInteger(1, 0);
    typedArray.recycle();

    binding.logoImage.setImageResource(imageResId);
    binding.titleText.setText(title);

    // Colors are not applied here; they change only through setSelect or updateTextColor.
    binding.containerLayout.setOnClickListener(v -> selectTab(v));
  }

  /**
   * 底部按钮点击弹跳效果
   */
  private void bounce(View target) {
    // The float values scale 1 → 0.3 → 1.3 → 1, a shrink-then-overshoot pop. The 1L values widen
    // to 1.0f.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "ScaleX", 1L, 0.3F, 1.3F, 1L);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "ScaleY", 1L, 0.3F, 1.3F, 1L);
    AnimatorSet animatorSet = new AnimatorSet();
    // Both axes run together over 450 ms, so the view scales evenly.
    animatorSet.playTogether(scaleX, scaleY);
    animatorSet.setDuration(450L);
    animatorSet.start();
  }

  /**
   * 按钮点击事件处理
   */
  private void selectTab(View v) {
    // This is set before the login check, so it is already true even when the method returns
    // early.
    select = true;
    bounce(binding.logoImage);
    bounce(binding.titleText);
    // tabIndex must be this tab's position in the fragments list and in the tabViews list, because
    // syncTabs compares it with positions in tabViews.
    BaseFragment showFragment = fragments.get(tabIndex);
    if (
        (showFragment instanceof TradeFragment
        ||
        showFragment instanceof OpenAccountFragment
        )
        &&
        TextUtils.isEmpty(UserSession.getToken())) {
      // The fragment is not shown here. The method returns before any transaction, so the current
      // tab and fragment stay as they were.
      Intent intent = new Intent(context, LoginActivity.class);
      context.startActivity(intent);
      return;
    }
    // Tapping the tab that is already showing does nothing past the animation.
    if (currentFragment != showFragment) {

      FragmentTransaction transaction = manager.beginTransaction();
      // A fragment added in an earlier switch is only re-shown, not added again.
      if (showFragment.isAdded()) {
        transaction
            .hide(currentFragment)
            .show(showFragment);
      } else {
        transaction
            .add(
                R.id.main_container,
                showFragment
            )
            .hide(currentFragment)
            .show(showFragment);
      }
      // Capping the hidden fragment at STARTED and the shown one at RESUMED means only the visible
      // fragment receives onResume/onPause as tabs change.
      transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
      transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED);
      transaction.commit();
      syncTabs(showFragment);
    }
  }

  public void syncTabs(BaseFragment currentShow) {
    for (int i = 0; i < tabViews.size(); i++) {
      tabViews.get(i).setCurrentFragment(currentShow);
      // Example: with tabIndex 2, tabViews[2] becomes selected and every other tab deselected, and
      // each tab recolors through setSelect.
      tabViews.get(i).setSelect(i == tabIndex);
    }
  }

  public void updateTextColor() {
    binding.logoImage.setSelected(select);
    if (select) {
      binding.titleText.setTextColor(
          QuoteUtils.getContextColor(context, R.color.color_448)
      );
    } else {
      // Unselected titles use white_white when theme value is 1 and color_tab for any other value.
      if (ThemeSettings.getTheme() == 1) {
        binding.titleText.setTextColor(
            QuoteUtils.getContextColor(context, R.color.white_white)
        );
      } else {
        binding.titleText.setTextColor(
            QuoteUtils.getContextColor(context, R.color.color_tab)
        );
      }
    }
  }

  public boolean isSelect() {
    return select;
  }

  public void setSelect(boolean select) {
    this.select = select;
    updateTextColor();
  }

  public void setCurrentFragment(BaseFragment currentFragment) {
    this.currentFragment = currentFragment;
  }

  public void setFragments(List<BaseFragment> fragments) {
    this.fragments = fragments;
  }

  public void setManager(FragmentManager manager) {
    this.manager = manager;
  }

  public void setTabViews(List<TabView> tabViews) {
    this.tabViews = tabViews;
  }

}
