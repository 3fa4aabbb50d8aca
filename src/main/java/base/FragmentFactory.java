/*
 * Creates fragment instances by reflection from their class objects, calling the declared
 * no-argument constructor even when it is private. Both methods do the same steps: look up the
 * constructor, make it accessible, invoke it, and cast the result to the caller's type T. Any
 * exception is printed and null is returned.
 */
package base;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;

/**
 * 类似工厂模式
 */
public class FragmentFactory {

    /**
     * 用于实例化BaseFragment，失败时返回null
     */
    public static <T extends BaseFragment> T newClassInstance(Class<? extends BaseFragment> baseFragment) {
        // Stays null unless every reflective step succeeds, so callers must check the result for
        // null.
        T fragment = null;
        try {
            //得到构造器对象
            Constructor<? extends BaseFragment> constructor = baseFragment.getDeclaredConstructor();
            //允许外部访问私有属性
            constructor.setAccessible(true);
            //构建对象
            fragment = (T) constructor.newInstance();
        } catch (Exception e) {
            // Any failure lands here and is only printed, not rethrown. This covers a class with
            // no declared no-argument constructor, an abstract class, or a constructor that
            // throws.
            e.printStackTrace();
        }

        return fragment;
    }

    /**
     * 用于实例化普通的fragment
     */
    public static <T extends Fragment> T newNomalClassInstance(Class<? extends Fragment> baseFragment) {
        // The same null-on-failure rule applies here, but any androidx Fragment subclass is
        // accepted, not only BaseFragment.
        T fragment = null;
        try {
            //得到构造器对象
            Constructor<? extends Fragment> constructor = baseFragment.getDeclaredConstructor();
            //允许外部访问私有属性
            constructor.setAccessible(true);
            //构建对象
            fragment = (T) constructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }
}
