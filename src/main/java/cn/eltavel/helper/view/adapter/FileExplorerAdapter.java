/*
 * Lists FileExplorer entries. Directories get a folder icon and a visible arrow, and every other
 * entry gets a text-file icon with the arrow removed. Rows are recycled through a
 * FileExplorerHolder kept in the view tag, and its three views are looked up only once, when the
 * row is inflated.
 */
package cn.eltavel.helper.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.info.FileExplorer;

import java.util.List;

public class FileExplorerAdapter extends BaseAdapter {
	private List<FileExplorer> explorers;
	private Context context;

	public FileExplorerAdapter(List<FileExplorer> explorers, Context context) {
		this.explorers = explorers;
		this.context = context;
	}

	public FileExplorer getExplorer(int location) {
		return this.explorers.get(location);
	}

	/**
	 * Only the reference is replaced, so callers must call notifyDataSetChanged afterwards for the
	 * list to redraw.
	 */
	public void setExplorers(List<FileExplorer> explorers) {
		this.explorers = explorers;
	}

	@Override
	public int getCount() {
		return this.explorers.size();
	}

	@Override
	public Object getItem(int position) {
		return getExplorer(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int location, View view, ViewGroup parent) {
		FileExplorerHolder holder = null;
		if (view == null) {
			holder = new FileExplorerHolder(this);
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating without a parent returns the row root itself.
			view = inflater.inflate(R.layout.listitem_explorer, null);
			holder.nameText = ((TextView) view.findViewById(R.id.file_name));
			holder.iconView = ((ImageView) view.findViewById(R.id.icon));
			holder.arrowView = ((ImageView) view.findViewById(R.id.arrow));
			view.setTag(holder);
		} else {
			holder = (FileExplorerHolder) view.getTag();
		}
		FileExplorer explorer = getExplorer(location);
		// Both branches set the name, the icon and the arrow visibility, so a recycled row never
		// keeps the look of its previous entry.
		if (explorer.isDir) {
			holder.nameText.setText(explorer.name);
			holder.iconView.setImageResource(R.drawable.android_folder);
			holder.arrowView.setVisibility(View.VISIBLE);
		} else {
			holder.iconView.setImageResource(R.drawable.android_txt);
			holder.nameText.setText(explorer.name);
			holder.arrowView.setVisibility(View.GONE);
		}

		return view;

	}
}
