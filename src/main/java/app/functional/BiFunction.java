package app.functional;

/**
 * 代表了一个二元函数方法，带有两个参数并且有一个返回值。
 *
 */
@FunctionalInterface
public interface BiFunction<T1, T2, R> {

    /**
     * @param t1 参数1
     * @param t2 参数2
     */
    R apply(T1 t1, T2 t2);

}
