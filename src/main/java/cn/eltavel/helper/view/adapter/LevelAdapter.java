/*
 * Builds expandable rows for LevelItem and TimedItem groups, inflating a separate layout for each,
 * and highlights the row whose amount equals the selected level. The expanded state of each
 * position lives in one map shared with every row holder, and ToggleClickListener flips it.
 * getView writes that map and the current position into the holder before rendering. An item of
 * any other type gets the recycled view back as it is, which is null when nothing was recycled.
 */
package cn.eltavel.helper.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.holder.ExpandableTagHolder;

import java.util.HashMap;

public class LevelAdapter extends BaseListAdapter {
	private int selectedLevel;
	private HashMap<Integer, Boolean> checkedStates = new HashMap();

	public LevelAdapter(Context context) {
		super(context);
	}

	public int getSelectedLevel() {
		return selectedLevel;
	}

	public void setSelectedLevel(int selectedLevel) {
		this.selectedLevel = selectedLevel;
	}

	public void addGroup(ItemGroup group) {
		addItem(group);
		notifyDataSetChanged();
	}

	public View getView(int location, View v, ViewGroup parent) {
		LevelItem levelItem = null;
		TimedItem timedItem = null;
		Object item = getItem(location);
		if ((item instanceof LevelItem)) {
			levelItem = (LevelItem) item;
		} else if ((item instanceof TimedItem)) {
			timedItem = (TimedItem) item;
		} else {
			return v;
		}

		ExpandableTagHolder holder = null;
		if (v == null) {
			if (levelItem != null) {
				v = inflate(R.layout.listitem_level);
			} else if (timedItem != null) {
				v = inflate(R.layout.listitem_timed);
			}

			holder = new ExpandableTagHolder(v, getContext(),
					getSelectedLevel());

			injectViews(holder);
			// The listener keeps this holder, and the holder's position is rewritten on each bind,
			// so a click toggles whatever position the row shows at that time.
			holder.arrowView.setOnClickListener(new ToggleClickListener(
					this, holder));
			holder.toggleText = (TextView) v.findViewById(R.id.toggle);
			holder.arrowIcon = ((ImageView) v.findViewById(R.id.arrow_icon));
			v.setTag(holder);
		} else {
			holder = (ExpandableTagHolder) v.getTag();
		}

		holder.checkedStates = this.checkedStates;
		holder.position = location;
		// A position is collapsed the first time it is bound.
		if (holder.checkedStates.get(location) == null) {
			holder.checkedStates.put(location, Boolean.valueOf(false));
		}

		int amount = 0;

		// The plain footer is set first because the selection checks below may replace it.
		holder.footerView
				.setBackgroundResource(R.drawable.comparison_expandable_tag_footer_bg);
		if (levelItem != null) {
			holder.subtitle.setText(Integer.toString(levelItem.getLevel()));
			amount = levelItem.getAmount();
			holder.items = levelItem.getTexts();
		} else if (timedItem != null) {
			long seconds;
			seconds = timedItem.getSeconds();

			// For example, 3725 seconds gives hour 1 and minute (3725 - 3600) / 60 = 2, shown as
			// "1" and "02". Hours above 99 are capped only after the minute has been computed.
			int hour = (int) seconds / 3600;
			int minute = (int) (seconds - hour * 3600) / 60;
			if (hour > 99) {
				hour = 99;
			}
			holder.countText.setText(String.format("%d", new Object[] { Integer
					.valueOf(hour) }));
			holder.summaryText.setText(String.format("%02d",
					new Object[] { Integer.valueOf(minute) }));

			amount = timedItem.getAmount();
			holder.items = timedItem.getTexts();
		} else {
			return v;
		}

		// Amounts 1 to 3 get dedicated icons and hide the title. Any other amount, including 0 or
		// a negative one, shows the generic icon with the amount as the title.
		switch (amount) {
		case 1:
			holder.icon.setImageResource(R.drawable.comparison_level_icon_1_bg);
			holder.title.setVisibility(View.GONE);
			break;
		case 2:
			holder.icon.setImageResource(R.drawable.comparison_level_icon_2_bg);
			holder.title.setVisibility(View.GONE);
			break;
		case 3:
			holder.icon.setImageResource(R.drawable.comparison_level_icon_3_bg);
			holder.title.setVisibility(View.GONE);
			break;
		default:
			holder.icon
					.setImageResource(R.drawable.comparison_expandable_tag_icon_bg);
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(Integer.toString(amount));
		}

		// Only selected levels above 3 swap the icon, because amounts 1 to 3 keep their dedicated
		// icons.
		if (getSelectedLevel() == amount) {
			holder.footerView
					.setBackgroundResource(R.drawable.comparison_expandable_tag_footer_selected_bg);
			if (getSelectedLevel() > 3) {
				holder.icon.setImageResource(R.drawable.comparison_expandable_tag_icon_selected_bg);
			}
		} else if ((getSelectedLevel() <= 0) && ((location == getCount() - 1))) {
			holder.footerView
					.setBackgroundResource(R.drawable.comparison_expandable_tag_footer_selected_bg);
			holder.title.setVisibility(View.GONE);
			holder.icon
					.setImageResource(R.drawable.comparison_share_level_icon_1_default_bg);
		}

		holder.render();

		return v;
	}
}
