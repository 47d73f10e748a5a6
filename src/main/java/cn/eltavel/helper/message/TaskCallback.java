/*
 * Hooks that TaskThread calls: onStart once, onProcess for each parameter, onError when an item
 * fails, and onFinish always last.
 */
package cn.eltavel.helper.message;

public interface TaskCallback<Param> {
    /**
     * 开始
     */
    void onStart();

    /**
     * 处理
     */
    void onProcess(Param param) throws ExecuteException;

    /**
     * 错误
     */
    void onError(Param param, Throwable throwable);

    /**
     * 结束
     */
    void onFinish();
}
