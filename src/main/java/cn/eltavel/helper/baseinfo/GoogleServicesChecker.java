/*
 * Checks whether two fixed package names are installed by calling FileUtil.isInstalled on the
 * given context; each call asks the package manager again.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;

import cn.eltavel.helper.format.FileUtil;

/**
 * 谷歌服务框架和谷歌市场是否安装
 */
public class GoogleServicesChecker {

	protected Context context;

	public GoogleServicesChecker(Context context) {
		this.context = context;
	}

	public boolean hasGsf() {
		return FileUtil.isInstalled("com.google.android.gsf", context);
	}

	public boolean hasPlayStore() {
		return FileUtil.isInstalled("com.android.vending", context);
	}
}
