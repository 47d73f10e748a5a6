/*
 * Delivers GameListLoader results on the handler's thread: a message whose what is 1 carries the
 * game list to notifyGames, and other codes are ignored.
 */
package cn.eltavel.helper.view.item;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class LoaderHandler extends Handler {

    final GameListLoader loader;

    LoaderHandler(GameListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                loader.notifyGames((List) message.obj);
                break;
        }
    }
}
