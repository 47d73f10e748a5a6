package cn.eltavel.helper.mzw.download;

public class ErrorMessageMapper {

	/**
	 * Maps a download error code to a string resource id. Several codes share one id, and unlisted
	 * codes get the fallback id at the end.
	 */
	public static int toStringResId(int code) {
		switch (code) {
		case -3007:
			return 2131099677;
		case -4009:
			return 2131099683;
		case -4005:
			return 2131099675;
		case -4004:
			return 2131099674;
		case -4002:
			return 2131099673;
		case -4001:
			return 2131099672;
		case -3006:
			return 2131099680;
		case -3005:
			return 2131099677;
		case -3004:
			return 2131099677;
		case -3003:
			return 2131099679;
		case -3002:
			return 2131099677;
		case -3001:
			return 2131099676;
		case -3010:
			return 2131099678;
		case -3011:
			return 2131099677;
		case -3009:
			return 2131099682;
		case -3008:
			return 2131099681;
		}
		return 2131099684;
	}
}
