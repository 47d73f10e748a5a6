/*
 * Connects a search EditText to a list adapter. It keeps the adapter as filter and a tag naming
 * the source list, and registers a touch listener and a text watcher that read both back for
 * filtering and event logging.
 */
package cn.eltavel.helper.view;

import android.widget.EditText;

import cn.eltavel.helper.view.adapter.IndexedListAdapter;

class SearchBox {

    final ComparisonActivity activity;
    String tag;
    IndexedListAdapter filter;
    private EditText input;


    SearchBox(ComparisonActivity activity, EditText text, IndexedListAdapter adapt, String from) {
        this.activity = activity;
        input = text;
        filter = adapt;
        tag = from;

        text.setOnTouchListener(new SearchTouchListener(this, activity));
        text.addTextChangedListener(new SearchTextWatcher(this, activity));
    }
}
