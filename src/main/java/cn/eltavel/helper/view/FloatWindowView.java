/*
 * Full-screen translucent overlay window that shows an orientation-specific image in the centre
 * and a close button in the top-right corner. The image is picked once at construction from the
 * current orientation, and a later rotation does not reload it. show and hide only post messages
 * to FloatWindowHandler, which adds or removes the view through the window manager. The caller
 * supplies the close action through setCloseClickListener.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.Logger;

public class FloatWindowView extends RelativeLayout {

	/**
	 * The handler binds to the looper of the thread that constructs the view, so adding and
	 * removing the window happen on that thread.
	 */
	protected Handler handler = new FloatWindowHandler(this);

	WindowManager.LayoutParams layoutParams;
	WindowManager windowManager;
	boolean attached;
	private Context context;

	/**
	 * 居中图标
	 */
	private ImageView centerImage, closeButton;


	public FloatWindowView(Context context) {
		// This path uses the application context's window manager rather than the one from the
		// passed context.
		this(context, (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
	}

	public FloatWindowView(Context context, WindowManager windowManager) {
		super(context);
		this.context = context;
		this.windowManager = windowManager;

		attached = false;
		initView(context);
	}

	private void initView(Context context) {
		createImages();

		layoutParams = new WindowManager.LayoutParams();
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		// An alpha of 0x88 dims whatever lies beneath the full-screen overlay.
		setBackgroundColor(0x88000000);
		layoutParams.x = 0;
		layoutParams.y = 0;
		layoutParams.width = LayoutParams.MATCH_PARENT;
		layoutParams.height = LayoutParams.MATCH_PARENT;
	}

	private void createImages() {
		// The bitmap stays null for any orientation other than portrait or landscape, which leaves
		// the centre image empty.
		Bitmap bitmap = null;

		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			//竖屏
			Logger.log("竖屏");
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fps_float_port);
		}
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			//横屏
			Logger.log("横屏");
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fps_float_land);
		}

		centerImage = new ImageView(context);
		centerImage.setImageBitmap(bitmap);
		LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The view id is passed as the rule's value. For these verb rules any non-zero value turns
		// the rule on, and an unset id is -1.
		centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, centerImage.getId());
		addView(centerImage, centerParams);

		closeButton = new ImageView(context);
		closeButton.setImageResource(R.drawable.close_btn);
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeButton.getId());
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, closeButton.getId());
		addView(closeButton, closeParams);

	}

	public void show() {
		handler.sendEmptyMessage(2);
	}

	public void hide() {
		handler.sendEmptyMessage(3);
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * closeButton is created in the constructor, so this can be called at any time after
	 * construction.
	 */
	public void setCloseClickListener(OnClickListener listener) {
		closeButton.setOnClickListener(listener);
	}


}
