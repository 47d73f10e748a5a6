/*
 * Shared static helpers. They cover a Gson instance that stores File fields as path strings, JSON
 * read and write to files, UTF-8 text and asset reading, folder clearing, URL encoding, asset
 * image decoding, install checks and a sleep that swallows interrupts. Most helpers turn failure
 * into null, false or a printed stack trace. writeBytes instead throws IOException to its caller.
 */
package cn.eltavel.helper.format;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cn.eltavel.helper.report.FilePathAdapter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * 文件、JSON、assets、图片和安装检查的工具方法
 */
public class FileUtil {

	/**
	 * 文件字段按路径保存
	 */
	private static final Gson gson = new GsonBuilder()
			.registerTypeHierarchyAdapter(File.class, new FilePathAdapter()).create();

	public static String toJson(Object data) {
		return gson.toJson(data);
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	/**
	 * 读取文件里的 JSON 对象，读不了时返回 null
	 */
	public static <T> T readObject(File file, Class<T> clazz) {
		// Returns null both for an unreadable file and for text that fails to parse; a file
		// holding just "null" also yields null.
		String text = readText(file);
		if (text == null) {
			return null;
		}
		try {
			return fromJson(text, clazz);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 把对象写成 JSON 文件，写入失败只打印
	 */
	public static void writeObject(File file, Object data) {
		try {
			// UnsupportedEncodingException is an IOException, so one catch covers both the
			// encoding and the write.
			writeBytes(file, toJson(data).getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取文件文本 (UTF-8)，读不了时返回 null
	 */
	public static String readText(File file) {
		try {
			// A missing file throws inside readFileToString and gives null.
			return FileUtils.readFileToString(file, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public static String readAssetText(Context context, String fileName) {
		InputStream in = null;
		try {
			in = context.getAssets().open(fileName);
			return IOUtils.toString(in, "UTF-8");
		} catch (IOException e) {
			return null;
		} finally {
			// closeQuietly accepts null, which covers an open that failed.
			IOUtils.closeQuietly(in);
		}
	}

	public static void writeBytes(File file, byte[] data) throws IOException {
		// writeByteArrayToFile creates missing parent folders and overwrites an existing file.
		FileUtils.writeByteArrayToFile(file, data);
	}

	/**
	 * 清空文件夹里的内容
	 */
	public static void cleanDir(File dir) {
		try {
			FileUtils.cleanDirectory(dir);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String encode(String text, String charset) {
		try {
			// Spaces become '+', so encode("a b", "UTF-8") gives "a+b"; an unknown charset name
			// returns the text unchanged.
			return URLEncoder.encode(text, charset);
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/**
	 * 读取 assets 里的图片，读不了时返回 null
	 */
	public static Bitmap loadBitmap(Context context, String fileName) {
		InputStream in = null;
		try {
			in = context.getAssets().open(fileName);
			// decodeStream returns null for data it cannot decode.
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	public static boolean isInstalled(String packageName, Context context) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void sleep(long millis) {
		try {
			// An interrupt ends the sleep early and the method returns normally.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * 例如 describe("SensorInfo", type, true) 得到 "SensorInfo[TYPE_LIGHT, true]"
	 */
	public static String describe(String name, Object... values) {
		// describe("X") with no values gives "X[]", and null values print as "null".
		return name + Arrays.toString(values);
	}
}
