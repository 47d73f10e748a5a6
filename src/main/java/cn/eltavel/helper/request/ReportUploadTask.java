/*
 * Uploads a test report and expects a plain string reply; the report's type picks both the
 * endpoint and the request type code.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.message.ProtocolTask;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.report.ReportInfo;

/**
 * 上传测试报告
 *
 */
public class ReportUploadTask extends RequestTask<ReportInfo, String> {

    protected ReportInfo report;

    public ReportUploadTask(Context context, ReportInfo report) {
        super(context);
        this.report = report;
    }

    /**
     * Types 1 to 4 each map to their own upload endpoint, and any other type yields an empty URL.
     */
    protected String getUploadUrl() {
        int type = report.getType();
        if (type == 1) {
            return "http://203.0.113.10:8080/fpsDetection/uploadFpsReport.action";
        } else if (type == 2) {
            return "http://203.0.113.10:8080/compatibilityDetection/uploadCompatibilityReport.action";
        } else if (type == 3) {
            return "http://203.0.113.10:8080/powerConsumeDetection/uploadPowerConsumeReport.action";
        } else if (type == 4) {
            return "http://203.0.113.10:8080/environmentDetection/uploadEnvironmentReport.action";
        }

        return "";
    }

    @Override
    public Request<ReportInfo, String> createRequest() {
        // The report object is sent unchanged as the payload.
        return Request.create(getRequestType(), getUploadUrl(),
                report, ProtocolTask.STRING_TYPE, listener);
    }

    /**
     * Must stay in step with getUploadUrl: 1 gives 12, 2 gives 10, 3 gives 13, 4 gives 11, and any
     * other type gives -1.
     */
    public int getRequestType() {
        int type = report.getType();
        if (type == 1) {
            return 12;
        } else if (type == 2) {
            return 10;
        } else if (type == 3) {
            return 13;
        } else if (type == 4) {
            return 11;
        }

        return -1;
    }
}
