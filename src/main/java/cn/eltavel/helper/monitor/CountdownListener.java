/*
 * Notified once a countdown run ends with no seconds left.
 */
package cn.eltavel.helper.monitor;

/**
 * 倒计时监听
 *
 */
public interface CountdownListener {
    void onFinished();
}
