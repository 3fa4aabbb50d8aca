/*
 * A ViewPager whose touch paging can be switched on or off. When it is off, it ignores both
 * interception and touch handling.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 是否可以滑动的viewpager
 */
public class ViewPagerSlide extends ViewPager {
  /**
   * Starts false, so swiping does nothing until setSlide(true) is called.
   */
  private boolean slideEnabled = false;

  public ViewPagerSlide(Context context) {
    super(context);
  }

  public ViewPagerSlide(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    // When disabled, super is never called and false is returned, so the pager neither intercepts
    // nor consumes drags and its children still get the touches.
    return slideEnabled && super.onInterceptTouchEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return slideEnabled && super.onTouchEvent(event);
  }

  public void setSlide(boolean slide) {
    this.slideEnabled = slide;
  }

}
