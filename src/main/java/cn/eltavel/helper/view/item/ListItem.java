/*
 * Base row whose type picks the layout and behaviour: 0 is a title, 1 a game and 2 a placeholder.
 */
package cn.eltavel.helper.view.item;

/**
 * 一条列表内容的基类。
 * 
 */
public class ListItem {

	protected int type;

	public ListItem(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

}
