package app.functional;

import java.io.IOException;

/**
 * Description:    IO消费者,代表了一个有IO异常的函数,带有一个参数并且无返回值
 *
 */
@FunctionalInterface
public interface IoConsumer<T> {
    /**
     * 函数
     *
     * @param value 参数
     * @throws IOException
     */
    void accept(T value) throws IOException;

}
