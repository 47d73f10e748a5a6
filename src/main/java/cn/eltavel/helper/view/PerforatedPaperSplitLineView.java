/*
 * A compound view that inflates a dash-line layout into itself and fills its grid with a
 * SplitLineAdapter. All three constructors funnel into initView. The split line is laid out later
 * by a SplitLineLayouter posted on the grid.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;

public class PerforatedPaperSplitLineView extends LinearLayout {

    GridView gridView = null;
    SplitLineAdapter adapter;
    View splitLine;
    private Context context;
    private View inflatedView;

    public PerforatedPaperSplitLineView(Context context) {
        super(context);
        initView(context);
    }

    public PerforatedPaperSplitLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PerforatedPaperSplitLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // With this as root, inflate attaches the layout to this view and returns the root, so
        // inflatedView is this LinearLayout.
        inflatedView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dash_line_bg, this);
        if (inflatedView != null) {
            gridView = (GridView) inflatedView.findViewById(R.id.poi_split_line_grid);
            adapter = new SplitLineAdapter(this, context);
            gridView.setAdapter(adapter);
            splitLine = inflatedView.findViewById(R.id.split_line);

            // post queues the layouter on the UI thread, so it runs after construction rather than
            // during it.
            gridView.post(new SplitLineLayouter(this));
        }
    }
}
