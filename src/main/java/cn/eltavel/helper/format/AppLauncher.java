/*
 * Static helpers that start other apps and screens through Intents. launch opens a package's
 * launcher activity. startTest starts XiaobaiService with the package and model type, then
 * launches the game. installApk hands an APK file to the system installer. shareScreenshot renders
 * the chosen views into a file under AppPaths.shareDir, then opens ShareViewActivity with a
 * ShareBean describing it.
 */
package cn.eltavel.helper.format;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.XiaobaiService;
import cn.eltavel.helper.report.BitmapUtils;
import cn.eltavel.helper.view.ShareViewActivity;
import cn.eltavel.helper.view.item.ShareBean;

import java.io.File;

/**
 * 启动应用、游戏测试与安装
 */
public class AppLauncher {

	/**
	 * 启动应用，未安装时什么也不做
	 */
	public static void launch(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			// FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, such as a
			// Service or the application.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * 开始测试：启动监控服务，再启动游戏
	 */
	public static void startTest(Context context, int modelType, String packageName) {
		Intent service = new Intent(context, XiaobaiService.class);
		service.setAction("com.xiaobai.game.monitor");
		service.putExtra("packagename", packageName);
		service.putExtra("model_type", modelType);
		// The service starts even when the package has no launch intent and launch then does
		// nothing.
		context.startService(service);
		launch(context, packageName);
	}

	/**
	 * 回到游戏，继续进行中的监控
	 */
	public static void startMonitor(Context context, String packageName) {
		launch(context, packageName);
	}

	/**
	 * 交给系统安装程序
	 */
	public static void installApk(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/**
	 * 分享截图：把界面上的这些视图(自上而下)拼成PNG，再打开分享界面
	 */
	public static void shareScreenshot(Activity activity, String source, String content, String fileName, int... ids) {
		String imgPath = AppPaths.shareDir + "/" + fileName;
		// The image file is written before the share screen starts; the bean only carries its
		// path.
		BitmapUtils.captureViewsByIds(activity, ids, imgPath);
		ShareBean bean = new ShareBean();
		bean.setSource(source);
		bean.setContent(content);
		bean.setImgPath(imgPath);
		Bundle bundle = new Bundle();
		// ShareViewActivity gets the bean under "sharebean" inside a bundle stored under
		// "item_bundle", so both keys must match on the reading side.
		bundle.putSerializable("sharebean", bean);
		Intent intent = new Intent(activity, ShareViewActivity.class);
		intent.putExtra("item_bundle", bundle);
		activity.startActivity(intent);
	}
}
