/*
 * Grid adapter for the perforated split line. It holds no data, only a column count set by
 * SplitLineLayouter, and draws the same divider image in every cell.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ViewUtil;

public class SplitLineAdapter extends BaseAdapter {

	private Context context;
	private int columnCount;

	final PerforatedPaperSplitLineView view;

	public SplitLineAdapter(PerforatedPaperSplitLineView view, Context con) {
		this.view = view;
		context = con;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	@Override
	public int getCount() {
		// Zero until setColumnCount is called, so the grid stays empty until the layout pass has
		// run.
		return columnCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(context);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// Each cell is four fifths of the grid's column width and the full grid height; a 20 px
		// column gives 16 px wide cells.
		imageView.setLayoutParams(new AbsListView.LayoutParams(ViewUtil.getColumnWidth(view.gridView) * 4 / 5, view.gridView
				.getHeight()));
		imageView.setImageResource(R.drawable.paper_divider);
		
		return imageView;
	}

}
