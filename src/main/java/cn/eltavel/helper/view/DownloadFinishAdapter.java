/*
 * List adapter for finished downloads, backed by the DownloadManager's history. getView binds each
 * row through a DownloadFinishViewHolder and records it in viewByItem. When the first running
 * install targets the row's package, getView also links the holder to that InstallRequest in
 * viewByRequest. The nested install listener uses viewByRequest to push install progress, errors
 * and results into the matching row, and the package listener redraws the whole list when packages
 * are added or removed. The constructor registers both listeners, and removeListeners must undo
 * that.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.MobileApplication;
import cn.eltavel.helper.PackageChangeListener;
import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SystemInfo;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.format.ImageOptions;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.mzw.install.InstallErrorMapper;
import cn.eltavel.helper.mzw.install.InstallModule;

import com.jaldara.libs.base.download.DownloadManager;
import com.jaldara.libs.base.download.manager.Downloadable;
import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallListener;
import com.jaldara.libs.base.install.InstallManager;
import com.jaldara.libs.base.install.InstallRequest;
import com.jaldara.libs.base.install.MManifest;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.HashMap;

public class DownloadFinishAdapter extends BaseAdapter {

	private DownloadManager downloadManager;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	private MobileApplication app;

	Context context;
	InstallManager installManager;

	/**
	 * Row holders keyed by history item, filled in getView. The click listener reads this map to
	 * find the row of a tapped button.
	 */
	HashMap<Downloadable, DownloadFinishViewHolder> viewByItem = new HashMap<Downloadable, DownloadFinishViewHolder>();
	/**
	 * Row holders keyed by install request, filled in getView and by the click listener. Holders
	 * are recycled, so every callback also checks that holder.installRequest still equals the
	 * request before it touches any view.
	 */
	HashMap<InstallRequest, DownloadFinishViewHolder> viewByRequest = new HashMap<InstallRequest, DownloadFinishViewHolder>();

	/**
	 * All three listeners keep a reference to this adapter and reach its maps, context and install
	 * manager directly.
	 */
	private PackageChangeListener statusListener = new DownloadFinishStatusListener(
			this);
	private InstallListener<InstallData> installListener = new InstallStatusListener(
			this);
	private View.OnClickListener clickListener = new DownloadFinishClickListener(
			this);

	public DownloadFinishAdapter(Context context) {

		this.context = context;

		downloadManager = DownloadManager.getInstance();
		imageLoader = ImageLoader.getInstance();

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// InstallModule's relay hands finished installs to the system installer.
		InstallModule.getInstance();
		installManager = InstallManager.getInstance(context);
		// The listener is registered here, before any row exists, and stays registered until
		// removeListeners is called.
		installManager.registerListener(installListener);

		installManager.setTempPath(AppPaths.tempDir);

		app = MobileApplication.getInstance();
		// The application keeps this listener until removeListeners, so package changes keep
		// redrawing the list.
		app.addListener(statusListener);

	}

	/**
	 * Called from the owning activity's onDestroy, so the install manager and the application no
	 * longer hold this adapter.
	 */
	void removeListeners() {
		installManager.unregisterListener(installListener);
		app.removeListener(statusListener);
	}

	/**
	 * Labels the button by whether the package is installed right now: open if it is, install
	 * otherwise.
	 */
	private void updateStatusText(String packageName,
			DownloadFinishViewHolder holder) {

		if (app.isPackageExist(packageName)) {
			holder.actionButton.setText(R.string.open);
		} else {
			holder.actionButton.setText(R.string.install);
		}
	}

	public Downloadable getHistoryItem(int index) {
		return downloadManager.getHistoryItem(index);
	}

	@Override
	public int getCount() {
		// The count is read from the history on every call, so notifyDataSetChanged alone picks up
		// added or removed entries.
		return downloadManager.getHistoryCount();
	}

	@Override
	public Object getItem(int position) {
		return getHistoryItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DownloadFinishViewHolder holder = null;

		// A new row inflates the layout once and caches its child views in a holder stored as the
		// view's tag. A recycled row reuses that holder.
		if (convertView == null) {

			holder = new DownloadFinishViewHolder(this);
			convertView = inflater.inflate(R.layout.downloadfinish_item, null);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_downloadfinshitem_title);

			holder.sizeView = (TextView) convertView
					.findViewById(R.id.tv_downloadfinshitem_size);

			holder.actionButton = (Button) convertView
					.findViewById(R.id.bt_downloadfinshitem_opinstall);

			holder.iconView = (ImageView) convertView
					.findViewById(R.id.itemview_leftImage);

			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.downloadfinshitem_progressbar);

			holder.speedView = (TextView) convertView
					.findViewById(R.id.tv_downloadfinshitem_speed);

			holder.installStatusView = (TextView) convertView
					.findViewById(R.id.downloadfinshitem_installstatus);

			convertView.setTag(holder);
		} else {
			holder = (DownloadFinishViewHolder) convertView.getTag();
		}

		Downloadable item = downloadManager.getHistoryItem(position);
		// A holder rebound to another item drops the request of the item it showed before.
		if (holder.item != item) {
			holder.installRequest = null;
		}
		holder.item = item;
		// Every history item is expected to be a GameItem, and the cast throws ClassCastException
		// for anything else.
		GameItem gameItem = (GameItem) item;

		holder.actionButton.setOnClickListener(clickListener);
		// The item is stored in the button's tag so the click listener can find the item and,
		// through viewByItem, its holder.
		holder.actionButton.setTag(item);
		// Size is made visible again because an error or a queue state may have hidden it on a
		// recycled row.
		holder.sizeView.setVisibility(View.VISIBLE);

		String imageUrl = gameItem.getIconUrl();
		long fileLength = gameItem.getContentLength();

		holder.titleView.setText(gameItem.getTitle());
		holder.sizeView.setText(Formatter.formatFileSize(context, fileLength));

		imageLoader.displayImage(imageUrl, holder.iconView,
				ImageOptions.displayOptions, ImageOptions.loadingListener);

		// Progress and speed start hidden, and install callbacks show them again.
		holder.progressBar.setVisibility(View.GONE);
		holder.speedView.setVisibility(View.GONE);

		updateStatusText(gameItem.getPackagename(), holder);
		viewByItem.put(item, holder);

		// With no install running, the row keeps any installRequest it already had for the same
		// item.
		if (installManager.getRunningCount() == 0) {
			return convertView;
		}
		// Only the first running bean is checked, and it is matched to the row by package name,
		// not by item.
		InstallRequest installRequest = installManager.getRunningBeans()[0].getData();
		if (installRequest.getPackageName().equals(gameItem.getPackagename())) {
			holder.installRequest = installRequest;
			viewByRequest.put(installRequest, holder);
		}

		return convertView;
	}

	/**
	 * Install listener for rows of the download-finished list. Each callback finds the row's holder
	 * through adapter.viewByRequest and only touches it when the holder is still bound to the same
	 * request.
	 */
	static class InstallStatusListener implements InstallListener<InstallData> {
		final DownloadFinishAdapter adapter;

		InstallStatusListener(DownloadFinishAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public boolean continueProcess() {
			return true;
		}

		@Override
		public void notifyData() {
			Logger.log("notifyData");
		}

		@Override
		public void onCancel(InstallData data) {
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			if ((holder != null) && (request.equals(holder.installRequest))) {}
		}

		@Override
		public void onError(Integer code, Throwable error, InstallData data) {
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			// The error text comes from InstallErrorMapper for the given code, and the button
			// reads install again.
			if ((holder != null) && (request.equals(holder.installRequest))) {
				holder.installStatusView.setText(InstallErrorMapper.getErrorMessage(adapter.context, code));
				holder.actionButton.setText(R.string.install);
				// Size, speed and progress are hidden so only the error text and button remain.
				holder.sizeView.setVisibility(View.GONE);
				holder.speedView.setVisibility(View.GONE);
				holder.progressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public void onInstallApk(InstallData data)
		{
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			String sizeStr = Formatter.formatFileSize(adapter.context, data.getLength());
			String totalSizeStr = sizeStr + "/" + Formatter.formatFileSize(adapter.context, data.getLength());
			if ((holder != null) && (request.equals(holder.installRequest)))
			{
				// The bar is shown full, and the size text is rebuilt from the install data's
				// length.
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar.setProgress(100);
				holder.progressBar.setMax(100);
				holder.sizeView.setText(totalSizeStr);
				// Speed is hidden but still holds its space in the row.
				holder.speedView.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void onLaunchSystemInstall(InstallData data, String filePath)
		{
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			String sizeStr = Formatter.formatFileSize(adapter.context, data.getLength());
			String totalSizeStr = sizeStr + "/" + Formatter.formatFileSize(adapter.context, data.getLength());
			if ((holder != null) && (request.equals(holder.installRequest)))
			{
				// Same row update as onInstallApk: a full bar, the length text, and speed hidden
				// but keeping its space.
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar.setProgress(100);
				holder.progressBar.setMax(100);
				holder.sizeView.setText(totalSizeStr);
				holder.speedView.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void onLoadAttributes(InstallData data, MManifest manifest) {}

		@Override
		public void onPrepare(Boolean prepare, InstallData data)
		{
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			// The file size is read only for a non-empty path. A missing path or a failed read
			// leaves fileSize at 0.
			String path = data.getData().getFilePath();
			long freeStorage = SystemInfo.getExternalStorageFree();
			long fileSize = 0L;
			if ((!"".equals(path)) && (path != null)) {
				try
				{
					fileSize = BitmapUtil.getFileSize(new File(path));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			// Not enough free storage for the package: show the error and stop the install
			if (freeStorage < fileSize) {
				try
				{
					// Only a holder still bound to this request shows the error; the stop below runs either
					// way.
					if ((holder != null) && (request.equals(holder.installRequest))) {
						holder.installStatusView.setText(ResourceUtil.getString(R.string.mzw_download_error_sdcard_notenough));
						holder.actionButton.setText(R.string.install);
						holder.sizeView.setVisibility(View.GONE);
						holder.speedView.setVisibility(View.GONE);
						holder.progressBar.setVisibility(View.GONE);
					}
				}
				catch (Throwable e)
				{
					e.printStackTrace();
				}
				// stop runs even when no row is bound to the request, so a shortage of storage
				// ends the install whatever the list shows.
				adapter.installManager.stop(data.getData());
			} else if ((holder != null) && (request.equals(holder.installRequest))) {
				Logger.log("STARTING");
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.speedView.setVisibility(View.VISIBLE);
				holder.actionButton.setText(R.string.download_installing);
				holder.progressBar.setProgress(0);
			}
		}

		@Override
		public void onProgress(Long position, Long length, InstallData data)
		{
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			// The percent comes from the install data, not from position and length. It is shown
			// on the bar and as text such as 42%.
			int percent = data.getPercent();
			if ((holder != null) && (request.equals(holder.installRequest)))
			{
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar.setProgress(percent);
				holder.progressBar.setMax(100);
				holder.speedView.setText(percent + "%");
				holder.sizeView.setText(ResourceUtil.getString(R.string.installing) + "...");
			}
		}

		@Override
		public void onSuccess(InstallData data, Boolean success)
		{
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			if ((holder != null) && (request.equals(holder.installRequest)))
			{
				// The button reads install here. A later list refresh, such as the package
				// listener's, relabels it through updateStatusText once the package exists.
				holder.actionButton.setText(R.string.install);
				holder.sizeView.setText(Formatter.formatFileSize(adapter.context, data.getLength()));
				holder.progressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public void verifyComplete(InstallData data)
		{
			InstallRequest request = data.getData();
			DownloadFinishViewHolder holder = adapter.viewByRequest.get(request);
			if ((holder != null) && (request.equals(holder.installRequest))) {}
		}
	}

}
