/*
 * Request header written into the JSON by Gson. It holds version, uid and sign, and setting sign
 * also stamps the current time in milliseconds.
 */
package cn.eltavel.helper.protocol;

import cn.eltavel.helper.proguard.NotConfusedField;

public final class Info implements NotConfusedField {

    // 所属的请求，不参与json序列化
    final transient RequestProtocol requestProtocol;
    //协议的版本号
    private int version;
    // 用户id
    private String uid;
    // 对数据部分计算签名
    private String sign;
    // 时间
    private long dateTime;

    public Info(RequestProtocol ownerRequest, int version, String uid) {
        this.requestProtocol = ownerRequest;
        this.version = version;
        this.uid = uid;
    }

    public void setSign(String sign) {
        this.sign = sign;
        this.dateTime = System.currentTimeMillis();
    }
}
