/*
 * The no-argument Handler constructor binds to the looper of the thread that creates the handler,
 * so both branches run on that thread. Messages with any other what are ignored and leave the
 * dialog open.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;

/**
 * Finishes report handling on the handler's thread and dismisses the dialog.
 */
class ReportDialogHandler extends Handler {

    final ReportDialog dialog;

    ReportDialogHandler(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // What 1 passes the generated report on; what 2 shows an error toast; both dismiss.
        if (1 == msg.what) {
            // The dialog's report type and details are read as they are when the message is
            // handled.
            dialog.reporter.handleReport(dialog.reportType, dialog.detailsReport);
            dialog.dismissDialog();
        } else if (2 == msg.what) {
            dialog.showToast("处理报告异常!");
            dialog.dismissDialog();
        }
    }
}
