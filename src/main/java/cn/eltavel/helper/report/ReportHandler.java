/*
 * Routes finished test results to screens and sends generated reports for upload. handleTestResult
 * opens a dialog or an interrupt screen; handleReport previews through showResult, which also
 * sends, or calls sendReport. For model type 2 with screenshots, sendReport uploads images first
 * and ImageUploadListener returns through onImageUploaded. Every send path ends in
 * convertAndUpload, then uploadReport, which uploads when a user id is stored and otherwise saves
 * the report through ReportManager.
 */
package cn.eltavel.helper.report;

import android.content.Context;
import android.content.Intent;

import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.request.ImageUploader;
import cn.eltavel.helper.request.ReportUploadTask;
import cn.eltavel.helper.view.ComFeedbackDialog;
import cn.eltavel.helper.view.ComResultActivity;
import cn.eltavel.helper.view.ConResultActivity;
import cn.eltavel.helper.view.InterruptActivity;
import cn.eltavel.helper.view.PerResultActivity;
import cn.eltavel.helper.view.ReportDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ReportHandler {

	public static final String TAG = ReportHandler.class.getSimpleName();

	protected Context context;

	protected ReportManager repository;
	protected ReportConverter converter;

	public ReportHandler(Context context) {
		this.context = context;
		this.converter = new ReportConverter();
		this.repository = ReportManager.getInstance(context);
	}

	public Context getContext() {
		return this.context;
	}

	/**
	 * 列出截图
	 */
	protected List<File> listScreenshots(File screenshotDir) {
		// Returns null when the folder is null, not a directory or cannot be listed; the list is
		// fixed-size and backed by the array.
		List<File> screens = null;

		if (screenshotDir != null && screenshotDir.isDirectory()) {
			File[] files = screenshotDir.listFiles(new ImageFileFilter(this));
			if (null != files) {
				screens = Arrays.asList(files);
			}
		} // End if

		return screens;
	}

	protected void startInterruptActivity(int interruptType, int type, GameTestBean bean) {
		Intent intent = new Intent(getContext(), InterruptActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("type", interruptType);
		intent.putExtra("flag", type);
		intent.putExtra("data", bean);
		getContext().startActivity(intent);
	}

	/**
	 * Flag 1280 goes to feedback, 1282 and 1286 to interrupt type 2, 1285 to type 1, 1283 and 1284
	 * to type 3; other flags do nothing.
	 */
	public void handleTestResult(final int flag, final GameTestBean bean) {

		if (1280 == flag) {

			showFeedbackOrDialog(bean);

		} else if (1282 == flag || 1286 == flag) {

			startInterruptActivity(2, flag, bean);

		} else if (1285 == flag) {

			startInterruptActivity(1, flag, bean);

		} else if (1283 == flag || 1284 == flag) {

			startInterruptActivity(3, flag, bean);
		}
	}

	/**
	 * 处理报告
	 */
	public void handleReport(final int reportType, final DetailsReport details) {

		if (details != null) {

			try {

				if (1/* 预览 */ == reportType) {

					showResult(details);

				} else {
					// 上传
					sendReport(details);

				} // End if

			} catch (Exception e) {
				Logger.error(TAG, "处理报告异常!", e);
			}

		} // End if

	}

	public void showFeedbackOrDialog(GameTestBean bean) {

		if (2 != bean.getModelType()) {
			showReportDialog(1, bean);
		} else {
			Intent intent = new Intent(getContext(), ComFeedbackDialog.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("test_details", bean);
			getContext().startActivity(intent);
		}

	}

	/**
	 * 展示报告结果
	 */
	public void showResult(DetailsReport details) {

		// The report is sent before the result screen opens; model type 1 or unknown uses
		// PerResultActivity. FLAG_ACTIVITY_NEW_TASK is required when the context is not an
		// Activity.
		if (null != details) {

			int modelType = details.getIndexReport().getModelType();
			sendReport(details);

			Class<?> clazz;
			if (modelType == 1) {
				clazz = PerResultActivity.class;

			} else if (modelType == 2) {
				clazz = ComResultActivity.class;

			} else if (modelType == 3) {
				clazz = ConResultActivity.class;

			} else {
				clazz = PerResultActivity.class;

			} // End if

			Intent intent = new Intent(getContext(), clazz);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type", 2);
			intent.putExtra("data", details);
			getContext().startActivity(intent);
		} // End if

	}

	/**
	 * 转换后上传报告
	 */
	protected void convertAndUpload(DetailsReport details, String urlPath) {

		if (details != null) {
			// 上传报告
			ReportInfo reportBean = converter.toBean(details, urlPath);
			uploadReport(reportBean);

		} // End if

	}

	/**
	 * 上传报告
	 */
	public void uploadReport(ReportInfo reportBean) {

		if (reportBean != null) {

			// 用户登陆信息
			String userId = PrefUtil.getString("uid", null);

			// Without a non-empty stored uid the report is saved locally instead of uploaded.
			if (null != userId && userId.length() > 0) {

				ReportUploadTask task = new ReportUploadTask(getContext(), reportBean);
				task.setListener(new ReportUploadListener(this, reportBean));
				task.execute();

			} else {
				repository.saveBean(reportBean);
			}

		}
	}

	/**
	 * 生成报告
	 */
	public DetailsReport generateReport(GameTestBean bean) throws IOException {

		DetailsReport report = null;

		// First fills in the reports of the other two model types when missing, then generates the
		// bean's own. Screenshots are deleted in finally even when generation throws; exceptions
		// still propagate.
		if (bean != null) {

			int modelType = bean.getModelType();

			try {

				if (1 == modelType) {

					generateIfMissing(2, bean);
					generateIfMissing(3, bean);

				} else if (2 == modelType) {

					generateIfMissing(1, bean);
					generateIfMissing(3, bean);

				} else if (3 == modelType) {

					generateIfMissing(1, bean);
					generateIfMissing(2, bean);

				}

				report = repository.generateReport(bean);

			} finally {
				repository.deleteScreenshots(bean);
			}

		} // End if

		return report;
	}

	// ---
	// 展示报告对话框,报告类型(Intent)
	public void showReportDialog(int type, GameTestBean bean) {
		if (null != bean) {
			Intent intent = new Intent(getContext(), ReportDialog.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type", type);
			intent.putExtra("data", bean);
			getContext().startActivity(intent);
		} // End if
	}

	/**
	 * 发送报告
	 */
	public void sendReport(DetailsReport details) {
		if (null != details) {

			// Only model type 2 with screenshots goes through ImageUploader. Otherwise the report
			// goes straight to convertAndUpload with no URL.
			if (2 != details.getIndexReport().getModelType()) {

				convertAndUpload(details, null);

			} else {

				// 图片上传
				List<File> files = listScreenshots(details.getScreenshotDir());

				if (null != files && !files.isEmpty()) {

					ImageUploader imageUploader = new ImageUploader(getContext());
					imageUploader.upload(files, new ImageUploadListener(this, details));

				} else {
					// 上传报告
					convertAndUpload(details, null);
				} // End if
			} // End if
		} // End if
	}

	// >------

	/**
	 * 如果不存在则生成
	 */
	protected void generateIfMissing(int type, GameTestBean bean) throws IOException {

		if (null != bean) {

			String packageName = bean.getPackagename();
			boolean hasReport = repository.hasReport(type, packageName);

			if (hasReport) {
				Logger.info(TAG, "报告已经存在,不需要覆盖生成!");
			} else {
				// An existing report is never overwritten. Type 1 needs a use time of at least
				// 120, type 3 at least 600, type 2 always runs; other types do nothing.
				if (1 == type) {

					if (bean.getUseTime() >= 120L) {
						generateReportOfType(type, bean);
					}

				} else if (2 == type) {

					generateReportOfType(type, bean);

				} else if (3 == type) {

					if (bean.getUseTime() >= 600L) {
						generateReportOfType(type, bean);
					}

				} // End if

			} // End if

		} // End if

	}

	protected void generateReportOfType(int type, GameTestBean bean) throws IOException {
		// The bean's model type is switched only for this call and restored in finally, even if
		// generation throws.
		int modelType = bean.getModelType();

		bean.setModelType(type);

		try {
			repository.generateReport(bean);
		} finally {
			bean.setModelType(modelType);
		}
	}

	// <------

	/**
	 * 图片上传之后上传报告, url is null when the pictures could not be uploaded.
	 */
	public void onImageUploaded(DetailsReport report, String url) {
		// A null url takes the same path as a report without screenshots.
		convertAndUpload(report, url);
	}

}
