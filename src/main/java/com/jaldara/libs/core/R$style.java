package com.jaldara.libs.core;

/**
 * Theme style ids, for use where Android expects a style resource.
 */
public final class R$style {
	public R$style() {
	}

	public static int AppBaseTheme = 2131165184;
	public static int AppTheme = 2131165185;
}
