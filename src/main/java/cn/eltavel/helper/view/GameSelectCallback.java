/*
 * Forwards every package install or removal to the game select screen's handler as what 4, which
 * GameSelectMessageHandler answers by calling finishInstall. The package name itself is not passed
 * on.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.PackageChangeListener;

/**
 * 
 * 安装包变化监听器
 */
class GameSelectCallback implements PackageChangeListener {

    final GameSelectActivity	activity;

    GameSelectCallback( GameSelectActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onPackageAdded( String packageName ) {
        activity.handler.sendEmptyMessage(4);
    }

    @Override
    public void onPackageRemoved( String packageName ) {
        activity.handler.sendEmptyMessage(4);
    }
}
