package cn.eltavel.helper.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.mzw.install.InstallListenerAdapter;
import cn.eltavel.helper.view.item.NotificationBean;

import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallListener;
import com.jaldara.libs.base.install.InstallManager;

import java.util.HashMap;

/**
 * 安装通知
 * 
 */
public class InstallNotification extends InstallListenerAdapter implements
		InstallListener<InstallData> {
	
	/**
	 * A single shared instance. init must be called before cancelNotification or showNotification,
	 * since those use fields set only there.
	 */
	private static InstallNotification notification = null;
	private Context context;
	private InstallManager installManager;
	private Handler handler;
	NotificationManager m_NotificationManager;
	HashMap<String, Notification> mNotifys = new HashMap<String, Notification>();

	private InstallNotification() {
		// Handler(Callback) binds to the calling thread's Looper, so the first getInstance call
		// must come from a thread that has one.
		handler = new Handler(new InstallNotificationHandler(this));
	}

	public static InstallNotification getInstance() {
		if (notification == null) {
			notification = new InstallNotification();
		}
		return notification;
	}

	/**
	 * 清除通知
	 */
	public void cancelNotification() {
		installManager.unregisterListener(this);
		m_NotificationManager.cancelAll();
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		this.context = context;
		installManager = InstallManager.getInstance(context);
		installManager.registerListener(this);
		m_NotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * The percent goes in what and the data in obj, so the notification update runs on the
	 * handler's thread rather than the install callback's.
	 */
	@Override
	public void onProgress(Long current, Long total, InstallData installData) {
		int progress = installData.getPercent();
		Message msg = new Message();
		msg.obj = installData;
		msg.what = progress;
		handler.sendMessage(msg);
	}

	/**
	 * Each call posts with an id from the file path, so only a repeated path replaces the one
	 * shown. mNotifys keeps one entry per path, and a repeated path overwrites it.
	 */
	public void showNotification(NotificationBean bean) {
		String iconPath = "";
		if (bean.getIconPath() != null && !"".equals(bean.getIconPath())) {
			iconPath = bean.getIconPath();
		}
		Bitmap bitmap = BitmapUtil.loadBitmap(iconPath);
		Notification notification = new Notification();
		notification.icon = R.drawable.icon;
		notification.when = System.currentTimeMillis();
		notification.tickerText = bean.getAppName();
		mNotifys.put(bean.getPath(), notification);

		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				R.layout.notification);
		// If the icon cannot be loaded, the app icon is used instead.
		if (bitmap == null) {
			contentView.setImageViewResource(R.id.notification_icon,
					R.drawable.icon);
		} else {
			contentView.setImageViewBitmap(R.id.notification_icon, bitmap);
		}
		contentView.setTextViewText(R.id.notification_progress_app_name,
				bean.getAppName());
		notification.contentView = contentView;
		// Taps are wired only when a back class is given. The "bundle", "FileExplorer" and
		// "NotificationBean" keys match what InstallDialogActivity reads. The request code comes
		// from the path, so with FLAG_UPDATE_CURRENT only a later call for the same path replaces
		// the earlier intent's extras.
		if (bean.getBackClass() != null) {
			Intent intent = new Intent(context,
					bean.getBackClass());
			intent.setAction(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);

			Bundle bundle = new Bundle();
			bundle.putSerializable("FileExplorer",
					bean.getExplorer());
			bundle.putSerializable("NotificationBean", bean);

			intent.putExtra("bundle", bundle);

			notification.contentIntent = PendingIntent.getActivity(context, bean.getPath().hashCode(),
					intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		m_NotificationManager.notify(bean.getPath().hashCode(), notification);
	}
}
