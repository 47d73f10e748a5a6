/*
 * Callback that receives the floating FPS view when it is tapped rather than dragged.
 */
package cn.eltavel.helper.view;

public interface FloatClickListener {

	void onFloatClick(FpsFloatView floatView);
}
