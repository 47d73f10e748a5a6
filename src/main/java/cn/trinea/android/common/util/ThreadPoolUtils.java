/*
 * Returns twice the processor count plus one, limited by a maximum. DEFAULT_THREAD_POOL_SIZE is
 * computed once, when the class initializes, with a cap of 8. Later changes in the number of
 * available processors therefore do not change it.
 */
package cn.trinea.android.common.util;

/**
 * <pre>
 * --------------------------------------------
 * this class is response for set ThreadPoolExecutor param
 * --------------------------------------------
 * </pre>
 */
public class ThreadPoolUtils {

    /** default thread pool executor size(Runtime.getRuntime().availableProcessors() * 2 + 1) with max size 8 **/
    public static final int DEFAULT_THREAD_POOL_SIZE = getDefaultThreadPoolSize();

    /**
     * calculate default pool size, which will not be more than 8
     */
    public static int getDefaultThreadPoolSize() {
        // 8 is the cap used for the shared DEFAULT_THREAD_POOL_SIZE.
        return getDefaultThreadPoolSize(8);
    }

    /**
     * calculate default pool size, which will not be more than maxSize
     * 
     * @param maxSize
     *            upper bound of the pool size
     */
    public static int getDefaultThreadPoolSize(int maxSize) {
        // calculate default pool size
        int defaultSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        // Example: 4 processors give 4 * 2 + 1 = 9, which is capped to 8; 2 processors give 5. A
        // maxSize of zero or less is returned as given.
        if (defaultSize <= maxSize) {
            // At or under the cap the computed size is kept: 3 processors give 7, which stays
            // below 8.
            return defaultSize;
        } else {
            // Over the cap, maxSize itself is the result.
            return maxSize;
        }
    }
}
