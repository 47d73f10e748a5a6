/*
 * Passes download errors to the game list screen by posting what 1 with the error text to the
 * activity's refreshHandler; GameListMessageHandler then shows it as a toast. Data, progress and
 * state callbacks do nothing.
 */
package cn.eltavel.helper.view;

import android.os.Message;

import cn.eltavel.helper.mzw.download.DownloadListener;

import com.jaldara.libs.base.download.TaskStatus;

/**
 * 
 * 游戏下载监听器
 */
class GameListDownloadListener implements DownloadListener {

    final GameListActivity	activity;

    GameListDownloadListener( final GameListActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onProgress( TaskStatus status ) {
    }

    @Override
    public void onError( TaskStatus status , String message ) {
        // 错误
        Message msg = activity.refreshHandler.obtainMessage();
        // Must match case 1 in GameListMessageHandler; a null message there falls back to default
        // text.
        msg.what = 1;
        msg.obj = message;
        activity.refreshHandler.sendMessage(msg);
    }

    @Override
    public void onStateChanged( TaskStatus status ) {
    }

}
