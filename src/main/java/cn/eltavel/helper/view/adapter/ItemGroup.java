/*
 * Pairs a count with a list of text lines. LevelAdapter uses the count to choose a row's icon and
 * passes the texts to the row holder.
 */
package cn.eltavel.helper.view.adapter;

import java.util.ArrayList;

public class ItemGroup {
	protected int amount;
	protected ArrayList<String> texts;
	
	public ItemGroup(int amount, ArrayList<String> texts) {
		this.amount = amount;
		this.texts = texts;
	}

	public int getAmount() {
		return amount;
	}
	
	public ArrayList<String> getTexts() {
		return texts;
	}
}
