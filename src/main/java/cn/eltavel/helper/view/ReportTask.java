/*
 * Background step for ReportDialog: it builds the report from the dialog's game test bean, waits
 * half a second, then posts message 1 to the dialog's handler.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.message.ExecuteException;
import cn.eltavel.helper.message.SimpleTaskCallback;

public class ReportTask extends SimpleTaskCallback<Void> {

    final ReportDialog dialog;

    protected ReportTask(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProcess(Void data) throws ExecuteException {
        super.onProcess(data);
        try {
            dialog.detailsReport = dialog.reporter.generateReport(dialog.gameTestBean);
            FileUtil.sleep(500L);
            dialog.handler.sendEmptyMessage(1);
        } catch (Exception e) {
            // Any failure is wrapped in an ExecuteException with a message; onError posts message
            // 2 for the dialog to handle.
            throw new ExecuteException("处理报告异常!", e);
        }
    }

    @Override
    public void onError(Void t, Throwable exception) {
        super.onError(t, exception);
        dialog.handler.sendEmptyMessage(2);
    }
}
