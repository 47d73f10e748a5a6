/*
 * Lets the skip button on the last guide page leave the guide at once: it logs a click event and
 * calls finishToMain on the activity reached through the home handler.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.statistics.UmengStatistics;

/**
 * 
 * 跳转按钮事件
 */
class HomeSkipClickListener implements View.OnClickListener {

    final HomeMessageHandler	homeHandler;

    HomeSkipClickListener( final HomeMessageHandler homeHandler ) {
        this.homeHandler = homeHandler;
    }

    /**
     * 点击按钮，进入主界面
     */
    @Override
    public void onClick( View v ) {
        UmengStatistics.onEvent(homeHandler.activity, "Click Btn");
        homeHandler.activity.finishToMain();
    }
}
