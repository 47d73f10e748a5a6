package cn.trinea.android.common.util;

/**
 * <pre>
 * --------------------------------
 * this class is respnosible for format String
 * is it null or empty or not.
 * --------------------------------
 * </pre>
 */
public class StringUtils {

    /**
     * whether string is null or empty(as such as "") or not, if string is null or string's size is 0, return true,
     * else false.
     * 
     * @param str
     *            string
     * @return whether string is null or empty(as such as "")
     */
    public static boolean isEmpty(String str) {
      // Only null and "" count as empty; " " does not.
      return str == null || str.length() == 0;
    }
    
    /**
     * whether string is blank or not, if string is null or string's size is 0 or string is all blank character(as such
     * as space), return true, else false.
     * 
     * @param str
     *            string
     * @return whether string is blank or not
     */
    public static boolean isBlank(String str) {
        // trim strips characters up to U+0020, so " \t" counts as blank, while a non-breaking
        // space does not.
        return str == null || str.trim().length() == 0;
    }
}
