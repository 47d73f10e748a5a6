package cn.eltavel.helper;

import android.app.Application;
import android.content.Context;

import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.SaveDownloadPathCreator;
import cn.eltavel.helper.protocol.CryptoConfig;

import com.jaldara.libs.base.download.DownloadManager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * Process-wide setup that runs before any activity or service of the app.
 */
public class GlobalApplication extends Application {

	public static Context context;

	DownloadManager downloadManager;

	private void initContext() {
		// Static so code without a Context can reach the application context; it is null until
		// onCreate has run.
		context = getApplicationContext();
	}

	/**
	 * 创建相应文件夹
	 */
	private void createDirectories() {
		// Both folders live on external storage; ydsdDir has to exist before the download database
		// inside it is used.
		File ydsdFolder = new File(AppPaths.ydsdDir);
		if (!ydsdFolder.exists()) {
			ydsdFolder.mkdirs();
		}

		File eltavelFolder = new File(AppPaths.eltavelDir);
		if (!eltavelFolder.exists()) {
			eltavelFolder.mkdirs();
		}
	}

	private void initDownloadManager() {
		// 初始化下载服务
		downloadManager = DownloadManager.getInstance();

		downloadManager.addClass(GameItem.class);
		downloadManager.setPathCreator(SaveDownloadPathCreator.getInstance());
		// 设置最大下载数量
		downloadManager.setLimit(3);
		// 设置下载记录数据库路径
		downloadManager.setDatabasePath(AppPaths.databasePath);
	}

	private void startInitThread() {
		InitThread thread = new InitThread(this);
		thread.start();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		CryptoConfig.getInstance().setEnabled(true);

		// Order matters: folders before the database path is used, context before
		// loadInstalledPackages reads the static field, and initDownloadManager before the thread
		// calls init on the manager.
		createDirectories();
		initContext();
		initDownloadManager();
		startInitThread();
		initImageLoader();

		// Uses the static context, so it must stay after initContext.
		MobileApplication.getInstance().loadInstalledPackages(context);
	}

	private void initImageLoader() {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.build();

		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onTerminate() {

		super.onTerminate();
	}

}
