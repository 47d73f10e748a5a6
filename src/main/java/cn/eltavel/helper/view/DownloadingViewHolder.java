/*
 * Views of one downloading row and the item it currently shows. The adapter and the status updater
 * switch runningLayout and stoppedLayout against each other, and item lets listeners ignore events
 * for an item this recycled row no longer shows.
 */
package cn.eltavel.helper.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldara.libs.base.download.manager.Downloadable;

public class DownloadingViewHolder {

	final DownloadingAdapter adapter;

	public Downloadable item;
	public TextView titleView;
	public TextView sizeView;
	public TextView progressText;
	public TextView speedView;
	public TextView progressLabel;
	public ImageView iconView;
	public ProgressBar progressBar;
	public Button actionButton;
	public TextView stateText;

	public RelativeLayout runningLayout;
	public RelativeLayout stoppedLayout;

	public DownloadingViewHolder(DownloadingAdapter adapter) {
		this.adapter = adapter;
	}
}
