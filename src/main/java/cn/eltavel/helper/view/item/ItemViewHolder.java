/*
 * Caches a row's child views. Title rows fill only titleView, placeholder rows only root, and game
 * rows every field except titleView; bindItem and bindClickListeners use the row type so they
 * touch only the fields that were filled.
 */
package cn.eltavel.helper.view.item;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 提高列表条目的性能，减少开销。这种同时也叫做ViewHolder模式。
 * 
 */
public class ItemViewHolder {

	final BaseGameItemActivity owner;
	public TextView titleView;// 标题

	public RelativeLayout root;
	public ImageView iconView;// 列表图标
	public LinearLayout infoLayout;
	public TextView nameView;
	public TextView versionView;// 版本号
	public Button actionButton;
	public LinearLayout actionLayout;
	public TextView statusView;
	public ImageView arrowView;
	public ProgressBar progressBar;
	public TextView hintView;
	
	public ItemViewHolder( BaseGameItemActivity activity ){
		owner = activity;
	}
	
}
