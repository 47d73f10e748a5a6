package cn.eltavel.helper.view;

import com.google.gson.Gson;

import java.io.File;

import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.report.ReportManager;

/**
 * Serialises the environment result to UTF-8 JSON and writes it to the report file.
 */
class ReportSaveTask implements Runnable {

	final EnvironmentResultActivity activity;

	ReportSaveTask(EnvironmentResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String reportJson = new Gson().toJson(activity.environmentResult);
		try {
			byte[] bytes = reportJson.getBytes("utf-8");
			File file = ReportManager.getEnvironmentReportFile(activity);
			// The new-report flag is raised only when no report file existed yet, and only once the
			// file is written. Overwriting an existing report leaves the flag as it was.
			boolean newReport = !file.exists();
			FileUtil.writeBytes(file, bytes);
			if (newReport) {
				ReportManager.getInstance(activity.asContext()).setNewReport(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
