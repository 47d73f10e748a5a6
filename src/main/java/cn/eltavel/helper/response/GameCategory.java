/*
 * Holds one game category: an int category, its name and the GameSimpleDetail entries in it,
 * exposed only through getters.
 */
package cn.eltavel.helper.response;

import java.util.List;

public class GameCategory {
	protected int category;
	protected String categoryName;
	protected List<GameSimpleDetail> gameSimpleDetailses;

	public GameCategory() {
	}

	public int getCategory() {
		return category;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public List<GameSimpleDetail> getGameSimpleDetailses() {
		return gameSimpleDetailses;
	}
}
