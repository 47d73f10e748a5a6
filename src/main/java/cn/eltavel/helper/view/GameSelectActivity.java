/*
 * Drives a game list in which each row offers download, pause, resume or install for one package,
 * and keeps the row views in step with a shared download module and install module. Both bindItem
 * and onItemClick look up the package in gameItems, which refreshGameItems rebuilds from the
 * download module's active and history entries. They then branch on the download status code and
 * on whether any install is running. itemBeans maps each bound row holder to its bean, so
 * findItemByPackage can reach the row for a package when a download starts. Listeners for
 * downloads, installs and package changes are added in onCreate and removed in onDestroy, and
 * onStart rebuilds gameItems before refreshing the adapter.
 */
package cn.eltavel.helper.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.eltavel.helper.MobileApplication;
import cn.eltavel.helper.PackageChangeListener;
import cn.eltavel.helper.R;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.DownloadListener;
import cn.eltavel.helper.mzw.download.DownloadModule;
import cn.eltavel.helper.mzw.download.DownloadQuery;
import cn.eltavel.helper.mzw.install.InstallCallback;
import cn.eltavel.helper.mzw.install.InstallModule;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.BaseGameItemActivity;
import cn.eltavel.helper.view.item.GameListItem;
import cn.eltavel.helper.view.item.ItemViewHolder;
import cn.eltavel.helper.view.item.ListItem;

import com.jaldara.libs.base.download.DownloadManager;
import com.jaldara.libs.base.download.TaskStatus;
import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallRequest;
import com.jaldara.libs.base.install.InstallStatus;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class GameSelectActivity extends BaseGameItemActivity {

	protected static final String TAG = GameSelectActivity.class.getSimpleName();

	/**
	 * Maps a row holder to its bean, but only for rows bound as neither installed nor reported. It
	 * is wrapped in a synchronized map in onCreate.
	 */
	protected Map<ItemViewHolder, SelectGameBean> itemBeans;
	
	/**
	 * Maps a package name to its download entry. A package found in both the active and the
	 * history lists keeps the history entry, because refreshGameItems adds history second.
	 */
	protected Map<String, GameItem> gameItems;

	protected Handler handler = new GameSelectMessageHandler(this);

	protected DownloadModule downloadManager;

	private DownloadListener downloadListener = new GameSelectDownloadListener(this);

	private PackageChangeListener appListener = new GameSelectCallback(this);

	protected InstallModule installManager;
	
	private InstallCallback installListener = new GameSelectInstallListener(this);

	protected MobileApplication application;

	/**
	 * Records the start event first. Only when a bound row exists for the package does it reset
	 * that row to a downloading hint with a zero progress bar and query the download module by app
	 * id and package. With no bound row, no query is sent.
	 */
	protected void startDownload(SelectGameBean bean) {
		DownloadQuery query = new DownloadQuery();
		query.setAppId(bean.getAppid());
		query.setPackageName(bean.getPackageName());
		UmengStatistics.downloadGame(this, bean.getPackageName(), bean.getAppid()+"", "开始");
		ItemViewHolder holder = findItemByPackage(bean.getPackageName());
		if (holder != null) {
			hideActions(holder);
			holder.hintView.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.hintView.setText(R.string.download_downloading);
			holder.progressBar.setProgress(0);
			downloadManager.queryDownloadInfo(query);		
		}
	}
	
	protected void addGameItem(GameItem gameItem){
		if(null != gameItem){
			gameItems.put(gameItem.getPackagename(), gameItem);
		}
	}
	
	@Override
	public void bindItem(ItemViewHolder holder, ListItem item) {
		super.bindItem(holder, item);
		// Type 1 rows carry a GameListItem whose data is a SelectGameBean. Other types get only
		// the base binding.
		if(1 == item.getType()){
			GameListItem gameItem = (GameListItem) item;
			SelectGameBean bean = (SelectGameBean) gameItem.getData();
			// The old mapping is dropped before any early return, so a recycled holder now showing
			// an installed or reported game is never found by findItemByPackage.
			itemBeans.remove(holder);
			if (gameItem.isInstalled() || gameItem.hasReport()) {// 已安装或已上报
				return;
			}
			GameItem gItem = getGameItem(bean.getPackageName());
			itemBeans.put(holder, bean);
			Logger.log(TAG, "绑定: " + bean.getName());
			// With no download entry, the row keeps its default actions unless some install is
			// running, in which case it shows a disabled wait button.
			if (null == gItem) {
				if (isInstalling()) {
					hideActions(holder);
					holder.actionButton.setVisibility(View.VISIBLE);
					holder.actionButton.setText(R.string.download_wait);
					holder.actionButton.setBackgroundResource(R.drawable.download_action_disabled);
				}
				return;
			}
			int code = downloadManager.getStatusCode(gItem);
			// 149: download finished, ready to install
			if (149 == code) {
				// While an install runs, the row whose package matches the first running install
				// shows that install's percent, and every other row gets a disabled wait button.
				// If getInstallData returns null, the row is left unchanged.
				if (isInstalling() && !gameItem.isInstalled() && !gameItem.hasReport()) {
					InstallData data = getInstallData();
					if (null != data) {
						if (bean.getPackageName().equals(data.getData().getPackageName())) {
							hideActions(holder);
							holder.hintView.setVisibility(View.VISIBLE);
							holder.progressBar.setVisibility(View.VISIBLE);
							holder.hintView.setText(R.string.install_start2);
							holder.progressBar.setProgress(data.getPercent());
							return;
						} else {
							hideActions(holder);
							holder.actionButton.setVisibility(View.VISIBLE);
							holder.actionButton.setText(R.string.download_wait);
							holder.actionButton.setBackgroundResource(R.drawable.download_action_disabled);
							return;
						}
					}
					return;
				}
				// With no install running, a finished download shows an enabled green wait button,
				// and onItemClick turns a tap on it into an install.
				hideActions(holder);
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.actionButton.setText(R.string.download_wait);
				holder.actionButton.setBackgroundResource(R.drawable.download_action_green);
			} else {
				hideActions(holder);
				holder.hintView.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.VISIBLE);
				// Code 145 shows the paused hint with the last saved percent, and 150 and 148 set
				// their own hints. Any other code leaves the bar visible with whatever hint text
				// the view already held.
				if (145 == code) {
					holder.hintView.setText(R.string.download_paused);
					updateProgress(holder, downloadManager.getLastStatus(gItem));
				} else if(150 == code){
					holder.hintView.setText(R.string.download_unknow);
				} else if(148 == code){
					holder.hintView.setText(R.string.download_failed);
				}
			}
		}
	}

	/**
	 * A null status leaves the bar at its current value.
	 */
	protected void updateProgress(ItemViewHolder holder, TaskStatus status) {
		if (null != status) {
			holder.progressBar.setProgress(status.getPercent());
		}
	}

	/**
	 * Paths ending in .apk go to the platform installer through AppLauncher. Any other file goes
	 * to the install module as a silent, verified request keyed by a fresh random UUID.
	 */
	protected void installFile(String pkgName, String path) {
		if (null == pkgName || null == path) {
			return;
		}
		if (path.endsWith(".apk")) {
			AppLauncher.installApk(asContext(), new File(path));
		} else {
			InstallRequest req = new InstallRequest();
			req.setPackageName(pkgName);
			req.setFilePath(path);
			req.setKey(UUID.randomUUID().toString());
			req.setSilent(true);
			req.setVerify(true);
			installManager.install(req);
		}
	}
	
	@Override
	public boolean onItemClick(View v) {
		int id = v.getId();
		// The action button is consumed and ignored while any install is running. For a game that
		// is not installed, a missing entry starts a download and code 149 installs the saved
		// file. Any other case falls through to the base handler.
		if (R.id.item_action == id) {
			if(isInstalling()){
				UmengStatistics.onLabelEvent(this, "item_action", "有应用在安装,不响应事件");
				return true;
			}
			GameListItem item = (GameListItem) v.getTag();
			SelectGameBean bean = (SelectGameBean) item.getData();
			if(!item.isInstalled()){
				GameItem gItem = getGameItem(bean.getPackageName());
				if (null == gItem) {
					startDownload(bean);
					return true;
				}
				int code = downloadManager.getStatusCode(gItem);
				if (149 == code) {
					installFile(gItem.getPackagename(), gItem.getSavePath());
					UmengStatistics.downloadGame(this, gItem.getPackagename(), gItem.getFiletype(), "安装");
					return true;
				}
			}
		} else if (R.id.item_action_hint == id) {
			// During an install, a tap stops the first running install if its status is
			// INSTALLINGAPK, and otherwise reinstalls this row's saved file. With no install
			// running, code 147 stops the download, 145 restarts it and 150 cancels it through the
			// shared DownloadManager.
			SelectGameBean bean = (SelectGameBean) ((GameListItem) v
					.getTag()).getData();
			GameItem item = getGameItem(bean.getPackageName());
			if(null == item){
				UmengStatistics.onLabelEvent(this, "item_action_hint", "有缓冲数据");
				return true;
			}
			if(isInstalling()){
				InstallData data = getInstallData();
				if(null == data){
					return true;
				}
				if(data.getStatus() == InstallStatus.INSTALLINGAPK){
					UmengStatistics.downloadGame(this, item.getPackagename(), item.getFiletype(), "暂停");
					installManager.stop(data.getData());
					return true;
				} else {
					UmengStatistics.downloadGame(this, item.getPackagename(), item.getFiletype(), "安装");
					installFile(item.getPackagename(), item.getSavePath());
					return true;
				}
			} else {
				int code = downloadManager.getStatusCode(item);
				if(147 == code){
					UmengStatistics.downloadGame(this, item.getPackagename(), item.getFiletype(), "暂停");
					downloadManager.stopDownload(item);
					return true;
				} else if(145 == code){
					UmengStatistics.downloadGame(this, item.getPackagename(), item.getFiletype(), "恢复");
					downloadManager.startDownload(item);
					return true;
				} else if(150 == code){
					DownloadManager.getInstance().cancel(item);
					return true;
				}
			}
		}
		return super.onItemClick(v);
	}
	
	protected GameItem getGameItem(String pkgName){
		return gameItems.get(pkgName);
	}
	
	/**
	 * Returns the first running install entry, or null when the module reports a null or empty
	 * array.
	 */
	protected InstallData getInstallData(){
		InstallData[] datas = installManager.getRunningBeans();
		if (null == datas || datas.length <= 0) {
			return null;
		}
		return datas[0];
	}
	
	/**
	 * Scans the bound rows in order and returns the first holder whose bean has the package.
	 * Returns null for a null name or when no row matches.
	 */
	protected ItemViewHolder findItemByPackage(String pkgName) {
		if (pkgName == null) {
			return null;
		}
		Iterator<ItemViewHolder> it = itemBeans.keySet().iterator();
		ItemViewHolder holder = null;
		while (it.hasNext()) {
			holder = it.next();
			String name = itemBeans.get(holder).getPackageName();
			if (pkgName.equals(name)) {
				return holder;
			}
		}
		return null;
	}
	
	/**
	 * True while the install module reports at least one running install.
	 */
	protected boolean isInstalling(){
		return installManager.getRunningCount() > 0;
	}
	
	/**
	 * Clears the map, then refills it from the download module with active downloads first and
	 * history second. addGameItem skips null entries.
	 */
	protected void refreshGameItems(){
		clearGameItems();
		for (int i = 0; i < downloadManager.getDownloadCount(); i++) {
			addGameItem((GameItem) downloadManager.getDownloadItem(i));
		}
		for (int i = 0; i < downloadManager.getHistoryCount(); i++) {
			addGameItem((GameItem) downloadManager.getHistoryItem(i));
		}
	}
	
	protected void clearGameItems(){
		gameItems.clear();
	}

	/**
	 * 安装完成或应用增删后，重建列表
	 */
	protected void finishInstall() {
		// The map is rebuilt before onSelectionFinished runs, so that step sees the current
		// download entries.
		refreshGameItems();
		onSelectionFinished();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// gameItems and itemBeans are created only here, so bindItem, findItemByPackage and
		// refreshGameItems all depend on onCreate having run.
		downloadManager = DownloadModule.getInstance();
		downloadManager.addListener(downloadListener);
		gameItems = new HashMap<String, GameItem>();
		itemBeans = Collections.synchronizedMap(new HashMap<ItemViewHolder, SelectGameBean>());
		installManager = InstallModule.getInstance();
		installManager.addListener(installListener);
		application = MobileApplication.getInstance();
		application.addListener(appListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters from the shared singletons so they stop calling into this destroyed
		// activity.
		downloadManager.removeListener(downloadListener);
		installManager.removeListener(installListener);
		application.removeListener(appListener);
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
	
	@Override
	protected void onStart() {
		super.onStart();
		// Rebuilds on every start so the rows reflect download entries that changed while the
		// activity was stopped.
		refreshGameItems();
        listAdapter.notifyDataSetChanged();
	}
}
