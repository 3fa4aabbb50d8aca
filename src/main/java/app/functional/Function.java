package app.functional;

/**
 * 代表了一个一元方法
 */
@FunctionalInterface
public interface Function<T, R> {

    /**
     * 函数
     *
     * @param value 参数
     */
    R apply(T value);

}
