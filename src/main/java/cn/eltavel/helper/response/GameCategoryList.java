/*
 * Wraps the list of GameCategory entries, readable through one getter with no setter.
 */
package cn.eltavel.helper.response;

import java.util.List;

public class GameCategoryList {
	protected List<GameCategory> categoryList;

	public GameCategoryList() {
	}

	public List<GameCategory> getCategoryList() {
		return categoryList;
	}
}
