/*
 * Response status that Gson fills through its private fields. setSign records the signature and
 * stamps the current time in milliseconds.
 */
package cn.eltavel.helper.protocol;

import cn.eltavel.helper.proguard.NotConfusedField;

public final class Status implements NotConfusedField {
    private String message;
    private int code;
    private String sign;
    private long dateTime;


    public int getCode() {
        return code;
    }

    public void setSign(String sign) {
        this.sign = sign;
        this.dateTime = System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }

}
