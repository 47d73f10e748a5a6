package cn.eltavel.helper.view;

import android.view.MotionEvent;

/**
 * 触摸事件拦截器
 */
public interface TouchInterceptor {

    /**
     * 拦截或处理当前的触摸事件
     *
     * @param event 触摸事件
     * @return 是否拦截事件
     */
    public boolean intercept(MotionEvent event);
}
