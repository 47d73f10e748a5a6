/*
 * Filters the box's adapter on every text change and logs the current search text under the box's
 * tag.
 */
package cn.eltavel.helper.view;

import android.text.Editable;
import android.text.TextWatcher;

import cn.eltavel.helper.statistics.UmengStatistics;

class SearchTextWatcher implements TextWatcher {

    final SearchBox searchBox;
    final ComparisonActivity activity;


    SearchTextWatcher(SearchBox owner, ComparisonActivity activity) {
        searchBox = owner;
        this.activity = activity;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not just the changed part, so the filter always gets the
        // full query; clearing the field passes an empty string.
        searchBox.filter.filter(s.toString());

        UmengStatistics.onEvent(searchBox.activity, "inputSearch", searchBox.tag, s.toString());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void afterTextChanged(Editable s) {
    }
}
