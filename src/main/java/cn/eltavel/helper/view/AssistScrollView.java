/*
 * ScrollView with two optional hooks set through setters. Each scroll change forwards the new
 * vertical offset to an IndexSelectListener. Each touch event is first offered to a
 * TouchInterceptor, which can consume it before normal scrolling happens.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class AssistScrollView extends ScrollView {

	protected TouchInterceptor touchListener;
	private IndexSelectListener scrollListener;

	public AssistScrollView(Context context) {
		super(context);
	}

	public AssistScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AssistScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TouchInterceptor getOnScrollTouchListener() {
		return touchListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (null != scrollListener) {
			// The top offset t, in pixels, is passed as the index. Scrolling 120 px down from the
			// top reports 120.
			scrollListener.onIndexSelected(t);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When the interceptor returns true, the event counts as handled and ScrollView never
		// receives it, so the view does not scroll for that event.
		if (null != touchListener && touchListener.intercept(ev)) {
			return true;
		} else {
			return super.onTouchEvent(ev);
		}
	}

	public void setOnScrollListener(IndexSelectListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void setOnScrollTouchListener(TouchInterceptor interceptor) {
		touchListener = interceptor;
	}
}
