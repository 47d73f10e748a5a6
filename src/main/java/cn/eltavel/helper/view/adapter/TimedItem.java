/*
 * An ItemGroup that also carries a duration in seconds, which LevelAdapter shows as hours and
 * minutes.
 */
package cn.eltavel.helper.view.adapter;

import java.util.ArrayList;

public class TimedItem extends ItemGroup {

	private long seconds;

	public TimedItem(int amount, long seconds,ArrayList<String> texts) {
		super(amount, texts);
		this.seconds = seconds;
	}

	public long getSeconds() {
		return seconds;
	}

}
