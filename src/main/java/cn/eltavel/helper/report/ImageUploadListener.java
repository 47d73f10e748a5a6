/*
 * Receives the outcome of one image upload and hands it back to the ReportHandler together with
 * the DetailsReport it belongs to. Both outcomes end in the same callback, and a failure passes
 * null in place of the URL.
 */
package cn.eltavel.helper.report;

import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ResultHandler;

public class ImageUploadListener implements ResultHandler<String> {

    final ReportHandler uploader;
    protected DetailsReport report;

    public ImageUploadListener(ReportHandler uploader, DetailsReport report) {
        this.uploader = uploader;
        this.report = report;
    }

    @Override
    public void onError(int type, int errorCode, String message) {
        Logger.info(ReportHandler.TAG, "上传图片失败!");

        // 处理上传图片错误
        uploader.onImageUploaded(report, null);
    }

    @Override
    public void onResult(int type, String url) {
        Logger.info(ReportHandler.TAG, "上传图片成功: " + url);

        // 处理上传图片成功
        uploader.onImageUploaded(report, url);
    }
}
