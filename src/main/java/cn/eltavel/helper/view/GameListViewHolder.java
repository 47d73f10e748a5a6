/*
 * Caches one list row's child views as that row's tag, so bindView avoids repeated findViewById
 * calls.
 */
package cn.eltavel.helper.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 视图持有者
 */
public class GameListViewHolder {

    // 命名项目
    public TextView			titleView;
    // 游戏
    public ImageView		iconView;
    /**
     * nameView, detailView and actionButton, like iconView, are set only for game rows; group rows
     * fill only titleView.
     */
    public TextView			nameView;
    public TextView			detailView;
    public Button			actionButton;
    final GameListActivity	activity;

    public GameListViewHolder( final GameListActivity activity ) {
        this.activity = activity;
    }
}
