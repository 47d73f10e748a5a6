package cn.trinea.android.common.util;

/**
 * result of command: exit value, text from standard output and from standard error
 */
public class k {

    public int a;

    public String b;

    public String c;

    public k(int result, String successMsg, String errorMsg) {
        this.a = result;
        this.b = successMsg;
        this.c = errorMsg;
    }
}
