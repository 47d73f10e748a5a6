/*
 * Dispatches, on the handler's thread, the what codes sent by the download, install and package
 * listeners of the game select screen. Code 1 rebuilds the game items and notifies the adapter.
 * Code 2 updates one row's progress, codes 3 and 5 show a toast and redraw, and code 4 calls
 * finishInstall. Code 6 rebuilds, redraws and installs the downloaded file. Unknown codes are
 * ignored.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.view.item.ItemViewHolder;

import com.jaldara.libs.base.download.TaskStatus;

/**
 * 
 * 消息处理器
 */
class GameSelectMessageHandler extends Handler {

    final GameSelectActivity	activity;

    GameSelectMessageHandler( final GameSelectActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg ) {
        super.handleMessage(msg);
        // 刷新项目
        if (1 == msg.what) {
            activity.refreshGameItems();
            activity.listAdapter.notifyDataSetChanged();
        }
        // 刷新下载
        else if (2 == msg.what) {
            // obj holds the package name; the row is left alone when either the status or the view
            // holder lookup returns null.
            GameItem item = activity.getGameItem((String) msg.obj);
            TaskStatus taskSt = activity.downloadManager.getLastStatus(item);
            ItemViewHolder viewHolder = activity.findItemByPackage((String) msg.obj);
            if (taskSt != null && viewHolder != null) {
                // Hides the row's action controls and shows the percent text and bar, so 45
                // percent shows "45%" with the bar at 45.
                activity.hideActions(viewHolder);
                viewHolder.hintView.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.hintView.setText(taskSt.getPercent() + "%");
                viewHolder.progressBar.setProgress(taskSt.getPercent());
            }
        }
        // 显示下载错误
        else if (3 == msg.what) {
            activity.showToast(msg.obj == null ? "下载游戏出错了!" : msg.obj.toString());
            activity.listAdapter.notifyDataSetChanged();
        }
        // 安装完成
        else if (4 == msg.what) {
            activity.finishInstall();
        }
        // 显示安装错误
        else if (5 == msg.what) {
            activity.showToast(msg.obj == null ? "安装游戏出错了!" : msg.obj.toString());
            activity.listAdapter.notifyDataSetChanged();
        }
        // 刷新及安装，下载完成刷新列表并安装
        else if (6 == msg.what) {
            // 刷新下载
            activity.refreshGameItems();
            // The refresh runs before getGameItem, so the lookup sees the rebuilt items.
            GameItem item = activity.getGameItem((String) msg.obj);
            activity.listAdapter.notifyDataSetChanged();
            // 安装
            if (item != null) {
                // Skipped when the package name matches no item.
                activity.installFile(item.getPackagename(), item.getSavePath());
            }
        }
    };
}
