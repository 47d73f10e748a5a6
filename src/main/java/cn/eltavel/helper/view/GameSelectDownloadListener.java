/*
 * Relays download events to the game select screen's handler, and GameSelectMessageHandler acts on
 * them. Progress posts what 2 with the package name and errors post what 3 with the text. A
 * COMPLETE state posts what 6 with the package name, and any other state posts what 1 for a plain
 * refresh. onDataChanged does nothing.
 */
package cn.eltavel.helper.view;

import android.os.Message;

import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.DownloadListener;

import com.jaldara.libs.base.download.TaskStatus;
import com.jaldara.libs.base.download.manager.DownloadStatus;

/**
 * 
 * 游戏下载监听器
 */
class GameSelectDownloadListener implements DownloadListener {

    final GameSelectActivity	activity;

    GameSelectDownloadListener( final GameSelectActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onProgress( TaskStatus status ) {
        // The task item is expected to be a GameItem; its package name is what the handler uses to
        // find the row.
        GameItem item = (GameItem) status.getItem();
        Message msg = activity.handler.obtainMessage();
        msg.what = 2;
        msg.obj = item.getPackagename();
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onError( TaskStatus status , String message ) {
        Message msg = activity.handler.obtainMessage();
        msg.what = 3;
        msg.obj = message;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onStateChanged( TaskStatus status ) {
        // Only COMPLETE leads to an install; every other state change just refreshes the list.
        if (DownloadStatus.COMPLETE == status.getStatus()) {
            // 下载完成，刷新并安装
            GameItem game = (GameItem) status.getItem();
            Message msg = activity.handler.obtainMessage();
            msg.what = 6;
            msg.obj = game.getPackagename();
            activity.handler.sendMessage(msg);
        } else {
            // 简单刷新
            activity.handler.sendEmptyMessage(1);
        }
    }
}
