package com.jaldara.libs.core;

public final class R {
	/**
	 * Integer ids of dimension resources. The fields are static but not final, so callers read them at
	 * run time rather than inlining them as constants.
	 */
	public static final class dimen {
		public dimen() {
		}

		public static int activity_horizontal_margin = 2131034112;
		public static int activity_vertical_margin = 2131034113;
	}

	/**
	 * Ids of drawable resources, for use wherever Android expects a drawable id. They are not final,
	 * so their values are read at run time.
	 */
	public static final class drawable {
		public drawable() {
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

	/**
	 * View and menu item ids. The name action_settings in R.string holds a different value, so the two
	 * must not be swapped.
	 */
	public static final class id {
		public id() {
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

	/**
	 * Layout resource ids, for inflating a view or setting content.
	 */
	public static final class layout {
		public layout() {
		}

		public static int activity_main = 2130903041;
		public static int mzw_general_item = 2130903103;
	}

	/**
	 * Menu resource id, for inflating an options menu.
	 */
	public static final class menu {
		public menu() {
		}

		public static int main = 2131361792;
	}

	/**
	 * String resource ids. Pass them to a getString lookup; they are not the text itself.
	 */
	public static final class string {
		public string() {
		}

		public static int action_settings = 2131099649;
		public static int app_name = 2131099648;
		public static int hello_world = 2131099650;
	}

	/**
	 * Theme style ids, for use where Android expects a style resource.
	 */
	public static final class style {
		public style() {
		}

		public static int AppBaseTheme = 2131165184;
		public static int AppTheme = 2131165185;
	}
}
