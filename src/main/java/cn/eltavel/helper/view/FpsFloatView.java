/*
 * Small draggable overlay that shows a live FPS number and CPU percent, placed at the top-right
 * corner below the status bar. All display changes go through FpsFloatHandler messages: 1 for
 * stats, 2 to attach, 3 to detach, 4 to finish. Touches drag the window: a press records the touch
 * offset, each move repositions the window, and a release snaps it to whichever screen half it
 * lies in. A release close to the starting position counts as a tap and goes to the
 * FloatClickListener. state starts at 1 and becomes 2 once finishTest is handled.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.ScreenUtils;
import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.R;
import cn.eltavel.helper.format.DensityUtils;

public class FpsFloatView extends RelativeLayout {

    public static final String TAG = FpsFloatView.class.getSimpleName();
    /**
     * Distance in pixels below which a release counts as a tap. It is computed once, from 30 dp,
     * when the class loads.
     */
    static final int CLICK_SLOP = (int) ScreenUtils.dpToPx(GlobalApplication.context, 30F);
    protected Rect visibleFrame = new Rect();
    /**
     * Last touch position on screen, with Y shifted up by the status bar height.
     */
    protected float rawX, rawY;
    protected int startX, startY;
    /**
     * Touch point inside the view at press time. Subtracting it keeps the grabbed spot of the
     * window under the finger.
     */
    protected float touchOffsetX, touchOffsetY;
    /**
     * 1 while testing and 2 once finishTest has been handled; the handler updates the CPU text
     * only in state 1.
     */
    protected int state = 1;
    protected Context context;
    protected FloatClickListener floatClickListener;

    protected Handler handler = new FpsFloatHandler(this);
    protected boolean attached;
    protected WindowManager windowManager;
    protected WindowManager.LayoutParams layoutParams;
    protected TextView valueText;
    protected TextView cpuText;
    protected RelativeLayout contentLayout;

    public FpsFloatView(Context context) {
        super(context);
        this.context = context;

        attached = false;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initView();
    }

    private void initView() {

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key input keeps going to the app beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner of the screen.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.width = DensityUtils.dip2px(context, 100);
        layoutParams.height = DensityUtils.dip2px(context, 60);

        Display display = windowManager.getDefaultDisplay();

        int x = display.getWidth();
        int orientation = context.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            x = display.getWidth();
        } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            x = display.getWidth();
        }
        // Right-aligns the window. For example, a 1080 px display and a 100 dp width at density 3
        // (300 px) gives x = 780.
        layoutParams.x = x - layoutParams.width;
        layoutParams.y = getStatusBarHeight();

        contentLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fps_float_view, null);
        valueText = (TextView) contentLayout.findViewById(R.id.float_value);
        cpuText = (TextView) contentLayout.findViewById(R.id.float_cpu);
        valueText.setText("0");
        cpuText.setText("CPU: 0%");

        this.addView(contentLayout);
    }

    /**
     * Moves the window to the drop point, then pins x to the left edge if its left side is at or
     * before mid-screen, or to the right edge otherwise; y stays where it was dropped. For
     * example, width 1080 and x 600 gives x = 1080 minus the window width.
     */
    private void snapToEdge() {
        // updateViewLayout works only on an attached view, so nothing happens unless the window is
        // attached.
        if (isAttached()) {
            this.layoutParams.x = (int) (this.rawX - this.touchOffsetX);
            this.layoutParams.y = (int) (this.rawY - this.touchOffsetY);
            int width = windowManager.getDefaultDisplay().getWidth();
            if (this.layoutParams.x <= width / 2) {
                this.layoutParams.x = 0;
            } else {
                this.layoutParams.x = width - this.layoutParams.width;
            }
            this.windowManager.updateViewLayout(this, this.layoutParams);
        }
    }

    public void show() {
        handler.sendEmptyMessage(2);
    }

    public void updateStats(int fps, int cpu, double mem) {
        // Message.obtain takes a message from the pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = fps;
        message.arg2 = cpu;
        // mem is boxed into obj, but the handler shows only arg1 and arg2.
        message.obj = mem;
        handler.sendMessage(message);
    }

    public boolean isAttached() {
        return attached;
    }

    public void hide() {
        handler.sendEmptyMessage(3);
    }

    public void finishTest() {
        handler.sendEmptyMessage(4);
    }

    protected void updatePosition() {
        if (isAttached()) {
            this.layoutParams.x = (int) (this.rawX - this.touchOffsetX);
            this.layoutParams.y = (int) (this.rawY - this.touchOffsetY);
            this.windowManager.updateViewLayout(this, this.layoutParams);
        }
    }

    public FloatClickListener getFloatClickListener() {
        return floatClickListener;
    }

    public void setFloatClickListener(FloatClickListener floatClickListener) {
        this.floatClickListener = floatClickListener;
    }

    public int getState() {
        return state;
    }

    protected int getStatusBarHeight() {
        // The top of the visible window frame is used as the status bar height.
        getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.top;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation changes the display width, so the window snaps to an edge again using the
        // last touch position.
        snapToEdge();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        this.rawX = motionEvent.getRawX();
        // Subtracting the status bar lets rawY minus the touch offset be used directly as
        // layoutParams.y.
        this.rawY = motionEvent.getRawY() - getStatusBarHeight();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchOffsetX = motionEvent.getX();
                this.touchOffsetY = motionEvent.getY();
                // The start position is saved so the release can compare against it in the tap
                // test.
                this.startX = layoutParams.x;
                this.startY = layoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                // Compares where the view was dropped, not where it snapped to, so a drag that
                // snaps back to its starting edge is not taken for a tap.
                if (Math.abs(startX - (int) (rawX - touchOffsetX)) < CLICK_SLOP && Math.abs(startY - layoutParams.y) < CLICK_SLOP) {
                    // A listener is optional; taps made without one set are ignored.
                    if (floatClickListener != null && isAttached()) {
                        floatClickListener.onFloatClick(this);
                    }
                }
                break;
        }
        return super.onTouchEvent(motionEvent);
    }


}
