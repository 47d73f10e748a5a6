/*
 * Detects calls made less than 360 ms after the last accepted call, using one static timestamp
 * shared by every caller.
 */
package cn.eltavel.helper.format;

/**
 * 检测快速重复调用
 */
public class RateLimiter {
    private static long lastCallMillis;
    private static final int CALL_MIN_INTERVAL_MILLIS = 360;

    /**
     * 判断函数是否被快速重复调用
     *
     * @return 如果是快速重复调用则返回true，否则更新调用时间并返回false
     */
    public static boolean isRapidRepeat() {
        long now = System.currentTimeMillis();
        long diff = now - lastCallMillis;
        // A rejected call keeps the old timestamp: after an accepted call at 1000, a call at 1200
        // is rejected and one at 1400 is accepted.
        if (diff > 0 && diff < CALL_MIN_INTERVAL_MILLIS) {
            return true;
        } else {
            lastCallMillis = now;
            return false;
        }
    }
}
