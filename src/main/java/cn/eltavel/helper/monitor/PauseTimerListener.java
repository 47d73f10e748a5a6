/*
 * Receives the final count of seconds from a PauseTimer once its task sees stop.
 */
package cn.eltavel.helper.monitor;

/**
 * 游戏暂停时间
 */
public interface PauseTimerListener {
    void onPausedSecondsChanged(int seconds);
}
