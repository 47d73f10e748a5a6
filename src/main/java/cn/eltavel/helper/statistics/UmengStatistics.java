/*
 * Static wrapper around the Umeng MobclickAgent analytics calls. The activities shown call
 * pauseStatistics and resumeStatistics from onPause and onResume to report time on a page. The
 * typed helpers build a HashMap of string parameters and hand it, with an EVENT constant, to
 * logEvent, which forwards to MobclickAgent.onEvent. Shorter overloads fill in an empty string, or
 * a page name taken from the Context, and then delegate to the fullest overload. onEvent and
 * onLabelEvent take a raw event id string instead of an EVENT constant.
 */
package cn.eltavel.helper.statistics;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengStatistics {

	/**
	 * 页面停留
	 * 
	 * @param context
	 */
	public static void pauseStatistics(Context context) {
		MobclickAgent.onPause(context);
	}

	/**
	 * 页面停留
	 * 
	 * @param context
	 */
	public static void resumeStatistics(Context context) {
		MobclickAgent.onResume(context);
	}

	/**
	 * Single exit for the typed helpers: the enum supplies the event id string, and params become
	 * that event's attributes.
	 */
	public static void logEvent(Context context, EVENT event, Map<String, String> params) {
		MobclickAgent.onEvent(context, event.getEventId(), params);
	}

	/**
	 * 记录菜单点击
	 * 
	 * @param context
	 * @param menuName
	 */
	public static void recordMenuClick(Context context, String menuName) {
		// The page name comes from getPageName, so a non-Activity context records an empty
		// PageName.
		recordMenuClick(context, menuName, getPageName(context));
	}

	/**
	 * 记录菜单点击
	 * 
	 * @param context
	 * @param menuName
	 * @param pageName
	 */
	public static void recordMenuClick(Context context, String menuName, String pageName) {
		// Value defaults to an empty string. For example, recordMenuClick(ctx, "SELECT_PHONE")
		// from an Activity whose runtime class is ConfigurationActivity sends
		// MenuName=SELECT_PHONE, PageName=ConfigurationActivity and Value="".
		recordMenuClick(context, menuName, pageName, "");
	}

	/**
	 * 记录菜单点击
	 * 
	 * @param context
	 * @param menuName
	 * @param pageName
	 * @param value
	 */
	public static void recordMenuClick(Context context, String menuName, String pageName, String value) {
		// The keys here are capitalized (MenuName, PageName, Value), unlike the lower-case keys of
		// the game events. Renaming a key changes the attribute name the analytics service
		// receives.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("MenuName", menuName);
		params.put("PageName", pageName);
		params.put("Value", value);

		logEvent(context, EVENT.MenuClick, params);
	}

	/**
	 * 安装某个游戏
	 * 
	 * @param context
	 * @param packageName
	 * @param fileType
	 * @param status
	 */
	public static void installGame(Context context, String packageName, String fileType, String status) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("packageName", packageName);
		params.put("fileType", fileType);
		params.put("status", status);

		logEvent(context, EVENT.InstallGame, params);
	}

	/**
	 * 下载某个游戏
	 * 
	 * @param context
	 * @param packageName
	 * @param gameId
	 * @param status
	 */
	public static void downloadGame(Context context, String packageName, String gameId, String status) {
		// Delegates with an empty download URL, so DownloadGame events from this overload still
		// carry a url key.
		downloadGame(context, packageName, gameId, "", status);
	}

	/**
	 * 下载某个游戏
	 * 
	 * @param context
	 * @param packageName
	 * @param gameId
	 * @param downloadUrl
	 * @param status
	 */
	public static void downloadGame(Context context, String packageName, String gameId, String downloadUrl, String status) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("packageName", packageName);
		// The game id is sent under the key appid, not gameId.
		params.put("appid", gameId);
		params.put("url", downloadUrl);
		params.put("status", status);

		logEvent(context, EVENT.DownloadGame, params);
	}

	/**
	 * 测试某个游戏
	 * 
	 * @param context
	 * @param packageName
	 * @param testId
	 * @param status
	 */
	public static void testGame(Context context, String packageName, String testId, String status) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("packageName", packageName);
		// testId is sent under the key type. onGameAction below uses the same three keys.
		params.put("type", testId);
		params.put("status", status);

		logEvent(context, EVENT.TestGame, params);
	}

	/**
	 * 分享
	 * 
	 * @param context
	 * @param where
	 * @param url
	 */
	public static void share(Context context, String where, String url) {
		// The page name comes from the Context in the same way as for recordMenuClick.
		share(context, where, url, getPageName(context));
	}

	/**
	 * 分享
	 * 
	 * @param context
	 * @param where
	 * @param url
	 * @param pageName
	 */
	public static void share(Context context, String where, String url, String pageName) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("where", where);
		params.put("url", url);
		params.put("PageName", pageName);

		logEvent(context, EVENT.Share, params);
	}

	/**
	 * Uses the simple name of the runtime class only when the Context is an Activity. An
	 * application or service context yields an empty string instead of null.
	 */
	private static String getPageName(Context context) {
		if (context instanceof Activity) {
			return context.getClass().getSimpleName();
		}

		return "";
	}

	public static void onEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	public static void onLabelEvent(Context context, String eventId, String label) {
		MobclickAgent.onEvent(context, eventId, label);
	}

	/**
	 * Wraps a single key/value pair in a fresh map. Unlike logEvent, the event id here is a free
	 * string.
	 */
	public static void onEvent(Context context, String eventId, String key, String value) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(key, value);
		MobclickAgent.onEvent(context, eventId, params);
	}

	/**
	 * 添加某个游戏
	 */
	public static void onGameAction(Context context, String packageName, String testId, String status) {
		// Same keys as testGame, but reported under EVENT.AddGame.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("packageName", packageName);
		params.put("type", testId);
		params.put("status", status);

		logEvent(context, EVENT.AddGame, params);
	}

	/**
	 * Maps each constant to the event id string passed to MobclickAgent. In every constant
	 * declared here, that string equals the constant's name.
	 */
	public static enum EVENT {

		AddGame("AddGame"),
		DownloadGame("DownloadGame"),
		InstallGame("InstallGame"),
		TestGame("TestGame"),
		MenuClick("MenuClick"),
		ComparePhone("ComparePhone"),
		Share("Share");

		private String eventId;

		EVENT(String eventId) {
			this.eventId = eventId;
		}

		public String getEventId() {
			return eventId;
		}
	}
}
