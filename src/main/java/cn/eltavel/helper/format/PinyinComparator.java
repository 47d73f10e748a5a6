/*
 * Compares IndexedEntry items by their index letters as strings, with "#" forced last. Only for
 * equal letters does it compare the upper-cased pinyin of the names, using the shared
 * PinyinHelper.
 */
package cn.eltavel.helper.format;

import java.util.Comparator;

/**
 * 按索引字母 (indexLetter) 排序，"#" 排在最后；同一字母内按名字的拼音排序
 */
public class PinyinComparator implements Comparator<IndexedEntry> {

	@Override
	public int compare(IndexedEntry lhs, IndexedEntry rhs) {
		String left = lhs.getIndexLetter();
		String right = rhs.getIndexLetter();
		// Both letters must be non-null, since equals is called on the left one; "A" against "#"
		// gives -1.
		if (!left.equals(right)) {
			if ("#".equals(left)) {
				return 1;
			} else if ("#".equals(right)) {
				return -1;
			}
			return left.compareTo(right);
		}
		PinyinHelper helper = PinyinHelper.getInstance();
		return helper.toPinyin(lhs.getName()).toUpperCase()
				.compareTo(helper.toPinyin(rhs.getName()).toUpperCase());
	}
}
