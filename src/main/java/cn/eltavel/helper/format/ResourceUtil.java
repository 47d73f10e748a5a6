/*
 * Reads string and color resources through GlobalApplication.context, which must already be set;
 * an unknown id throws Resources.NotFoundException.
 */
package cn.eltavel.helper.format;

import cn.eltavel.helper.GlobalApplication;

/**
 * 从 GlobalApplication.context 读取资源
 */
public class ResourceUtil {

	public static String getString(int resId) {
		return GlobalApplication.context.getString(resId);
	}

	public static int getColor(int resId) {
		return GlobalApplication.context.getResources().getColor(resId);
	}
}
