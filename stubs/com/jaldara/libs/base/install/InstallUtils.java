// Stands in for com.jaldara.libs.base.install.InstallUtils of the jaldara base library (not served
// anywhere). A game package here is a zip holding manifest.xml
// (<manifest package="..." name="..." versionName="..." minSdk="..."/>), icon.png,
// application.apk and the game's data files, each stored under its path below external storage
// (e.g. Android/obb/<package>/main.obb). A plain apk is taken as it is.
package com.jaldara.libs.base.install;

import android.os.Environment;
import android.os.StatFs;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class InstallUtils {

	static final int OK = 1000;
	static final int NOT_FOUND = 1001;
	static final int APK_CRC_ERROR = 1002;
	static final int DATA_CRC_ERROR = 1003;
	static final int OTHER_ERROR = 1006;
	static final int SDCARD_NOT_FOUND = 1007;
	static final int SDCARD_NOT_ENOUGH = 1009;
	static final int SYSVERSION_ERROR = 1011;

	static final String MANIFEST = "manifest.xml";
	static final String ICON = "icon.png";
	static final String APK = "application.apk";

	/** Reads the package's manifest, leaving a copy of manifest.xml in outDir. */
	public static MManifest getManifest(String path, String outDir) throws IOException {
		File file = new File(path);
		MManifest manifest = new MManifest();
		ZipFile zip = new ZipFile(file);
		try {
			ZipEntry entry = zip.getEntry(MANIFEST);
			if (entry == null) {
				// a plain apk
				String name = file.getName();
				manifest.appName = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
				manifest.appSize = file.length();
				manifest.hasApk = true;
				return manifest;
			}
			File copy = new File(outDir, MANIFEST);
			copy.getParentFile().mkdirs();
			copy(zip.getInputStream(entry), new FileOutputStream(copy));
			parse(copy, manifest);
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry each = entries.nextElement();
				if (APK.equals(each.getName())) {
					manifest.hasApk = true;
				}
				if (!each.isDirectory() && !MANIFEST.equals(each.getName()) && !ICON.equals(each.getName())) {
					manifest.appSize += each.getSize();
				}
			}
		} finally {
			zip.close();
		}
		return manifest;
	}

	/** 1000 when the package can be installed here, else the error code. */
	public static int checkGpk(MManifest manifest, File file) {
		if (!file.exists()) {
			return NOT_FOUND;
		}
		if (!manifest.hasApk) {
			return OTHER_ERROR;
		}
		if (manifest.minSdk > android.os.Build.VERSION.SDK_INT) {
			return SYSVERSION_ERROR;
		}
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return SDCARD_NOT_FOUND;
		}
		File root = Environment.getExternalStorageDirectory();
		if (new StatFs(root.getPath()).getAvailableBytes() < manifest.appSize) {
			return SDCARD_NOT_ENOUGH;
		}
		return OK;
	}

	/** Reads every entry through, which checks each one's CRC. */
	static int verify(File file) throws IOException {
		ZipInputStream in = new ZipInputStream(new FileInputStream(file));
		try {
			byte[] buffer = new byte[16384];
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				try {
					while (in.read(buffer) != -1) {
					}
				} catch (ZipException e) {
					return APK.equals(entry.getName()) ? APK_CRC_ERROR : DATA_CRC_ERROR;
				}
			}
		} finally {
			in.close();
		}
		return OK;
	}

	private static void parse(File file, MManifest manifest) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			while (parser.next() != XmlPullParser.END_DOCUMENT) {
				if (parser.getEventType() == XmlPullParser.START_TAG && "manifest".equals(parser.getName())) {
					manifest.packageName = parser.getAttributeValue(null, "package");
					manifest.appName = parser.getAttributeValue(null, "name");
					manifest.versionName = parser.getAttributeValue(null, "versionName");
					String minSdk = parser.getAttributeValue(null, "minSdk");
					manifest.minSdk = minSdk == null ? 0 : Integer.parseInt(minSdk);
					return;
				}
			}
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		} finally {
			in.close();
		}
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[16384];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
