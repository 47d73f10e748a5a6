/*
 * Screen for installing a game package. bindViews looks up the views and gives all three buttons
 * one click listener, and then loadIntentData fills them from the intent's bundle extra. When a
 * NotificationBean is present, its explorer replaces the one read directly, and the name, version
 * and size are shown at once. Without one, an InstallTask parses the file at the explorer path and
 * reports back through ManifestCallback. The install module listener is added while the intent is
 * read and removed on destroy.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.info.FileExplorer;
import cn.eltavel.helper.gameinstall.InstallTask;
import cn.eltavel.helper.mzw.install.InstallCallback;
import cn.eltavel.helper.mzw.install.InstallModule;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.NotificationBean;

public class InstallDialogActivity extends Activity {

	/** 安装状态改变回调接口 */
	InstallCallback installListener = new InstallProgressCallback(this);
	private cn.eltavel.helper.gameinstall.InstallCallback parseListener = new ManifestCallback(this);
    private View.OnClickListener clickListener = new InstallDialogClickListener(this);

	/** 安装模块接口 */
	InstallModule installManager;
	/** 本地安装包文件信息 */
	FileExplorer explorer;

	public TextView versionText;

	public TextView sizeText;

	public TextView nameText;

	public TextView statusText;

	public TextView hintText;

	public ImageView iconView;

	public ProgressBar progressBar;

	public Button cancelButton;

	public Button openButton;

	public Button installButton;

	/**
	 * The intent must carry a bundle extra. When it has no NotificationBean, the bundle also needs
	 * a FileExplorer whose path the parse task can read.
	 */
	private void loadIntentData() {
		Bundle bundle = getIntent().getBundleExtra("bundle");
		explorer = (FileExplorer) bundle.getSerializable("FileExplorer");
		NotificationBean bean = (NotificationBean) bundle
				.getSerializable("NotificationBean");
        Logger.log("bean = " + bean);
		if (bean != null) {
			hintText.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.VISIBLE);
			explorer = bean.getExplorer();
			progressBar.setIndeterminate(false);
			progressBar.setVisibility(View.VISIBLE);
			installButton.setVisibility(View.VISIBLE);
			openButton.setClickable(false);
			versionText.setText("v" + explorer.versionName);
			sizeText.setText(Formatter.formatFileSize(this, explorer.gpkSize));
			nameText.setText(bean.getAppName());
		} else {
			InstallTask task = new InstallTask(parseListener);
			task.execute(explorer.path);
		}
		// The listener is added after either branch has run, so both the notification path and the
		// parse path receive install callbacks.
		installManager = InstallModule.getInstance();
		statusText.setText(ResourceUtil.getString(R.string.install_start));
		installManager.addListener(installListener);

		// A null icon bitmap keeps the layout's default image.
		Bitmap bitmap = BitmapUtil.getIcon();
		if (null != bitmap) {
			iconView.setImageBitmap(bitmap);
		}
	}

	private void bindViews() {
		versionText = (TextView) this.findViewById(R.id.install_version);
		sizeText = (TextView) this.findViewById(R.id.install_size);
		nameText = (TextView) this.findViewById(R.id.install_name);
		statusText = (TextView) this.findViewById(R.id.install_status);
		hintText = (TextView) this.findViewById(R.id.install_hint);
		iconView = (ImageView) this.findViewById(R.id.install_icon);
		progressBar = (ProgressBar) this.findViewById(R.id.install_progress);
		cancelButton = (Button) this.findViewById(R.id.install_cancel_button);
		openButton = (Button) this.findViewById(R.id.install_open_button);
		installButton = (Button) this.findViewById(R.id.install_button);
		openButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		installButton.setOnClickListener(clickListener);
		// The bar starts indeterminate and the hint hidden. loadIntentData makes the bar
		// determinate and shows the hint only when a NotificationBean is present.
		progressBar.setIndeterminate(true);
		openButton.setClickable(false);
		hintText.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.install_dialog);
		// bindViews must run before loadIntentData, which writes to the views it assigns.
		bindViews();
		loadIntentData();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// installManager is assigned only in loadIntentData, so this removal relies on onCreate
		// having finished it.
		installManager.removeListener(installListener);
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
	}
}
