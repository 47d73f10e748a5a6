/*
 * Shows where this device stands in a play-time ranking held in a PowerRankResp. After
 * setRankResp, bind builds an entry for this device, removes earlier copies of its model from the
 * same and different rankings, inserts the entry into each and keeps the returned positions for
 * RankClickListener. It then renders up to three rows around the device in the different ranking,
 * or a hint view when that ranking has one row. The rankings are changed in place, so the response
 * the click listener sends includes the inserted entry.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.SpecConfigBuilder;
import cn.eltavel.helper.info.DetailInfo;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.response.PowerRankItem;
import cn.eltavel.helper.response.PowerRankResp;
import cn.eltavel.helper.response.PowerRankRow;
import cn.eltavel.helper.response.PowerRankWarp;
import cn.eltavel.helper.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RankPanel extends BaseItem {

    protected PowerRankResp rankResp;
    protected DetailsReport report;
    protected LinearLayout container;
    protected RelativeLayout rankButton;
    protected View.OnClickListener clickListener = new RankClickListener(this);
    /**
     * Set by bind from insertIntoRanks: [0] is the 0-based row index, [1] is 1 when the row was
     * appended at the end; null before bind or if that ranking is null.
     */
    protected int differentRank[];
    protected int sameRank[];

    public RankPanel(BaseActivity activity, DetailsReport report) {
        super(activity);
        this.report = report;
        container = (LinearLayout) findView(R.id.item_model_rank);
        rankButton = (RelativeLayout) findView(R.id.rl_rank);
        rankButton.setOnClickListener(clickListener);
    }

    protected PowerRankRow createRow(PowerRankItem item) {
        PowerRankRow row = new PowerRankRow();
        row.setRowPlayTime(item.getCanPlayTime());
        ArrayList items = new ArrayList();
        items.add(item);
        row.setPowerRanks(items);
        return row;
    }

    /**
     * Returns null when position is outside the row list or the row has no items. Callers strip these
     * nulls with removeNulls.
     */
    protected RankEntry createEntry(PowerRankWarp warp, int position) {
        List rows = warp.getPowerRankRows();
        RankEntry entry = null;
        if (position >= 0 && position + 1 <= rows.size()) {
            List ranks = ((PowerRankRow) rows.get(position)).getPowerRanks();
            if (ranks != null) {
                if (!ranks.isEmpty()) {
                    entry = new RankEntry(this);
                    PowerRankItem first = (PowerRankItem) ranks.get(0);
                    // rank is the row index, not a count of items; tied items share a row and only
                    // the first one's brand and model form the label.
                    entry.rank = position;
                    entry.playTime = ((PowerRankRow) rows.get(position)).getRowPlayTime();
                    entry.label = SpecConfigBuilder.mergeText(first.getBrand(), first.getModel());
                }
            }
        }
        return entry;
    }

    // 取自己所在位置附近的三条排名
    protected List collectNeighbors(int ranks[], PowerRankWarp warp) {
        // A flag of 1 or position 0 shows rows 0 to 2. The last position shows it and the two rows
        // before it. Any other position shows rows ownPos-1 to ownPos+1, e.g. ownPos = 5 gives rows
        // 4, 5 and 6.
        List entries = new ArrayList(3);
        // Positions near the edges can reach outside the rows: ownPos 1 of 2 rows is the last and
        // asks for rows -1, 0 and 1, so index -1 becomes a null entry.
        int ownPos = ranks[0];
        int appended = ranks[1];
        if (ownPos == 0 || appended == 1)
            for (int i = 0; i < 3; i++)
                entries.add(createEntry(warp, i));
        else if (ownPos + 1 == warp.getPowerRankRows().size())
            for (int i = ownPos - 2; i <= ownPos; i++)
                entries.add(createEntry(warp, i));
        else
            for (int i = ownPos - 1; i < ownPos + 2; i++)
                entries.add(createEntry(warp, i));
        return entries;
    }

    protected void bindEntries(int ranks[], List entries) {
        // Only the first three entries are bound, each to fixed row views; after removeNulls there
        // may be fewer, and unused row views are left untouched.
        for (int j = 0; j < entries.size(); j++)
            if (j == 0)
                bindRankRow(R.id.model_rank_item1_img, R.id.model_rank_item1_tv_rank, R.id.model_rank_item1_name, R.id.model_rank_item1_time, ranks, (RankEntry) entries.get(j));
            else if (j == 1)
                bindRankRow(R.id.model_rank_item2_img, R.id.model_rank_item2_tv_rank, R.id.model_rank_item2_name, R.id.model_rank_item2_time, ranks, (RankEntry) entries.get(j));
            else if (j == 2)
                bindRankRow(R.id.model_rank_item3_img, R.id.model_rank_item3_tv_rank, R.id.model_rank_item3_name, R.id.model_rank_item3_time, ranks, (RankEntry) entries.get(j));
    }

    protected void bindRankRow(int imageId, int rankTextId, int nameTextId, int timeTextId, int ranks[], RankEntry entry) {
        int maxHours = 99;
        // The rank is shown 1-based. Rows 1 to 3 get a medal image and leave the rank text unset,
        // even for the device's own row; the device's own row otherwise gets the highlighted mark,
        // others the plain mark, both with the number.
        if (entry.rank + 1 == 1)
            findImageView(imageId).setImageResource(R.drawable.ic_no1);
        else if (entry.rank + 1 == 2)
            findImageView(imageId).setImageResource(R.drawable.ic_no2);
        else if (entry.rank + 1 == 3)
            findImageView(imageId).setImageResource(R.drawable.ic_no3);
        else if (entry.rank + 1 == ranks[0] + 1) {
            findImageView(imageId).setImageResource(R.drawable.ic_rank_mark_mystyle);
            findTextView(rankTextId).setText(Integer.toString(entry.rank + 1));
        } else {
            findImageView(imageId).setImageResource(R.drawable.ic_rank_mark);
            findTextView(rankTextId).setText(Integer.toString(entry.rank + 1));
        }
        // Example: playTime 7500 gives 2 hours and (7500 - 7200) / 60 = 5 minutes, shown as
        // "2h05m"; 400000 gives 111 hours, capped to 99, with minutes 6 from the uncapped hours,
        // shown as "99h06m".
        int hours = (int) (entry.playTime / 3600L);
        int minutes = (int) ((entry.playTime - (long) (3600 * hours)) / 60L);
        if (hours > 99)
            hours = maxHours;
        findTextView(nameTextId).setText(entry.label);
        findTextView(timeTextId).setText(String.format("%dh%02dm", new Object[]{
                Integer.valueOf(hours), Integer.valueOf(minutes)
        }));
    }

    // 返回值: [0] 插入位置, [1] 为 1 时表示排在末尾（未进入排名）
    protected int[] insertIntoRanks(PowerRankWarp warp, PowerRankItem item) {
        // With rows in descending play-time order this keeps that order: an equal time joins that
        // row at its front, otherwise the item goes just after the last row with a longer time.
        if (warp == null || item == null)
            return null;
        int ranks[] = new int[2];
        List rows = warp.getPowerRankRows();
        int i = -1;

        int k;
        // The loop does not stop at the first longer row, so i ends at the last row whose time
        // exceeds the item's. Example: rows 300, 200, 100 and item 150 give i = 1 and an insert at
        // 2; item 50 gives i = 2, the last row, so it is appended with ranks [3, 1]; item 400
        // gives i = -1 and index 0.
        for (int j = 0; j < rows.size(); j++) {
            if (item.getCanPlayTime() == ((PowerRankRow) rows.get(j)).getRowPlayTime()) {
                ranks[0] = j;
                ((PowerRankRow) rows.get(j)).getPowerRanks().add(0, item);
                return ranks;
            }
            if (item.getCanPlayTime() < ((PowerRankRow) rows.get(j)).getRowPlayTime())
                i = j;
        }

        if (i == -1) {
            rows.add(0, createRow(item));
            k = 0;
        } else if (i + 1 < rows.size()) {
            k = i + 1;
            rows.add(k, createRow(item));
        } else {
            ranks[1] = 1;
            k = rows.size();
            rows.add(createRow(item));
        }
        ranks[0] = k;
        return ranks;
    }

    protected void removeDuplicates(PowerRankWarp warp, PowerRankItem item) {
        // Acts only when the ranking reports isHasMyself, and only on rows flagged isMyselfFlag:
        // each item with the same model, compared ignoring case, is removed and its brand copied
        // onto item, so the later insert carries the ranking's brand. An emptied row is removed,
        // and i and j step back after each removal so the shifted element is checked.
        if (warp != null && warp != null && warp.isHasMyself()) {
            List rows = warp.getPowerRankRows();
            for (int i = 0; i < rows.size(); i++)
                if (((PowerRankRow) rows.get(i)).isMyselfFlag()) {
                    List ranks = ((PowerRankRow) rows.get(i)).getPowerRanks();
                    int j = 0;
                    while (j < ranks.size()) {
                        PowerRankItem other = (PowerRankItem) ranks.get(j);
                        if (item.getModel().equalsIgnoreCase(other.getModel())) {
                            item.setBrand(other.getBrand());
                            ranks.remove(j);
                            j--;
                        }
                        j++;
                    }
                    if (ranks.isEmpty()) {
                        rows.remove(i);
                        i--;
                    }
                }

        }
    }

    protected void removeNulls(List list) {
        int i = 0;
        if (list != null) {
            for (; i < list.size(); i++)
                if (list.get(i) == null) {
                    list.remove(i);
                    i--;
                }

        }
    }

    protected void showRankText(int ranks[]) {
        String text;
        // A flag of 1 picks one fixed message; otherwise the 1-based position is shown, e.g.
        // ranks[0] = 4 shows NO.5.
        if (ranks[1] == 1)
            text = "\u4f60\u672a\u8fdb\u5165\u6392\u540d";
        else
            text = "\u4f60\u7684\u6392\u540d:NO." + (ranks[0] + 1);
        findTextView(R.id.model_rank_item_tv_myrank).setText(text);
    }

    public void bind() {
        // rankResp must be set through setRankResp first; the entry takes getVersion as brand,
        // getSource as model and the test bean's running time as play time.
        DetailInfo detail = SpecsManager.getInstance(getContext()).getDeviceInfo();
        GameTestBean testBean = report.getGameTestBean();
        PowerRankItem item = new PowerRankItem();
        item.setBrand(detail.getVersion());
        item.setModel(detail.getSource());
        item.setCanPlayTime(testBean.getCanRunningTime());
        // Copies of this model are removed before inserting, so the device appears once in each
        // ranking.
        removeDuplicates(rankResp.getSameWarp(), item);
        removeDuplicates(rankResp.getDifferentWarp(), item);
        sameRank = insertIntoRanks(rankResp.getSameWarp(), item);
        differentRank = insertIntoRanks(rankResp.getDifferentWarp(), item);
        PowerRankWarp differentWarp = rankResp.getDifferentWarp();
        // The size is read after insertion, so one row means the device is the only row or shares
        // it with tied entries.
        if (differentWarp.getPowerRankRows().size() == 1)
            findView(R.id.model_rank_item_hint).setVisibility(View.VISIBLE);
        else {
            findView(R.id.model_rank_item).setVisibility(View.VISIBLE);
            showRankText(differentRank);
            List entries = collectNeighbors(differentRank, differentWarp);
            removeNulls(entries);
            bindEntries(differentRank, entries);
        }
    }


    public PowerRankResp getRankResp() {
        return rankResp;
    }

    public void setRankResp(PowerRankResp rankResp) {
        this.rankResp = rankResp;
    }

    public void setVisible(int visibility) {
        container.setVisibility(visibility);
    }
}
