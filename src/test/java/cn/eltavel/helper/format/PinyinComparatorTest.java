/*
 * Sorts entries with PinyinComparator: index letters in alphabetical order with "#" after every
 * letter, and names sharing a letter by their pinyin. Also converts a mixed string to pinyin.
 */
package cn.eltavel.helper.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PinyinComparatorTest {

	private static IndexedEntry entry(String name, String index) {
		IndexedEntry info = new IndexedEntry();
		info.setName(name);
		info.setIndexLetter(index);
		return info;
	}

	@Test
	public void sortsByIndexLetterWithHashLastAndByPinyinWithinALetter() {
		List<IndexedEntry> items = new ArrayList<IndexedEntry>();
		items.add(entry("小米", "X"));
		items.add(entry("3G手机", "#"));
		items.add(entry("华为", "H"));
		items.add(entry("魅族", "M"));
		items.add(entry("HTC", "H"));

		Collections.sort(items, new PinyinComparator());

		List<String> names = new ArrayList<String>();
		for (IndexedEntry item : items) {
			names.add(item.getName());
		}
		// Under H the Latin name comes before the Chinese one; the name starting with a digit,
		// indexed "#", comes last.
		assertEquals("[HTC, 华为, 魅族, 小米, 3G手机]", names.toString());
	}

	@Test
	public void pinyinKeepsOtherCharacters() {
		// Chinese characters become lower-case syllables with no separator, and other characters
		// pass through unchanged.
		assertEquals("huaweiP7", PinyinHelper.getInstance().toPinyin("华为P7"));
	}
}
