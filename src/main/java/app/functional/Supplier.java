package app.functional;

/**
 * 代表了一个提供方法
 *
 */
@FunctionalInterface
public interface Supplier<T> {

    /**
     * 提供数据
     *
     */
    T get();

}
