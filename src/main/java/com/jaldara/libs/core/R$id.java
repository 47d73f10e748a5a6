package com.jaldara.libs.core;

/**
 * View and menu item ids. The name action_settings in R$string holds a different value, so the two
 * must not be swapped.
 */
public final class R$id {
	public R$id() {
	}

	public static int action_settings = 2131296669;
	public static int et = 2131296269;
	public static int ll = 2131296268;
	public static int myListView = 2131296272;
	public static int mzw_general_item_0 = 2131296537;
	public static int mzw_general_item_arrow = 2131296539;
	public static int mzw_general_item_icon = 2131296538;
	public static int mzw_general_item_title = 2131296540;
	public static int mzw_general_item_type1 = 2131296541;
	public static int mzw_general_item_type2 = 2131296543;
	public static int mzw_general_item_type3 = 2131296545;
	public static int text = 2131296271;
	public static int topBtn = 2131296270;
	public static int txt_divider1 = 2131296542;
	public static int txt_divider2 = 2131296544;
}
