/*
 * Runnable that fits as many divider columns into the split line as its inner width allows, then
 * trims the grid to exactly that width.
 */
package cn.eltavel.helper.view;

import android.view.ViewGroup;

class SplitLineLayouter implements Runnable {

    final PerforatedPaperSplitLineView view;

    SplitLineLayouter(PerforatedPaperSplitLineView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int innerWidth = view.splitLine.getWidth() - view.splitLine.getPaddingLeft() - view.splitLine.getPaddingRight();
        // Columns are two thirds of the grid height: an inner width of 300 and a height of 30 give
        // 20 px columns, 15 of them, and a grid width of 300. A height below 2 gives 0 and skips
        // the resize, avoiding division by zero.
        int columnWidth = view.gridView.getHeight() * 2 / 3;
        if (columnWidth > 0) {
            int count = innerWidth / columnWidth;
            ViewGroup.LayoutParams viewLP = view.gridView.getLayoutParams();
            viewLP.width = columnWidth * count;
            view.gridView.setLayoutParams(viewLP);
            view.gridView.setNumColumns(count);
            view.adapter.setColumnCount(count);
        }
    }
}
