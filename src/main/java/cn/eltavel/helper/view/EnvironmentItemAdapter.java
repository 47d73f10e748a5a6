/*
 * Feeds a list view with EnvironmentItem rows, each shown as an icon, a content text and a state
 * text. setItems must be called before the list asks for a count, because items starts out null
 * and getCount reads its size. getView reuses rows by keeping a ViewHolder in each row's tag, so
 * the three child views are looked up only when a row is first inflated. Every row shows the same
 * icon resource.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.item.EnvironmentItem;

import java.util.List;

public class EnvironmentItemAdapter extends BaseAdapter {

	final EnvironmentCheckActivity activity;
	private Context context;
	private List<EnvironmentItem> items;

	public EnvironmentItemAdapter(EnvironmentCheckActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public EnvironmentItem getEnvironmentItem(int index) {
		return this.items.get(index);
	}

	public void setItems(List<EnvironmentItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return getEnvironmentItem(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an id follows the index and not the item.
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewgroup) {
		ViewHolder holder;
		// A null convertView means no row is available for reuse, so one is inflated and its
		// holder is stored in the tag for later calls.
		if (convertView == null) {
			holder = new ViewHolder(this);
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_env_status, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.item_env_icon);
			holder.contentView = (TextView) convertView.findViewById(R.id.item_env_content);
			holder.stateView = (TextView) convertView.findViewById(R.id.item_env_result_first);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		EnvironmentItem item = getEnvironmentItem(i);
		// Visibility is set back to visible on each bind because a reused row may have been hidden
		// by an earlier item with empty content.
		holder.iconView.setVisibility(View.VISIBLE);
		holder.contentView.setVisibility(View.VISIBLE);
		holder.stateView.setVisibility(View.VISIBLE);
		holder.contentView.setText(item.getContent());
		holder.stateView.setText(item.getState());
		holder.iconView.setImageResource(R.drawable.about_icon);
		// Rows with null or empty content act as blank spacers. The icon collapses, while both
		// texts keep their space but are not drawn.
		if ("".equals(item.getContent()) || item.getContent() == null) {
			holder.iconView.setVisibility(View.GONE);
			holder.contentView.setVisibility(View.INVISIBLE);
			holder.stateView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}
