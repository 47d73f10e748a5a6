/*
 * Eager singleton over pinyin4j with one fixed output format, lowercase and without tones,
 * converting text one character at a time.
 */
package cn.eltavel.helper.format;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音 (pinyin4j)
 */
public class PinyinHelper {

	private static final PinyinHelper instance = new PinyinHelper();

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	/**
	 * The format is set once here and never changed afterwards, so every caller of the shared
	 * instance sees the same settings.
	 */
	private PinyinHelper() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static PinyinHelper getInstance() {
		return instance;
	}

	/**
	 * 例如 "华为P7" 得到 "huaweiP7"，不是汉字的字符原样保留
	 */
	public String toPinyin(String text) {
		StringBuilder pinyin = new StringBuilder();
		// A null text gives an empty string.
		if (text != null) {
			for (char c : text.toCharArray()) {
				String[] items = null;
				try {
					// pinyin4j returns null for characters it has no reading for, such as Latin
					// letters and digits, and those are appended unchanged.
					items = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
				}
				if (items != null && items.length > 0) {
					// For a character with several readings, only the first one is used.
					pinyin.append(items[0]);
				} else {
					pinyin.append(c);
				}
			}
		}
		return pinyin.toString();
	}
}
