package com.jaldara.libs.core;

/**
 * String resource ids. Pass them to a getString lookup; they are not the text itself.
 */
public final class R$string {
	public R$string() {
	}

	public static int action_settings = 2131099649;
	public static int app_name = 2131099648;
	public static int hello_world = 2131099650;
}
