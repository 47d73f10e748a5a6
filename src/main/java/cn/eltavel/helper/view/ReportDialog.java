/*
 * An activity that shows a progress dialog while a ReportTask processes a game test report in the
 * background. The test data comes from the intent, and without it the activity finishes at once.
 * The handler and reporter are built with this activity and held for helper classes. dismissDialog
 * cancels the dialog and then finishes the activity.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.ReportHandler;
import cn.eltavel.helper.statistics.UmengStatistics;

public class ReportDialog extends Activity {

    protected static final String TAG = ReportDialog.class.getSimpleName();
    protected int reportType;
    protected ProgressDialog progressDialog;
    protected ReportTask reportTask;
    protected ReportHandler reporter;
    protected DetailsReport detailsReport;
    protected GameTestBean gameTestBean;
    protected Handler handler = new ReportDialogHandler(this);

    protected void dismissDialog() {
        this.progressDialog.cancel();
        finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The report type defaults to 2 when the extra is absent.
        this.reportType = intent.getIntExtra("type", 2);
        this.gameTestBean = ((GameTestBean) intent.getSerializableExtra("data"));

        // Finishing here skips both the dialog and the task.
        if (this.gameTestBean == null) {
            finish();
            return;
        }

        this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        this.progressDialog.setMessage("正在处理游戏报告...");
        // The dialog is not cancelable, so back cannot dismiss it while the task runs; closing it
        // is left to dismissDialog.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();

        this.reporter = new ReportHandler(this);
        this.reportTask = new ReportTask(this);
        // The task starts only after the dialog is showing and the reporter exists.
        this.reportTask.execute(new Void[0]);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengStatistics.pauseStatistics(this);//结束统计信息页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengStatistics.resumeStatistics(this);//开始统计信息页面
    }
}
