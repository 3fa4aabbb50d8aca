/*
 * Static view and context helpers: detach a view from its parent, read animation durations with a
 * default, test for an empty drawable, find the Activity behind a Context, fetch formatted strings
 * and check whether an activity is alive. findActivity and getStringSafe fall back on BasePopupSDK
 * for the top activity and the application resources.
 */
package app.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

public class ViewUtils {

	/**
	 * Removes the view only when its parent is a ViewGroup, and returns the same view either way.
	 */
	public static View removeFromParent(View v) {
		if (v == null) return v;
		ViewParent parent = v.getParent();
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(v);
		}
		return v;
	}

    public static long getAnimationDuration(Animation anim, long def) {
        if (anim == null) return def;
        long duration = anim.getDuration();
        // A negative duration falls back to def.
        return duration >= 0 ? duration : def;
    }

    public static long getAnimatorDuration(Animator animator, long def) {
        if (animator == null) return def;
        long duration = 0;
        if (animator instanceof AnimatorSet) {
            AnimatorSet set = (AnimatorSet) animator;
            duration = set.getDuration();
            // A negative set duration means the set has no duration of its own, so the longest
            // child is used. Children of 300 and 500 give 500; if every child is negative too, def
            // is returned.
            if (duration < 0) {
                for (Animator childAnim : set.getChildAnimations()) {
                    duration = Math.max(duration, childAnim.getDuration());
                }
            }
        } else {
            duration = animator.getDuration();
        }
        return duration >= 0 ? duration : def;
    }

    /**
     * 是否是空Drawable
     *
     * @param drawable 需要判断的Drawable
     * @return true为空
     */
    public static boolean isEmptyDrawable(Drawable drawable) {
        // A fully transparent ColorDrawable counts as empty, just like null.
        return drawable == null || (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == Color.TRANSPARENT);
    }

    /**
     * 从Context中尝试获取Activity
     */
    public static Activity getActivity(Context context) {
        return findActivity(context, true);
    }


    /**
     * 获取上下文所属的Activity
     *
     * @param context            上下文
     * @param fallbackToTopStack 是否回退到使用顶部Activity
     * @return 找不到Activity且fallbackToTopStack为false时返回null
     */

    public static Activity findActivity(Context context, boolean fallbackToTopStack) {
        //如果context本身就是Activity，直接返回
        if (context instanceof Activity) return (Activity) context;
        // Unwraps ContextWrapper layers through getBaseContext at most 21 times before giving up.
        int index = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            //次数过多则break
            if (index > 20) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
            index++;
        }
        //回退到全局判断
        return fallbackToTopStack ? razerdp.basepopup.BasePopupSDK.getInstance().getTopActivity() : null;
    }


    /**
     * 拿字符串，但是防止null引用传递导致java.util.IllegalFormatConversionException: with root cause
     * <p>
     * 注意：出错时返回""，id为0时返回null
     *
     * @param id  字符串资源id
     * @param arg 格式化参数
     * @return 格式化后的字符串
     */

    public static String getStringSafe(int id, Object... arg) {
        // An id of 0 returns null, while any failure while formatting or looking up the string
        // returns "".
        if (id == 0) {
            return null;
        }
        try {
            return razerdp.basepopup.BasePopupSDK.getApplication().getResources().getString(id, arg);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isActivityAlive(Activity activity) {
		if (activity == null) return false;
		// Alive means neither finishing nor destroyed; null is not alive.
		return !(activity.isFinishing() || activity.isDestroyed());
	}
}
