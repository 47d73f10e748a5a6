package cn.eltavel.helper.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.eltavel.helper.view.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends BaseAdapter {

	protected Context context;
	/**
	 * setItems stores the given list without copying, so later changes to that list show through
	 * the adapter.
	 */
	private List data = new ArrayList();
	protected View currentView;
	protected LayoutInflater inflater;

	public BaseListAdapter(Context context) {
		this.context = context;
	}

	public View inflateView(int layoutResId, ViewGroup parent) {
		// With a non-null parent the layout is attached to it and the parent is returned. inflate
		// passes null, so the row root comes back.
		View v = getInflater().inflate(layoutResId, parent);
		setCurrentView(v);
		return getCurrentView();
	}

	public void setCurrentView(View currentView) {
		this.currentView = currentView;
	}

	public View inflate(int layoutResId) {
		return inflateView(layoutResId, null);
	}

	public void addItem(Object item) {
		this.data.add(item);
	}

	public Context getContext() {
		return this.context;
	}

	/**
	 * Binds against the view from the most recent inflate, so it must come after inflate in the
	 * same getView call.
	 */
	public void injectViews(Object holder) {
		ViewInjector.inject(holder, this.currentView);
	}

	public LayoutInflater getInflater() {
		if (this.inflater == null) {
			// Looked up on first use and cached for later rows.
			this.inflater = ((LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		}
		return this.inflater;
	}

	public void setItems(List items) {
		this.data = items;
	}

	public List getItems() {
		return this.data;
	}

	public View getCurrentView() {
		return this.currentView;
	}

	@Override
	public int getCount() {
		return this.data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the list is filtered or re-sorted.
		return position;
	}

}
