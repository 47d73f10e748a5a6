package cn.eltavel.helper.mzw.install;

import android.content.Context;

public class InstallErrorMapper {
	/**
	 * Turns an install error code into text. Unlisted codes skip the resource lookup and return an
	 * empty string.
	 */
	public static String getErrorMessage(Context context, int errorcode) {
		int resId = -1;
		switch (errorcode) {
		case 1002:
			resId = 2131099686;
			break;
		case 1001:
			resId = 2131099685;
			break;
		case 1004:
			resId = 2131099688;
			break;
		case 1003:
			resId = 2131099687;
			break;
		case 1006:
			resId = 2131099689;
			break;
		case 1008:
			resId = 2131099691;
			break;
		case 1009:
			resId = 2131099692;
			break;
		case 1007:
			resId = 2131099690;
			break;
		case 1011:
			resId = 2131099693;
			break;
		}
		return resId != -1 ? context.getString(resId) : "";
	}
}
