package com.jaldara.libs.core;

/**
 * Layout resource ids, for inflating a view or setting content.
 */
public final class R$layout {
	public R$layout() {
	}

	public static int activity_main = 2130903041;
	public static int mzw_general_item = 2130903103;
}
