/*
 * Response envelope that Gson handles in both directions. serialize stores and signs a body, while
 * fromJson and fromBytes parse JSON whose data keeps the wire bytes until getData decrypts them.
 */
package cn.eltavel.helper.protocol;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class ResultProtocol extends BaseProtocol {
    /**
     * Gson calls the implicit no-arg constructor, so this initializer runs and status is non-null
     * when the JSON leaves it out.
     */
    private Status status = new Status();

    public static ResultProtocol fromJson(String json) {
        return new Gson().fromJson(json, ResultProtocol.class);
    }

    public static ResultProtocol fromBytes(byte[] bytes) throws UnsupportedEncodingException {
        return fromJson(new String(bytes, "UTF-8"));
    }

    @Override
    public String serialize(byte[] contentBytes) {

        // 设置数据(启用时加密)
        setData(contentBytes);

        // 获取签名数据
        status.setSign(getSign());

        //序列化
        return new Gson().toJson(this);
    }

    public Status getStatus() {
        return status;
    }

}
