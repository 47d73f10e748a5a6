/*
 * Caches the name, icon and arrow views of one explorer row so recycled rows skip the view
 * lookups, and keeps the adapter that created it.
 */
package cn.eltavel.helper.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class FileExplorerHolder {

	public TextView nameText;

	public ImageView iconView;
	public ImageView arrowView;
	final FileExplorerAdapter adapter;

	public FileExplorerHolder(FileExplorerAdapter fileExplorerAdapter) {
		this.adapter = fileExplorerAdapter;
	}
}
