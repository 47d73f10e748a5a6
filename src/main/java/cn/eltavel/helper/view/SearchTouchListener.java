package cn.eltavel.helper.view;

import android.view.MotionEvent;
import android.view.View;

import cn.eltavel.helper.statistics.UmengStatistics;

class SearchTouchListener implements View.OnTouchListener {

    final SearchBox searchBox;
    final ComparisonActivity activity;


    SearchTouchListener(SearchBox owner, ComparisonActivity activity) {
        searchBox = owner;
        this.activity = activity;
    }


    /**
     * Runs for every motion event of a touch; the search event is logged once per touch, on its
     * down event. Returning false keeps the normal EditText touch handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UmengStatistics.onLabelEvent(searchBox.activity, "inputSearch", searchBox.tag);
        }
        return false;
    }
}
