/*
 * Renders each string of an indexed string list as a comparison row. Rows are recycled through a
 * ComparisonItemHolder kept in the view tag, and each row's container is tagged with its position
 * and wired to the activity's shared comparisonListener.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.adapter.StringListAdapter;

public class CompareModelAdapter extends StringListAdapter {
	final ComparisonActivity activity;
	protected boolean showMark;

	public CompareModelAdapter(ComparisonActivity activity,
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
			view.findViewById(R.id.box).setVisibility(
					showMark ? View.VISIBLE : View.INVISIBLE);
			holder.container.setOnClickListener(activity.comparisonListener);
			view.setTag(holder);
		} else {
			holder = (ComparisonItemHolder) view.getTag();
		}

		// StringListAdapter overrides getItem to return the entry's name, so this cast holds.
		String phone = (String) getItem(location);

		holder.nameText.setText(phone);

		// The container is re-tagged on each bind because recycled rows move between positions.
		holder.container.setTag(Integer.valueOf(location));

		return view;
	}

}
