/*
 * Named group of games keyed by id. The bean list stays null until setBeans is called;
 * addToCategory gives each category it creates an empty list before adding games, and refreshList
 * turns each category into a title row followed by its games.
 */
package cn.eltavel.helper.view.item;

import cn.eltavel.helper.bean.SelectGameBean;

import java.util.List;

/**
 * 条目分类，方便将游戏条目按分类分成几个列表。
 * 
 */
public class ItemCategory {

	final BaseGameItemActivity owner;
	protected int categoryId;
	protected String categoryName;
	protected List<SelectGameBean> beans;

	/**
	 * 创建一个游戏的分类。
	 * 
	 * @param categoryId
	 *            分类ID。
	 * @param categoryName
	 *            当前分类的名称。
	 */
	protected ItemCategory( BaseGameItemActivity activity ,int categoryId, String categoryName) {
		owner = activity;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setBeans(List<SelectGameBean> beans) {
		this.beans = beans;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public List<SelectGameBean> getBeans() {
		return beans;
	}

}
