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
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.format.ImageOptions;
import cn.eltavel.helper.mzw.install.InstallModule;

import com.jaldara.libs.base.download.DownloadManager;
import com.jaldara.libs.base.download.manager.Downloadable;
import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallListener;
import com.jaldara.libs.base.install.InstallManager;
import com.jaldara.libs.base.install.InstallRequest;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

/**
 * Lists finished downloads from the download manager's history, with an install or open button per
 * row. Two maps let listeners find the row for an item or for an install request.
 */
public class DownloadFinishAdapter extends BaseAdapter {

	private DownloadManager downloadManager;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	private MobileApplication app;

	Context context;
	InstallManager installManager;

	/**
	 * Entries are only ever added. Because rows are recycled, a holder can still be mapped from an
	 * older key, so compare holder.item before updating through either map.
	 */
	HashMap<Downloadable, DownloadFinishViewHolder> viewByItem = new HashMap<Downloadable, DownloadFinishViewHolder>();
	HashMap<InstallRequest, DownloadFinishViewHolder> viewByRequest = new HashMap<InstallRequest, DownloadFinishViewHolder>();

	private PackageChangeListener statusListener = new DownloadFinishStatusListener(
			this);
	private InstallListener<InstallData> installListener = new DownloadFinishListAdapter$2(
			this);
	private View.OnClickListener clickListener = new DownloadFinishClickListener(
			this);

	public DownloadFinishAdapter(Context context) {

		this.context = context;

		downloadManager = DownloadManager.getInstance();
		imageLoader = ImageLoader.getInstance();

		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");

		// InstallModule's relay hands finished installs to the system installer.
		InstallModule.getInstance();
		installManager = InstallManager.getInstance(context);
		installManager.registerListener(installListener);

		installManager.setTempPath(AppPaths.tempDir);

		app = MobileApplication.getInstance();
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
	 * The label reflects whether the package is installed right now. Package add and remove events
	 * redraw the list so it follows changes.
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
		// Every history item must be a GameItem, otherwise this cast throws.
		GameItem gameItem = (GameItem) item;

		// The listener and tag are set on every bind because a recycled button still carries the
		// previous item as its tag.
		holder.actionButton.setOnClickListener(clickListener);
		holder.actionButton.setTag(item);
		// Forced visible because a queued click hides the size on this holder.
		holder.sizeView.setVisibility(View.VISIBLE);

		String imageUrl = gameItem.getIconUrl();
		long fileLength = gameItem.getContentLength();

		holder.titleView.setText(gameItem.getTitle());
		holder.sizeView.setText(Formatter.formatFileSize(context, fileLength));

		imageLoader.displayImage(imageUrl, holder.iconView,
				ImageOptions.displayOptions, ImageOptions.loadingListener);

		// Progress and speed views are never used in the finished list.
		holder.progressBar.setVisibility(View.GONE);
		holder.speedView.setVisibility(View.GONE);

		updateStatusText(gameItem.getPackagename(), holder);
		viewByItem.put(item, holder);

		// Only the first running install is matched to a row. Rows for other requests are linked
		// only through the click path.
		if (installManager.getRunningCount() == 0) {
			return convertView;
		}
		// Relies on getRunningBeans() having an entry whenever the running count is above zero.
		InstallRequest installRequest = installManager.getRunningBeans()[0].getData();
		if (installRequest.getPackageName().equals(gameItem.getPackagename())) {
			holder.installRequest = installRequest;
			viewByRequest.put(installRequest, holder);
		}

		return convertView;
	}

}
