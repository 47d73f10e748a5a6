package cn.eltavel.helper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import cn.eltavel.helper.baseinfo.GlRenderer;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.info.BaseInfo;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.request.InstalledAppUploadTask;
import cn.eltavel.helper.request.PhoneInfoTask;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.BaseActivity;
import cn.eltavel.helper.view.SummaryReportActivity;
import cn.eltavel.helper.view.inject.ViewInjector;

/**
 * Main screen: shows SDK version and source, routes every button through one listener, and starts
 * the GPU check and uploads when created.
 */
public class EltaVelHelper extends BaseActivity {

	protected static final String TAG = EltaVelHelper.class.getSimpleName();
	private View panelView;

	ProgressDialog progressDialog;

	private boolean hasReport = false;

	/**
	 * One listener serves all buttons; it branches on the view id and on whether the side panel is
	 * open.
	 */
	protected View.OnClickListener clickListener = new HelperClickListener(this);
	/**
	 * True from an update click until the progress dialog is cancelled; update results are shown
	 * only while it is true.
	 */
	boolean updating = false;

	void setPanelVisible(boolean isPanelVisible) {
		if (isPanelVisible) {
			panelView.setVisibility(View.VISIBLE);
		} else {
			panelView.setVisibility(View.GONE);
		}
	}

	final boolean isPanelVisible() {
		return panelView.getVisibility() == View.VISIBLE;
	}

	public void showUpdateMessage(Context context, String msg) {
		// The progress dialog is closed on every result, even after the user cancelled.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
		// No message when the user cancelled the check.
		if (updating) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			showMessageDialog(context, msg);
			UmengStatistics.onEvent(context, "update", context.getClass()
					.getSimpleName(), msg);

		}
	}

	@Override
	public boolean handleBack() {
		// Back first closes the panel; otherwise it opens the summary or shows a hint, and always
		// returns true.
		if (isPanelVisible()) {
			setPanelVisible(false);
			return true;
		}

		if (hasReport) {

			// Clears the new-report flag before opening the summary, so onResume shows the plain
			// icon again.
			ReportManager.getInstance(this).setNewReport(false);
			Intent intent = new Intent(this, SummaryReportActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);

		} else {
			showMessageDialog(this, getResources().getString(R.string.tip_no));
		}
		UmengStatistics.onEvent(this, "汇总报告", getClass().getSimpleName(), "可以进入="
				+ hasReport);
		return true;
	}

	@Override
	public void onTitleClick() {
		UmengStatistics.onEvent(EltaVelHelper.this, "onFunctionAction");
		setPanelVisible(!isPanelVisible());
	}

	public void showMessageDialog(Context context, String msg) {
		// Themed through a ContextThemeWrapper; on API 11 and up this builder is replaced by one
		// using the Holo light theme.
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context,
				android.R.style.Theme_Light));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
		}

		builder.setMessage(msg);
		builder.setCancelable(true);
		// A null listener means OK only dismisses the dialog.
		builder.setPositiveButton(R.string.ok, null);
		builder.create().show();

	}

	protected void checkGpuInfo() {
		String gpuVendor = PrefUtil.getString("gpu_vendor", "");
		// An empty stored vendor means GPU info has not been read yet; the upload and the report
		// service start only in the else branch.
		if (gpuVendor == null || gpuVendor.isEmpty()) {
			GlRenderer renderer;
			GpuInfoHandler listener = new GpuInfoHandler(this);
			GLSurfaceView view = new GLSurfaceView(this);
			renderer = new GlRenderer(this, view);
			renderer.setListener(listener);
			// A 1x1 GL view is added so a GL context is created for the renderer while the view
			// stays practically invisible.
			addContentView(view, new ViewGroup.LayoutParams(1, 1));

		} else {
			startInfoUpload();

			Intent intent = new Intent(asContext(), XiaobaiService.class);
			intent.setAction("com.eltavel.report");
			startService(intent);
		}
	}

	protected void uploadAppsIfNeeded() {
		boolean uploaded = PrefUtil.getBoolean("upload_app", false);
		// Runs on every onCreate until the "upload_app" flag is set.
		if (!uploaded) {
			new InstalledAppUploadTask(asContext()).execute();
		}
	}

	protected void startInfoUpload() {
		new PhoneInfoTask(this).execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.base_panel);
		BaseInfo info = SpecsManager.getInstance(this).getSpecsInfo();

		TextView sdkVerView = (TextView) findViewById(R.id.sdk_version);
		TextView sourceView = (TextView) findViewById(R.id.sdk_source);
		sdkVerView.setText(info.getVersion());
		sourceView.setText(info.getSource());

		findViewById(R.id.performance_checking).setOnClickListener(
				clickListener);
		findViewById(R.id.compatibility_checking).setOnClickListener(
				clickListener);
		findViewById(R.id.power_consumption_ckecking).setOnClickListener(
				clickListener);
		findViewById(R.id.generate_report).setOnClickListener(clickListener);
		findViewById(R.id.check_info_copy).setOnClickListener(clickListener);

		// panelView must be found before onResume calls setPanelVisible.
		panelView = findViewById(R.id.panel_left);
		findViewById(R.id.update).setOnClickListener(clickListener);
		findViewById(R.id.feedback).setOnClickListener(clickListener);
		findViewById(R.id.aboutus).setOnClickListener(clickListener);

		setLeftIcon(R.drawable.ic_title_style2);
		showRightButton(R.drawable.btn_function_style);
		setTitleResId(R.string.interaction);
		ViewInjector.findRootView(this).setOnClickListener(clickListener);

		// Runs after setContentView because it may add a view to the window.
		checkGpuInfo();
		uploadAppsIfNeeded();
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.pauseStatistics(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.resumeStatistics(this);

		// The panel is closed each time the screen comes back.
		setPanelVisible(false);

		ReportManager reportManager = ReportManager.getInstance(this);

		// A new report sets the tip icon; once hasReport is true it stays true and the other
		// checks are skipped.
		if (reportManager.isNewReport()) {
			hasReport = true;
			setLeftIcon(R.drawable.ic_report_tip);
		} else {
			setLeftIcon(R.drawable.ic_title_style2);
			if (!hasReport) {
				// Stored details, or else a saved environment result, also count as having a
				// report.
				if (reportManager.loadAllDetails().size() > 0) {
					hasReport = true;
				} else {
					if (ReportManager.loadEnvironmentResult(this) != null) {
						hasReport = true;
					}

				}
			}
		}
	}
}
