/*
 * Turns an install error code into a localized message using the given Context. Codes outside the
 * nine listed cases, such as 1005 or 1010, return an empty string rather than a generic message.
 */
package cn.eltavel.helper.mzw.install;

import android.content.Context;

import cn.eltavel.helper.R;

public class InstallErrorMapper {
	public static String getErrorMessage(Context context, int errorcode) {
		// -1 marks "no match", because generated app resource ids are positive.
		int resId = -1;
		switch (errorcode) {
		case 1002:
			resId = R.string.mzw_install_apk_crcerror;
			break;
		case 1001:
			resId = R.string.mzw_install_notfound;
			break;
		case 1004:
			resId = R.string.mzw_install_cpuerror;
			break;
		case 1003:
			resId = R.string.mzw_install_data_crcerror;
			break;
		case 1006:
			resId = R.string.mzw_install_othererror;
			break;
		case 1008:
			resId = R.string.mzw_install_densityerror;
			break;
		case 1009:
			resId = R.string.mzw_install_sdcard_notenough;
			break;
		case 1007:
			resId = R.string.mzw_install_sdcardnotfound;
			break;
		case 1011:
			resId = R.string.mzw_install_sysversion_error;
			break;
		}
		return resId != -1 ? context.getString(resId) : "";
	}
}
