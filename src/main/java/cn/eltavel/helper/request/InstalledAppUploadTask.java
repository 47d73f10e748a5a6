/*
 * Uploads the list of installed apps gathered by Environment and expects a plain string reply. The
 * task is its own listener. A success sets the "upload_app" preference to true, and a failure
 * leaves that preference as it was.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.bean.InstalledAppBean;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.message.ProtocolTask;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.message.ResultHandler;

import java.util.List;

/**
 * 上传安装的应用列表
 *
 */
public class InstalledAppUploadTask extends RequestTask<List<InstalledAppBean>, String>
        implements ResultHandler<String> {

    public InstalledAppUploadTask(Context context) {
        super(context);
        // Because the task registers itself here, a later setListener call would replace the
        // callback that sets the flag.
        setListener(this);
    }

    @Override
    public void onError(int type, int code, String msg) {
        // DO NOTHING
    }

    @Override
    public void onResult(int type, String result) {
        // 标记应用列表已上传
        PrefUtil.putBoolean("upload_app", true);
    }

    @Override
    public Request<List<InstalledAppBean>, String> createRequest() {
        return Request.create(getRequestType(), "http://203.0.113.10:8080/installedApp/uploadInstalledApp.action",
                buildAppList(), ProtocolTask.STRING_TYPE, listener);
    }

    public int getRequestType() {
        return 1;
    }

    protected List<InstalledAppBean> buildAppList() {
        // The app list is collected when createRequest runs, which is at execute time, not at
        // construction.
        return new Environment(getContext()).getInstalledApps();
    }
}
