package com.jaldara.libs.core;

/**
 * Ids of drawable resources, for use wherever Android expects a drawable id. They are not final,
 * so their values are read at run time.
 */
public final class R$drawable {
	public R$drawable() {
	}

	public static int weibosdk_bg_btn = 2130837759;
	public static int weibosdk_bg_content = 2130837760;
	public static int weibosdk_bg_delwords_nor = 2130837761;
	public static int weibosdk_bg_delwords_sel = 2130837762;
	public static int weibosdk_bg_title = 2130837763;
	public static int weibosdk_close_normal = 2130837764;
	public static int weibosdk_close_press = 2130837765;
	public static int weibosdk_del_pic = 2130837766;
	public static int weibosdk_dialog_bg = 2130837767;
	public static int weibosdk_icon_delwords = 2130837768;
	public static int weibosdk_title_logo = 2130837769;
}
