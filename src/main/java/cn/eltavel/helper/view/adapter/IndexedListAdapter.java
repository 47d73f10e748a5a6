/*
 * Keeps a master list of IndexedEntry records, each tagged with an index letter taken from the
 * pinyin of its name. It shows either that list or a filtered subset, sorted by PinyinComparator.
 * Subclasses turn raw objects into entries in addRaw, which calls addEntry. setData clears, adds,
 * sorts and publishes, in that order.
 */
package cn.eltavel.helper.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.eltavel.helper.format.PinyinComparator;
import cn.eltavel.helper.format.PinyinHelper;
import cn.eltavel.helper.format.IndexedEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class IndexedListAdapter<T> extends BaseListAdapter {

	protected List<IndexedEntry> items = new ArrayList();
	protected PinyinHelper pinyinHelper = PinyinHelper.getInstance();
	private PinyinComparator comparator = new PinyinComparator();

	public IndexedListAdapter(Context context) {
		super(context);
	}

	protected abstract void addRaw(T t);

	protected IndexedEntry getItemAt(int i) {
		return (IndexedEntry) super.getItem(i);
	}

	/**
	 * The master list is emptied and published, so the view shows nothing until entries are added.
	 */
	public void refresh() {
		items.clear();
		showList(this.items);
	}

	// The index letter is the first pinyin letter of the name, or "#".
	protected void addEntry(IndexedEntry entry) {
		String indexLetter = "####";
		String pinyin = this.pinyinHelper.toPinyin(entry.getName())
				.toUpperCase();
		if (!TextUtils.isEmpty(pinyin)) {
			indexLetter = pinyin.substring(0, 1);
		}
		// matches tests the whole string. "ZHANG" gives "Z", while a leading digit or an empty
		// pinyin, which leaves the four-character default, gives "#".
		if (indexLetter.matches("[A-Z]")) {
			entry.setIndexLetter(indexLetter);
		} else {
			entry.setIndexLetter("#");
		}
		this.items.add(entry);
	}

	public void filter(String keyWords) {
		List showItems = new ArrayList();
		// keyWords must be non-null because it is upper-cased before the emptiness check.
		String match = keyWords.toUpperCase();
		if (TextUtils.isEmpty(match)) {
			// An empty keyword shows the master list itself, so the sort below reorders it in
			// place.
			showItems = this.items;
		} else {
			showItems.clear();
			for (IndexedEntry item : this.items) {
				String name = item.getName().toUpperCase();
				// An entry matches when its upper-cased name contains the keyword anywhere or its
				// pinyin starts with the keyword. For example, "ZH" matches a name whose pinyin
				// begins with "ZHANG".
				if ((name.indexOf(match) != -1)
						|| this.pinyinHelper.toPinyin(name).toUpperCase()
								.startsWith(match)) {
					showItems.add(item);
				}
			}
		}
		Collections.sort(showItems, this.comparator);
		showList(showItems);
	}

	protected void showList(List<IndexedEntry> showItems) {
		setItems(showItems);
		notifyDataSetChanged();
	}

	public void sortAll() {
		Collections.sort(getItems(), this.comparator);
	}

	protected void addObjects(List<T> objects) {
		for (T object : objects) {
			addRaw(object);
		}
	}

	public void setData(List<T> objects) {
		refresh();
		addObjects(objects);
		// After refresh the shown list is the master list, so sortAll sorts the master list here.
		sortAll();
		showList(this.items);
	}
}
