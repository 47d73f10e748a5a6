/*
 * Loads a properties table from assets once, in the constructor, and maps a brand name to a
 * Chinese name by key lookup. A failure to open or read the asset throws IOException to the
 * caller.
 */
package cn.eltavel.helper.format;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Properties;

/**
 * 品牌、厂商名称转成中文名，对照表在 assets/chinese_names.properties
 */
public class ChineseConverter {

	private final Properties names = new Properties();

	public ChineseConverter(Context context) throws IOException {
		InputStream in = context.getAssets().open("chinese_names.properties");
		try {
			// A UTF-8 reader keeps the Chinese values intact.
			names.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}

	/**
	 * 返回中文名，没有对应的名称时返回空串
	 */
	public String convert(String name) {
		if (name == null) {
			return "";
		}
		// Keys in the file must be lowercase, because " HUAWEI " is trimmed and lowercased to
		// "huawei" before lookup.
		return names.getProperty(name.trim().toLowerCase(Locale.US), "");
	}
}
