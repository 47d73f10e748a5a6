/*
 * Renders each entry of an indexed object list as a comparison row that shows the entry's name.
 * Rows are recycled through a ComparisonItemHolder stored in the view tag. Each row's container is
 * tagged with its current position, and clicks on it go to the activity's shared
 * comparisonListener.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.adapter.Named;
import cn.eltavel.helper.view.adapter.ObjectListAdapter;

public class CompareConfigAdapter extends ObjectListAdapter {
	final ComparisonActivity activity;
	protected boolean showMark;

	public CompareConfigAdapter(ComparisonActivity activity,
			Context context, boolean showMark) {
		super(context);
		this.activity = activity;
		this.showMark=showMark;
	}

	@Override
	public View getView(int location, View view, ViewGroup parent) {
		ComparisonItemHolder holder = null;
		if (view == null) {
			holder = new ComparisonItemHolder(activity);
			view = inflate(R.layout.listitem_comparison);
			injectViews(holder);
			// The mark box visibility is set only when a row is first created, so recycled rows
			// keep the showMark value they were built with.
			view.findViewById(R.id.box).setVisibility(
					showMark ? View.VISIBLE : View.INVISIBLE);
			holder.container.setOnClickListener(activity.comparisonListener);
			view.setTag(holder);
		} else {
			holder = (ComparisonItemHolder) view.getTag();
		}

		Named phone = getObject(location);

		holder.nameText.setText(phone.getName());

		// The container is re-tagged on every bind because a recycled row may now stand for a
		// different position.
		holder.container.setTag(Integer.valueOf(location));

		return view;
	}

}
