/*
 * On a long press in the download list, opens DeleteFileActivity for the pressed item and passes
 * it as a serializable GameItem inside a bundle under item_bundle.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.eltavel.helper.gameinstall.GameItem;

import com.jaldara.libs.base.download.manager.Downloadable;

class DownloadItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final UiDownloadActivity activity;


    DownloadItemLongClickListener(UiDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Downloadable item = (Downloadable) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, DeleteFileActivity.class);
        Bundle bundle = new Bundle();
        // The adapter item is cast to GameItem, so every entry must be one; any other Downloadable
        // throws ClassCastException here.
        bundle.putSerializable("GameItem", (GameItem) item);
        intent.putExtra("item_bundle", bundle);
        activity.startActivity(intent);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
