/*
 * Holds the views of one comparison row, which the injector fills from the ViewId annotations
 * after the row layout is inflated.
 */
package cn.eltavel.helper.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.inject.ViewId;

public class ComparisonItemHolder {
	final ComparisonActivity activity;
	public ComparisonItemHolder(ComparisonActivity comparisonActivity) {
		this.activity=comparisonActivity;
	}

	/**
	 * The adapters tag this container with the row position and route its clicks to the activity's
	 * listener.
	 */
	@ViewId(resId = R.id.item_content)
	public LinearLayout container;

	@ViewId(resId = R.id.name)
	public TextView nameText;
}
