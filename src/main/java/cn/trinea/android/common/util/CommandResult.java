/*
 * Only the constructor fills the fields, but they are public and can be changed afterwards.
 */
package cn.trinea.android.common.util;

/**
 * result of command: exit value, text from standard output and from standard error
 */
public class CommandResult {

    public int result;

    public String successMsg;

    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }
}
