package cn.eltavel.helper.message;

/**
 * type echoes the Request's type, so one handler can tell several requests apart.
 */
public interface ResultHandler<Result> {
    /**
     * 错误
     *
     * @param type    类型
     * @param code    编码
     * @param message 消息
     */
    void onError(int type, int code, String message);

    /**
     * 结果
     *
     * @param type   类型
     * @param result 结果
     */
    void onResult(int type, Result result);
}
