/*
 * Maps the download library's numeric error codes to the string resource ids that DownloadModule
 * shows when it relays onError.
 */
package cn.eltavel.helper.mzw.download;

import cn.eltavel.helper.R;

public class ErrorMessageMapper {

	public static int toStringResId(int code) {
		// Five codes (-3002, -3004, -3005, -3007 and -3011) share the network message, and most
		// -4xxx codes map to sdcard messages. Any unlisted code, such as 0, falls through to the
		// generic "other" message.
		switch (code) {
		case -3007:
			return R.string.mzw_download_error_network;
		case -4009:
			return R.string.mzw_download_error_vcode_empty;
		case -4005:
			return R.string.mzw_download_error_sdcard_filenotfound;
		case -4004:
			return R.string.mzw_download_error_sdcard_mkdirs;
		case -4002:
			return R.string.mzw_download_error_sdcard_notenough;
		case -4001:
			return R.string.mzw_download_error_sdcard_notfound;
		case -3006:
			return R.string.mzw_download_error_nolength;
		case -3005:
			return R.string.mzw_download_error_network;
		case -3004:
			return R.string.mzw_download_error_network;
		case -3003:
			return R.string.mzw_download_error_resource_error;
		case -3002:
			return R.string.mzw_download_error_network;
		case -3001:
			return R.string.mzw_download_error_404;
		case -3010:
			return R.string.mzw_download_error_timeout;
		case -3011:
			return R.string.mzw_download_error_network;
		case -3009:
			return R.string.mzw_download_error_not_full;
		case -3008:
			return R.string.mzw_download_error_sdcard_save;
		}
		return R.string.mzw_download_error_other;
	}
}
