/*
 * Callback interface that receives a selected index as a single int.
 */
package cn.eltavel.helper.view;

public interface IndexSelectListener {

    void onIndexSelected(int index);
}
