package cn.eltavel.helper.monitor;

/**
 * 监控事件回调接口
 * 用于 SessionMonitor、TemperatureSampler 向外部通知状态变化
 *
 * @see SessionEventHandler 实现类
 */
public interface SessionCallback {

    /** 游戏 APK 服务绑定成功 */
    void onBindSuccess();

    /** 游戏 APK 服务绑定失败 */
    void onBindFail();

    /** 电量模式下电池状态异常，结束测试 */
    void onSessionEnd();

    /** 收到测试结果，准备上传 */
    void onResult(GameTestBean bean);
}
