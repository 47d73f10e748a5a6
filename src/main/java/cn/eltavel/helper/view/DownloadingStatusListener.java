/*
 * Receives download events and applies them to rows of the DownloadingAdapter. A data change
 * redraws the whole list. Error, progress and state events look up the item's holder in viewByItem
 * and act only when that holder still shows the same item. Error and progress write to the views
 * directly, whereas a state change is posted to the UI thread through a DownloadingStatusUpdater.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;

import cn.eltavel.helper.mzw.download.DownloadListener;

import com.jaldara.libs.base.download.TaskStatus;
import com.jaldara.libs.base.download.manager.Downloadable;

class DownloadingStatusListener implements DownloadListener {

    final DownloadingAdapter adapter;

    DownloadingStatusListener(DownloadingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(TaskStatus status, String msg) {

        Downloadable item = status.getItem();
        DownloadingViewHolder holder = adapter.viewByItem.get(item);
        if (holder != null && item.equals(holder.item)) {
            // An error hides the running layout and puts the message in stateText, and it leaves
            // the stopped layout's visibility as it was.
            holder.runningLayout.setVisibility(View.GONE);
            holder.stateText.setText(msg);
        }
    }

    @Override
    public void onProgress(TaskStatus status) {

        Downloadable item = status.getItem();
        DownloadingViewHolder holder = adapter.viewByItem.get(item);

        if (holder != null && item.equals(holder.item)) {
            String speed = Formatter.formatFileSize(adapter.context, status.getSpeed());
            // Progress loses its B the same way the size label does, and speed gets a /s suffix,
            // so 1.2 MB per second reads 1.2 MB/s.
            String sizeLabel = Formatter.formatFileSize(adapter.context, status.getProgress())
                    .replace("B", "");
            holder.progressLabel.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(status.getPercent());
            holder.progressBar.setMax(100);
            holder.speedView.setText(speed + "/s");
            holder.progressText.setText(sizeLabel);
        }
    }

    @Override
    public void onStateChanged(TaskStatus status) {

        Downloadable item = status.getItem();
        DownloadingViewHolder holder = adapter.viewByItem.get(item);

        // The context is cast to Activity to reach runOnUiThread, so the adapter must be built
        // with an Activity.
        if (item != null && holder != null && item.equals(holder.item)) {
            ((Activity) adapter.context).runOnUiThread(new DownloadingStatusUpdater(this, status, holder));
        }
    }
}
