/*
 * Views of one finished-download row, plus the history item and install request it currently
 * shows. getView and the click listener set item and installRequest, and install callbacks act
 * only while installRequest matches.
 */
package cn.eltavel.helper.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldara.libs.base.download.manager.Downloadable;
import com.jaldara.libs.base.install.InstallRequest;

public class DownloadFinishViewHolder {

	final DownloadFinishAdapter adapter;

	public Downloadable item;
	public Button actionButton;
	public ImageView iconView;
	public TextView titleView;
	public ProgressBar progressBar;
	public TextView sizeView;
	public TextView speedView;
	public InstallRequest installRequest;
	public TextView installStatusView;

	public DownloadFinishViewHolder(DownloadFinishAdapter adapter) {
		this.adapter = adapter;
	}
}
