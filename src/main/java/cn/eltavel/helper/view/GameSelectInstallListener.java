/*
 * Relays install callbacks to the game select screen's handler. onSuccess posts what 4 to finish
 * the install, and onErrorMessage posts what 5 with the text for a toast. The other five callbacks
 * post what 1 to refresh the list. No InstallData is forwarded.
 */
package cn.eltavel.helper.view;

import android.os.Message;

import cn.eltavel.helper.mzw.install.InstallCallback;

import com.jaldara.libs.base.install.InstallData;

/**
 * 
 * 游戏安装监听器
 */
class GameSelectInstallListener implements InstallCallback {

    final GameSelectActivity	activity;

    GameSelectInstallListener( final GameSelectActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onVerified( InstallData data ) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSuccess( InstallData data , Boolean needCheckInstalled ) {
        // needCheckInstalled is not read; every success leads to finishInstall.
        activity.handler.sendEmptyMessage(4);
    }

    @Override
    public void onErrorMessage( String errorMsg ) {
        Message msg = activity.handler.obtainMessage();
        msg.what = 5;
        msg.obj = errorMsg;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onPrepared( Boolean needTransmit , InstallData data ) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress( Long progress , Long total , InstallData data ) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onCancel( InstallData data ) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onInstallApk( InstallData data ) {
        activity.handler.sendEmptyMessage(1);
    }
}
