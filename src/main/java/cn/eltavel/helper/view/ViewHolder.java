/*
 * Holds one list row's icon, content and state views so that EnvironmentItemAdapter.getView finds
 * them only once per inflated row.
 */
package cn.eltavel.helper.view;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
	final EnvironmentItemAdapter adapter;
	public ImageView iconView;
	public TextView contentView, stateView;

	public ViewHolder(EnvironmentItemAdapter adapter) {
		this.adapter = adapter;
	}
}
