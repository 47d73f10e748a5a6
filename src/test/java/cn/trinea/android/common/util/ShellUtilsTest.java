/*
 * Runs one command that prints to standard output and one that prints to standard error, and
 * checks that both outputs come back whole with exit status 0.
 */
package cn.trinea.android.common.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ShellUtilsTest {

    @Test(timeout = 20000)
    public void outputLargerThanThePipeComesBackWhole() {
        // 30000 lines of 1 to 5 digits, 138894 characters without the line ends, on each stream
        CommandResult result = ShellUtils.execCommand(new String[] { "seq 1 30000", "seq 1 30000 >&2" }, false, true);

        assertEquals(0, result.result);
        // 1 to 9 give 9 digits, 10 to 99 give 180, 100 to 999 give 2700, 1000 to 9999 give 36000,
        // and 10000 to 30000 give 20001 × 5 = 100005; together that is 138894.
        assertEquals(138894, result.successMsg.length());
        assertEquals(138894, result.errorMsg.length());
    }
}
