/*
 * List adapter for downloads in progress, backed by DownloadModule. getView binds each row through
 * a cached DownloadingViewHolder, registers it in viewByItem, and sets the running or stopped
 * layout from the item's status code. DownloadingStatusListener, added in the constructor and
 * removed by removeListener, uses viewByItem to put progress, errors and state changes on the
 * matching row. DownloadingClickListener uses the same map to start or pause a tapped item.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.DownloadListener;
import cn.eltavel.helper.mzw.download.DownloadModule;
import cn.eltavel.helper.format.ImageOptions;
import cn.eltavel.helper.format.Logger;

import com.jaldara.libs.base.download.manager.Downloadable;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

public class DownloadingAdapter extends BaseAdapter {

    DownloadModule downloadManager;
    Context context;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    /**
     * Holders keyed by download item. A recycled holder can stay listed under an item it no longer
     * shows, which is why the listeners compare holder.item before they write.
     */
    HashMap<Downloadable, DownloadingViewHolder> viewByItem = new HashMap<Downloadable, DownloadingViewHolder>();

    private DownloadListener statusListener = new DownloadingStatusListener(this);

    private View.OnClickListener clickListener = new DownloadingClickListener(this);

    public DownloadingAdapter(Context context) {
        this.context = context;
        downloadManager = DownloadModule.getInstance();
        imageLoader = ImageLoader.getInstance();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Registered at construction, so updates can arrive before the list is shown.
        // removeListener undoes this registration.
        downloadManager.addListener(statusListener);
    }

    /**
     * Called from the owning activity's onDestroy, so the download module no longer holds this
     * adapter.
     */
    void removeListener() {
        downloadManager.removeListener(statusListener);
    }

    /**
     * 145 shows the stopped layout. 147 and any other code show the running layout with the pause
     * label, as a freshly inflated row does, so a recycled row keeps nothing of the previous item.
     */
    private void updateStateText(int status, DownloadingViewHolder holder) {

        // 147: 下载中, and every code other than 145
        if (status != 145) {
            holder.actionButton.setText(R.string.def_item_pause);

            // 切换状态时，必须切换显示方式
            holder.runningLayout.setVisibility(View.VISIBLE);
            holder.stoppedLayout.setVisibility(View.GONE);
            Logger.log("textStateHandle STARTED");
        }

        // 145: 已暂停
        if (status == 145) {
            Logger.log("textStateHandle STOPED");
            holder.actionButton.setText(R.string.def_item_start);
            holder.stateText.setText(R.string.def_item_newwait);
            holder.runningLayout.setVisibility(View.GONE);
            holder.stoppedLayout.setVisibility(View.VISIBLE);
        }

    }

    public Downloadable getDownloadItem(int location) {
        return downloadManager.getDownloadItem(location);
    }

    @Override
    public int getCount() {
        // The count is read from the module on every call, so notifyDataSetChanged picks up added
        // or finished downloads.
        return downloadManager.getDownloadCount();
    }

    @Override
    public Object getItem(int position) {
        return getDownloadItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DownloadingViewHolder holder = null;

        // A new row inflates the layout once and keeps its child views in a holder stored as the
        // view's tag. A recycled row reuses that holder.
        if (convertView == null) {

            holder = new DownloadingViewHolder(this);
            convertView = inflater.inflate(R.layout.downloadmanager_item, null);

            holder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_downloadfinshitem_title);

            holder.sizeView = (TextView) convertView
                    .findViewById(R.id.tv_downloading_item_size);

            holder.progressText = (TextView) convertView
                    .findViewById(R.id.downloading_item_progress_text);

            holder.speedView = (TextView) convertView
                    .findViewById(R.id.tv_downloadingitem_speed);

            holder.progressLabel = (TextView) convertView
                    .findViewById(R.id.downloading_item_size_progress);

            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.itemview_leftImage);

            holder.progressBar = (ProgressBar) convertView
                    .findViewById(R.id.downloading_progressbar);

            holder.actionButton = (Button) convertView
                    .findViewById(R.id.bt_downloading_item);

            holder.runningLayout = (RelativeLayout) convertView
                    .findViewById(R.id.downloadingitem_running_layout);

            holder.stoppedLayout = (RelativeLayout) convertView
                    .findViewById(R.id.downloadingitem_stopped_layout);

            holder.stateText = (TextView) convertView
                    .findViewById(R.id.downloadingitem_stateText);

            convertView.setTag(holder);
        } else {
            holder = (DownloadingViewHolder) convertView.getTag();
        }

        Downloadable item = downloadManager.getDownloadItem(position);
        holder.item = item;
        // Every download item is expected to be a GameItem, and the cast throws ClassCastException
        // for anything else.
        GameItem gameItem = (GameItem) item;

        long fileLength = gameItem.getContentLength();
        String imageUrl = gameItem.getIconUrl();
        // Every letter B is removed from the formatted size, so a text like 12.5 MB becomes 12.5
        // M.
        String sizeLabel = Formatter.formatFileSize(context, fileLength)
                .replace("B", "");

        imageLoader.displayImage(imageUrl, holder.iconView, ImageOptions.displayOptions, ImageOptions.loadingListener);

        holder.sizeView.setText(sizeLabel);
        holder.titleView.setText(gameItem.getTitle());

        holder.actionButton.setOnClickListener(clickListener);
        // The item is stored in the button's tag so the click listener can look up its status code
        // and holder.
        holder.actionButton.setTag(item);

        // The state comes from the module's status code for this item, so a recycled row is reset
        // to this item's running or stopped look.
        updateStateText(downloadManager.getStatusCode(gameItem), holder);
        // Registered after binding, so status callbacks find the holder already showing this item.
        viewByItem.put(item, holder);

        return convertView;
    }
}
