/*
 * Supplies the display name by which ObjectListAdapter indexes, filters and sorts its objects.
 */
package cn.eltavel.helper.view.adapter;

public interface Named {
	String getName();
}
