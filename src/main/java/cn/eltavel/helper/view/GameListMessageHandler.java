/*
 * Bound to the Looper of the thread that creates it; turns what 1 messages from
 * GameListDownloadListener into a toast.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;

class GameListMessageHandler extends Handler {

    final GameListActivity	activity;

    GameListMessageHandler( final GameListActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg ) {
        super.handleMessage(msg);
        switch ( msg.what ) {
            // 错误
            case 1:
                // Uses fixed text when no error message was sent; other what values are ignored.
                activity.showToast(msg.obj == null ? "下载游戏出错了!" : msg.obj.toString());
                break;
        }
    }
}
