/*
 * Runs a server request as a TaskThread callback. onStart builds the JSON, HTTP and packet
 * helpers; onProcess encodes the request body, posts it, decodes the reply packet, and hands the
 * parsed result or error to the request's ResultHandler; onFinish closes the HTTP client. onStart
 * must run before onProcess, because gson, httpHelper and packetBuilder are null until then, and
 * TaskThread keeps that order. The app version code is static and shared by all instances.
 */
package cn.eltavel.helper.message;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.protocol.RequestProtocol;
import cn.eltavel.helper.protocol.ResultProtocol;
import cn.eltavel.helper.protocol.Status;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class ProtocolTask<Params, Result> implements TaskCallback<Request<Params, Result>> {

    public static final String TAG = ProtocolTask.class.getSimpleName();

    public static final Type STRING_TYPE = new StringTypeToken().getType();

    protected HttpClientHelper httpHelper;
    protected RequestProtocol packetBuilder;
    private static int appVersion = 0;
    protected Context context;
    protected Gson gson;

    public ProtocolTask(Context context) {
        this.context = context;
        // The package lookup runs only while appVersion is 0 or less, so the first instance fills
        // it in and later instances reuse it.
        if (ProtocolTask.appVersion <= 0) {
            Environment environment = new Environment(context);
            PackageInfo pInfo = environment.getPackageInfo(context.getPackageName());
            ProtocolTask.appVersion = pInfo.versionCode;
        }

    }

    /**
     * 解析协议
     */
    protected ResultProtocol parsePacket(byte[] response) throws UnsupportedEncodingException {
        if (response == null) {
            return null;
        }
        return ResultProtocol.fromBytes(response);
    }

    /**
     * 解析响应
     *
     * @param type    解析类型
     * @param jsonStr json字符串
     * @return 返回泛型
     * @throws ExecuteException 异常
     */
    protected Result parseResponse(Type type, String jsonStr) throws ExecuteException {
        if (type == null) {
            throw new ExecuteException("没有消息返回类型!");
        }
        if (jsonStr == null) {
            throw new ExecuteException("返回消息为NULL!");
        }
        return gson.fromJson(jsonStr, type);
    }

    @Override
    public void onStart() {
        gson = new Gson();
        httpHelper = new HttpClientHelper();
        String uid = PrefUtil.getString("uid", "");
        // The uid preference is read once per run, so a uid stored after onStart is only used by
        // the next run.
        packetBuilder = new RequestProtocol(appVersion, uid);
    }

    @Override
    public void onProcess(Request<Params, Result> request) throws ExecuteException {
        try {
            Logger.debug(TAG, request.getUrl());
            byte[] body = encodeParams(request.getBody());

            // When the request has no handler, the post is still sent, but forResponse is false.
            // The reply body is then never read, and the method returns right after.
            byte[] response = send(request.getUrl(), body, isValid(request));
            if (!isValid(request)) {
                return;
            }
            handleResponse(request, response);
        } catch (IOException e) {
            throw new ExecuteException("网络IO异常!", e);
        }

    }

    @Override
    public void onError(Request<Params, Result> request, Throwable throwable) {
        // Errors caught by TaskThread reach the handler with the fixed code 262144 and the
        // exception's message, which may be null.
        notifyError(request.getHandler(), request.getType(), 262144, throwable.getMessage());
    }

    protected void handleResponse(Request<Params, Result> request, byte[] response) throws ExecuteException, UnsupportedEncodingException {
        if (!isValid(request)) {
            return;
        }
        if (response == null) {
            throw new ExecuteException("后台返回的信息为NULL!");
        }
        ResultProtocol packet = parsePacket(response);
        if (packet == null) {
            throw new ExecuteException("后台返回的信息为空(非null)");
        }
        Status status = packet.getStatus();
        // Only status code 65536 leads to a result. Any other code goes to the handler's onError
        // with the packet's own code and message.
        if (status.getCode() == 65536) {
            // For the String result type, the decoded text is passed straight through without
            // Gson. isValid has already ensured that the handler is not null.
            if (STRING_TYPE == request.getResultType()) {
                request.getHandler().onResult(request.getType(), (Result) packet.asString());
            } else {
                notifyResult(request.getHandler(), request.getType(), parseResponse(request.getResultType(), packet.asString()));
            }
        } else {
            notifyError(request.getHandler(), request.getType(), status.getCode(), status.getMessage());
        }
    }

    protected void notifyError(ResultHandler handler, int type, int statusCode, String statusMessage) {
        if (handler != null) {
            handler.onError(type, statusCode, statusMessage);
        }
    }

    protected <Result> void notifyResult(ResultHandler<Result> handler, int type, Result result) {
        if (handler != null) {
            handler.onResult(type, result);
        }
    }

    /**
     * 发送协议
     *
     * @param url         目标地址
     * @param body        报文
     * @param forResponse 是否返回消息
     * @return 返回的byte[]
     */
    public byte[] send(String url, byte[] body, boolean forResponse) {
        byte[] response;
        // A null body comes from encodeParams when the request has no body. The error is logged
        // and null is returned, and handleResponse then turns that into an ExecuteException for
        // requests that have a handler.
        if (url == null || body == null) {
            response = null;
            Logger.error(TAG, "发送到服务器的URL或数据为NULL!");
        } else {
            Logger.debug(TAG, "发送的数据大小: " + (body != null ? body.length : 0));
            // The built-in host prefix in url is replaced by the server_address preference. When
            // that preference is unset, its default equals the prefix, so the URL is sent
            // unchanged.
            response = httpHelper.postBytes(url.replace("http://203.0.113.10:8080", PrefUtil.getString("server_address", "http://203.0.113.10:8080")), body, forResponse);
        }
        return response;
    }

    @Override
    public void onFinish() {
        httpHelper.shutdown();
    }

    /**
     * request 和 监听是否为空
     *
     * @param request 泛型
     * @return 返回boolean，满足条件返回true
     */
    protected boolean isValid(Request<Params, Result> request) {
        return request != null && request.getHandler() != null;
    }

    /**
     * 假如判空，空则返回null，否则返回一个packetBuilder.encodeString
     *
     * @param params 泛型参数
     * @return 返回byte[]
     */
    protected byte[] encodeParams(Params params) {
        return params == null ? null : packetBuilder.encodeString(toJson(params));
    }

    protected String toJson(Params params) {
        if (params == null) {
            return "";
        }
        // String parameters are sent as they are, without JSON quoting, while any other object is
        // serialized by Gson. For example, the String abc is encoded as abc rather than "abc".
        if (params instanceof String) {
            return params.toString();
        }
        return gson.toJson(params);
    }
}
