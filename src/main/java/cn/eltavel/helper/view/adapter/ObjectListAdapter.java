/*
 * Wraps each Named object in an IndexedEntry that keeps the object as its payload. Rows are
 * indexed and filtered by name, while getItem and getObject return the original object at a shown
 * position.
 */
package cn.eltavel.helper.view.adapter;

import android.content.Context;

import cn.eltavel.helper.format.IndexedEntry;

public abstract class ObjectListAdapter<T extends Named> extends IndexedListAdapter<T> {
	@Override
	public Object getItem(int location) {
		return getObject(location);
	}

	@Override
	protected void addRaw(T t) {
		IndexedEntry entry = new IndexedEntry();
		entry.setName(t.getName());
		entry.setPayload(t);
		addEntry(entry);
	};

	public ObjectListAdapter(Context context) {
		super(context);
	}
	
	public T getObject(int location) {
		return (T) getItemAt(location).getPayload();
	}
}
