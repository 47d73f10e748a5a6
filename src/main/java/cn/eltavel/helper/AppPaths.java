package cn.eltavel.helper;

import android.os.Environment;

public class AppPaths {

	/**
	 * Read once when the class loads; every path below is built from it.
	 */
	public final static String externalRoot = Environment
			.getExternalStorageDirectory().getAbsolutePath();

	/**
	 * Unlike the other folders this one has no trailing slash, so callers add "/" themselves.
	 */
	public final static String shareDir = externalRoot + "/share";

	public final static String eltavelDir = externalRoot + "/eltavel/";

	public final static String tempDir = externalRoot + "/yidashitemp/";

	public final static String ydsdDir = externalRoot + "/ydsd/";

	/**
	 * Example: with root /sdcard this is /sdcard/ydsd/eltavel.db.
	 */
	public final static String databasePath = ydsdDir + "eltavel.db";

	public final static String infoDir = tempDir + "info/";
}
