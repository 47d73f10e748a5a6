/*
 * Request envelope: serialize stores the body, puts its signature into info and writes the whole
 * object as JSON.
 */
package cn.eltavel.helper.protocol;

import com.google.gson.Gson;

public class RequestProtocol extends BaseProtocol {
    private Info info;

    public RequestProtocol(int version, String uid) {
        this.info = new Info(this,version,uid);
    }


    @Override
    public String serialize(byte[] body) {
        setData(body);
        info.setSign(getSign());
        return new Gson().toJson(this);
    }
}
