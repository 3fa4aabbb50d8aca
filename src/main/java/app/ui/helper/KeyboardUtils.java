/*
 * Soft-keyboard helpers: hide it for an activity, show it on a view (at once or after a delay),
 * ask whether the input method is active, and detect keyboard open and close from layout changes.
 * registerKeyboardListener attaches a global layout listener to the decor view. On each layout it
 * compares the visible display frame with the content area and also requires isKeyboardActive,
 * then reports only changes. It returns that listener so the caller can remove it later.
 * showKeyboardDelayed simply posts showKeyboard onto the view's message queue.
 */
package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {


	public interface KeyboardChangeListener {
		/**
		 * 监听软键盘的开关
		 * @param keyboardRect 键盘区域，{@link Rect#height()}判断键盘是否弹出
		 * @param pushUp       true 键盘打开，false 键盘关闭
		 */
		void onKeyboardChanged(Rect keyboardRect, boolean pushUp);
	}

	/**
	 * 隐藏键盘
	 *
	 * @param activity activity
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}
		// The root view's window token identifies which window's keyboard to hide.
		View rawView = activity.getWindow().getDecorView().getRootView();
		try {
			InputMethodManager imm = (InputMethodManager) rawView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(rawView.getWindowToken(), 2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the application context from BasePopupSDK and returns false when the service is missing
	 * or any exception occurs.
	 */
	public static boolean isKeyboardActive() {
		try {
			InputMethodManager imm = (InputMethodManager) razerdp.basepopup.BasePopupSDK.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				return imm.isActive();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * 对系统键盘的监听
	 *
	 * @param activity activity
	 * @param listener listener
	 */

	public static ViewTreeObserver.OnGlobalLayoutListener registerKeyboardListener(final Activity activity, final KeyboardChangeListener listener) {
		if (activity == null || listener == null) return null;
		final View decorView = activity.getWindow().getDecorView();

		final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			// These fields live across callbacks: contentRect is measured once, and keyboardOpen
			// and lastHeight remember the last reported state.
			Rect visibleFrame = new Rect();
			Rect keyboardRect = new Rect();
			Rect contentRect = new Rect();
			boolean keyboardOpen;
			int lastHeight;

			@Override
			public void onGlobalLayout() {
				View rawContentView = decorView.findViewById(android.R.id.content);
				if (rawContentView == null) return;

				// Measured only while empty: walks up from android.R.id.content to the ancestor
				// whose parent is the decor view, or stops where a parent is not a View, and keeps
				// its bounds.
				if (contentRect.isEmpty()) {
					ViewParent parent = rawContentView.getParent();
					while (parent.getParent() != decorView && parent.getParent() instanceof View) {
						parent = parent.getParent();
					}
					View realContentView = (View) parent;
					contentRect.set(realContentView.getLeft(), realContentView.getTop(), realContentView.getRight(), realContentView.getBottom());
				}

				decorView.getWindowVisibleDisplayFrame(visibleFrame);
				// The keyboard area runs from the visible frame's bottom down to the content
				// bottom. With content 0 to 2000 and a visible bottom of 1200 the height is 800,
				// above 2000 >> 2 = 500, so it counts as open if the input method is active.
				keyboardRect.set(visibleFrame.left, visibleFrame.bottom, visibleFrame.right, contentRect.bottom);
				final boolean open = keyboardRect.height() > (contentRect.height() >> 2) && isKeyboardActive();

				//keyboardRect.height()差值过滤，避免连续回调
				if (open != keyboardOpen || keyboardRect.height() != lastHeight) {
					keyboardOpen = open;
					lastHeight = keyboardRect.height();
					listener.onKeyboardChanged(keyboardRect, open);
				}
			}
		};
		// The returned listener is the handle for removing it from the decor view later.
		ViewHelper.addGlobalLayoutListener(decorView, onGlobalLayoutListener);
		return onGlobalLayoutListener;
	}


	/**
	 * 尝试弹出键盘
	 * <p>如果{@code view}不具备焦点，尝试寻找子View相应焦点。</p>
	 *
	 * @param view 焦点
	 */

	public static void showKeyboard(View view) {
		if (view == null) return;
		// If the view lacks focus, focus is requested and a focused descendant, when one exists,
		// becomes the keyboard's target.
		if (!view.hasFocus()) {
			ViewHelper.requestFocus(view);
			View focusView = view.findFocus();
			if (focusView != null) {
				view = focusView;
			}
		}
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * 弹出软键盘（延迟）
	 *
	 * @param view 焦点
	 */
	public static void showKeyboardDelayed(final View view, long delay) {
		if (view == null) return;

		// The view is captured, so the keyboard is shown after the delay using that same view.
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				showKeyboard(view);
			}
		}, delay);
	}
}
