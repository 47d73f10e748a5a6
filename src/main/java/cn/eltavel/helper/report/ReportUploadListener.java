/*
 * Completes one report upload. Success deletes the bean's pending file, and failure saves the bean
 * through the handler's repository so a later pass can retry it; saveBean keeps any copy already
 * on disk.
 */
package cn.eltavel.helper.report;

import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ResultHandler;

public class ReportUploadListener implements ResultHandler<String> {

    final ReportHandler uploader;

    protected ReportInfo bean;

    public ReportUploadListener(ReportHandler uploader, ReportInfo bean) {
        this.uploader = uploader;
        this.bean = bean;
    }

    @Override
    public void onError(int type, int errorCode, String message) {
        Logger.info(ReportHandler.TAG, "上传报告失败!" + errorCode + ", " + message);

        // 处理上传报告错误
        uploader.repository.saveBean(bean);
    }

    @Override
    public void onResult(int type, String result) {
        Logger.info(ReportHandler.TAG, "上传报告成功! " + bean.getTitle());
        uploader.repository.deleteBean(bean);
    }
}
