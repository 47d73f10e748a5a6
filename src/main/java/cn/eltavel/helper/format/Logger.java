/*
 * Thin static wrappers over android.util.Log. The one-argument log, verbose and error(msg, e) use
 * the fixed TAG, and the others take the caller's tag. log(tag, msg) and debug(tag, msg) both
 * write at debug level.
 */
package cn.eltavel.helper.format;

import android.util.Log;

/**
 * 日志输出，写到 android.util.Log
 */
public class Logger {

	public static final String TAG = "EltaVel";

	public static void verbose(String msg) {
		Log.v(TAG, msg);
	}

	public static void log(String msg) {
		Log.d(TAG, msg);
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void error(String msg, Throwable e) {
		Log.e(TAG, msg, e);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void error(String tag, String msg, Throwable e) {
		Log.e(tag, msg, e);
	}
}
