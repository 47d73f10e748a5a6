/*
 * Static getters and setters over one private SharedPreferences file named PREFS_NAME. The
 * preferences object is fetched from GlobalApplication.context on every call, so that context must
 * be set before first use. Writes use commit, which writes synchronously to disk before returning.
 */
package cn.eltavel.helper.format;

import android.content.Context;
import android.content.SharedPreferences;

import cn.eltavel.helper.GlobalApplication;

/**
 * 本地设置，保存在 GlobalApplication.context 的 SharedPreferences 里
 */
public class PrefUtil {

	public static final String PREFS_NAME = "eltavel_prefs";

	private static SharedPreferences prefs() {
		return GlobalApplication.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Reading a key that was stored with a different type throws ClassCastException.
	 */
	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void put(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	public static void putInt(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}
}
