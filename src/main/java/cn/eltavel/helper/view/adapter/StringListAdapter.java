/*
 * Indexes plain strings. Each string becomes the name of an entry with no payload, and getItem
 * returns that name rather than the entry.
 */
package cn.eltavel.helper.view.adapter;

import android.content.Context;

import cn.eltavel.helper.format.IndexedEntry;

public abstract class StringListAdapter<T extends String> extends IndexedListAdapter {

	@Override
	protected void addRaw(Object string) {
		addString((T)string);
	};
	
	protected void addString(T string) {
		IndexedEntry entry = new IndexedEntry();
		entry.setName(string);
		addEntry(entry);
	}

	public StringListAdapter(Context context) {
		super(context);
	}
	
	@Override
	public Object getItem(int location) {
		return getItemAt(location).getName();
	}
	
}
