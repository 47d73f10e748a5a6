/*
 * Reads system information in two ways. It calls the hidden
 * android.os.SystemProperties.get(String) through reflection. It also reads text files, such as
 * those under /proc, line by line.
 */
package cn.eltavel.helper.format;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统属性和 /proc、/sys 文件的读取
 */
public class SystemPropertyUtil {

	/**
	 * 读取 android.os.SystemProperties 的值，读不到时返回 null
	 */
	public static String getProperty(String key) {
		try {
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method get = clazz.getMethod("get", String.class);
			// Any reflection failure, including a missing class or method, is caught and gives
			// null.
			return (String) get.invoke(null, key);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 读取文件的全部行，文件读不了时返回 null
	 */
	public static List<String> readLines(String path) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(path));
			List<String> lines = new ArrayList<String>();
			String line;
			// readLine strips line terminators; an empty file gives an empty list, not null.
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			return lines;
		} catch (IOException e) {
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static List<String> readProcLines(String name) {
		// name is relative to /proc, so "cpuinfo" reads /proc/cpuinfo.
		return readLines("/proc/" + name);
	}
}
