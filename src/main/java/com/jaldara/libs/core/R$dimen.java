package com.jaldara.libs.core;

/**
 * Integer ids of dimension resources. The fields are static but not final, so callers read them at
 * run time rather than inlining them as constants.
 */
public final class R$dimen {
	public R$dimen() {
	}

	public static int activity_horizontal_margin = 2131034112;
	public static int activity_vertical_margin = 2131034113;
}
