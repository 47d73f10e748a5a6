/*
 * Base activity for screens that share one header bar with a left button, a title and a right
 * button. onCreate hides the window title bar. Each setContentView then calls initViews, which
 * looks up the header views, disables the right button and gives both buttons the shared
 * clickListener. The title, icon and header background setters use those looked-up fields, so they
 * work only after a layout containing the header ids has been set; setupLayout calls them in that
 * order.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.eltavel.helper.R;

/**
 * 
 * 公共的Activity，提供主要的响应函数
 */
public class BaseActivity extends Activity {

	protected RelativeLayout leftButton;
	protected ImageView leftIcon;

	protected TextView titleText;

	protected RelativeLayout rightButton;
	protected ImageView rightIcon;

	/**
	 * One listener instance serves both header buttons; initViews attaches it to each.
	 */
	protected View.OnClickListener clickListener = new ButtonClickListener(this);

	/**
	 * The layout is set first because setTitleResId and setBackgroundRes use the header views that
	 * setContentView looks up.
	 */
	protected void setupLayout(int resource, int titleId, int bgId) {
		setContentView(resource);
		// 设置标题
		setTitleResId(titleId);
		// 设置背景色
		setBackgroundRes(bgId);
	}

	/**
	 * 设置标题文字
	 */
	public void setTitleText(String text) {
		titleText.setText(text);
	}

	/**
	 * 拦截返回键
	 * 
	 * <pre>
	 * 返回false表示不拦截
	 * 返回true表示拦截
	 * </pre>
	 * 
	 * @return
	 */
	public boolean handleBack() {
		// The base default never intercepts; subclasses override this to claim the back key.
		return false;
	}

	/**
	 * 处理标题被点击事件
	 */
	public void onTitleClick() {
	}

	/**
	 * 显示短提示
	 */
	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 必须放在setContentView之后
	 * 
	 * 输入标题
	 * 
	 * @param resId
	 */
	public void setTitleResId(int resId) {
		titleText.setText(resId);
	}

	/**
	 * 设置左侧图标
	 */
	public void setLeftIcon(int resId) {
		leftIcon.setImageResource(resId);
	}

	/**
	 * 显示右侧按钮
	 * 
	 * @param resId
	 */
	public void showRightButton(int resId) {
		// Undoes the setEnabled(false) from initViews so the right button takes clicks again, and
		// shows its icon.
		rightButton.setEnabled(true);
		rightIcon.setVisibility(View.VISIBLE);
		rightIcon.setImageResource(resId);
	}

	/**
	 * 变更背景图片
	 * 
	 * @param resId
	 */
	public void setBackgroundRes(int resId) {
		// Looked up on every call rather than cached, so the current layout must contain
		// view_header.
		findViewById(R.id.view_header).setBackgroundResource(resId);
	}

	/**
	 * 查找TextView
	 * 
	 * @param id
	 * @return
	 */
	public TextView findTextView(int id) {
		// Returns null when no view has the id, and throws ClassCastException when the view is not
		// a TextView.
		return (TextView) findViewById(id);
	}

	/**
	 * 视图初始化，主要是导航栏的，标题等等导航
	 */
	protected void initViews() {
		// 找到标题，左键，右键
		leftButton = (RelativeLayout) findViewById(R.id.header_button_left);
		leftIcon = (ImageView) findViewById(R.id.header_icon_left);
		titleText = (TextView) findViewById(R.id.header_title);
		// The right button starts disabled and stays so until showRightButton enables it.
		rightButton = (RelativeLayout) findViewById(R.id.header_button_right);
		// 关按钮
		rightButton.setEnabled(false);
		rightIcon = (ImageView) findViewById(R.id.header_icon_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
	}

	/**
	 * 返回一个等价的Context
	 * 
	 * @return
	 */
	public Context asContext() {
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is added, so subclasses call
		// setContentView only after super.onCreate returns.
		super.onCreate(savedInstanceState);
		// 不显示标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * 重载setContentView
	 * 
	 * 设置布局后初始化导航栏
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Runs after every layout change so the header fields point at views in the layout just
		// set.
		initViews();
	}

}
