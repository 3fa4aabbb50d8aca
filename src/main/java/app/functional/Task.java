package app.functional;

/**
 * 执行任务
 */
@FunctionalInterface
public interface Task {

    /**
     * 执行
     */
    void run();

}
