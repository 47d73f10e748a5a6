/*
 * Places the device's own average fps inside the ranking lists of an FpsRankResp and shows up to
 * three neighbouring rows. refresh needs setRankResp to be called first. It builds an
 * XbFpsRankCache for this device, strips earlier copies of it from both warps, inserts it again
 * and keeps the resulting positions. Only the different warp is drawn: buildEntries picks the
 * rows, buildEntry turns each into an FpsRankEntry, nulls are dropped and fillEntries writes the
 * rest into three fixed slots. FpsRankClickListener reads the stored positions and response when
 * the rank button is pressed.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.SpecConfigBuilder;
import cn.eltavel.helper.info.DetailInfo;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.response.FpsRankRow;
import cn.eltavel.helper.response.FpsRankWarp;
import cn.eltavel.helper.response.XbFpsRankCache;
import cn.eltavel.helper.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FpsRankItemView extends BaseItem {
   
    /**
     * Each array holds the own zero-based row index at 0 and, at 1, the value 1 if insertIntoWarp
     * appended the own row at the end.
     */
    protected int[] sameRankPos;
    protected int[] differentRankPos;
    
    protected FpsRankResp rankResp;
    protected View.OnClickListener rankClickListener;
    protected LinearLayout container;
    protected RelativeLayout rankButton;
    protected DetailsReport report;
    
    public FpsRankItemView(BaseActivity activity, DetailsReport report) {
        super(activity);
        
        this.report = report;
        
        this.rankClickListener = new FpsRankClickListener(this);
        
        this.container = (LinearLayout)this.findView(R.id.fps_rank_item_container);
        this.rankButton = (RelativeLayout)this.findView(R.id.rl_rank_button);
        this.rankButton.setOnClickListener(this.rankClickListener);
    }
    
    /**
     * Wraps one cache in a new row whose fps is copied from it.
     */
    protected FpsRankRow buildRow(XbFpsRankCache rank) {
        FpsRankRow row = new FpsRankRow();
        row.setRowFps(rank.getFps());
        
        List<XbFpsRankCache> ranks = new ArrayList<>();
        ranks.add(rank);
        
        row.setFpsRanks(ranks);
        
        return row;
    }
    
    protected FpsRankEntry buildEntry(FpsRankWarp warp, int position) {
        List<FpsRankRow> rows = warp.getFpsRankRows();
        
        // position + 1 > size is the same as position >= size, so with 2 rows a request for
        // position 2 yields null.
        if (position < 0 || position + 1 > rows.size()) {
            return null;
        }
        
        List<XbFpsRankCache> ranks = rows.get(position).getFpsRanks();
        
        if (ranks == null || ranks.isEmpty()) {
            return null;
        }
        
        FpsRankEntry entry = new FpsRankEntry(this);
        
        // Only the first cache of a row names the entry, so other devices sharing that fps are not
        // shown.
        XbFpsRankCache rank = ranks.get(0);
        // rank keeps the zero-based row index, and fillEntryViews adds 1 for display.
        entry.rank = position;
        entry.fps = rows.get(position).getRowFps();
        entry.brandName = SpecConfigBuilder.mergeText(rank.getBrandZH(), rank.getModel());
        
        return entry;
    }
    
    /**
     * Picks three consecutive positions. If the own row is first or was appended, rows 0 to 2 are
     * used. If it is the last row, it and the two before it are used. Otherwise one row above, the
     * own row and one below are used, e.g. own 5 gives 4, 5 and 6.
     */
    protected List<FpsRankEntry> buildEntries(int[] position, FpsRankWarp warp) {
        List<FpsRankEntry> entries = new ArrayList<>(3);
        
        int ownPos = position[0];
        int appended = position[1];
        
        if (ownPos == 0 || appended == 1) {
            for (int i = 0; i < 3; i++) {
                entries.add(this.buildEntry(warp, i));
            }
        }
        else if (ownPos + 1 == warp.getFpsRankRows().size()) {
            for (int i = ownPos - 2; i <= ownPos; i++) {
                entries.add(this.buildEntry(warp, i));
            }
        }
        else {
            for (int i = ownPos - 1; i < ownPos + 2; i++) {
                entries.add(this.buildEntry(warp, i));
            }
        }
        
        return entries;
    }
    
    public void refresh() {
        SpecsManager manager = SpecsManager.getInstance(this.getContext());
        DetailInfo detail = manager.getDeviceInfo();
        
        XbFpsRankCache rank = new XbFpsRankCache();
        // The own entry takes its fps from the report's average and its brand and model from the
        // device info; removeOwnEntries may replace the brand.
        rank.setFps(this.report.getGameTestBean().getAvgFps());
        rank.setBrandZH(detail.getVersion());
        rank.setModel(detail.getSource());
        
        // Removal runs before insertion so the device is not counted twice when the response
        // already lists it. It also ensures the brand copied from the matched entry is the one
        // that gets inserted.
        this.removeOwnEntries(this.rankResp.getSameWarp(), rank);
        this.removeOwnEntries(this.rankResp.getDifferentWarp(), rank);
        
        this.sameRankPos = this.insertIntoWarp(this.rankResp.getSameWarp(), rank);
        this.differentRankPos = this.insertIntoWarp(this.rankResp.getDifferentWarp(), rank);
        
        FpsRankWarp differentWarp = this.rankResp.getDifferentWarp();
        // A single row left after insertion is treated as having nothing to compare with, so only
        // the no-rank view is shown.
        if (differentWarp.getFpsRankRows().size() == 1) {
            View noRankView = this.findView(R.id.no_rank_view);
            noRankView.setVisibility(View.VISIBLE);
        }
        else {
            View rankLayout = this.findView(R.id.rank_table_layout);
            rankLayout.setVisibility(View.VISIBLE);
            
            this.showMyRankText(this.differentRankPos);
            
            List<FpsRankEntry> entries = this.buildEntries(this.differentRankPos, differentWarp);
            // buildEntry returns null for positions past the list; a warp of two rows still asks
            // for position 2, and that slot is dropped here.
            this.removeNullEntries(entries);
            
            this.fillEntries(this.differentRankPos, entries);
        }
    }
    
    public void setVisible(int visibility) {
        this.container.setVisibility(visibility);
    }
    
    protected void fillEntryViews(int iconId, int rankId, int brandId, int fpsId, int[] position, FpsRankEntry entry) {
        // Positions 0 to 2 get the medal icons and keep the layout's rank text. These checks come
        // first, so an own row in the top three shows a medal rather than the current-rank icon.
        if (entry.rank + 1 == 1) {
            this.findImageView(iconId).setImageResource(R.drawable.rank_top1);
        }
        else if (entry.rank + 1 == 2) {
            this.findImageView(iconId).setImageResource(R.drawable.rank_top2);
        }
        else if (entry.rank + 1 == 3) {
            this.findImageView(iconId).setImageResource(R.drawable.rank_top3);
        }
        else if (entry.rank + 1 == position[0] + 1) {
            this.findImageView(iconId).setImageResource(R.drawable.rank_current);
            this.findTextView(rankId).setText(Integer.toString(entry.rank + 1));
        }
        else {
            this.findImageView(iconId).setImageResource(R.drawable.rank_normal);
            this.findTextView(rankId).setText(Integer.toString(entry.rank + 1));
        }
        
        this.findTextView(brandId).setText(entry.brandName);
        // Fps is shown as a whole number followed by "FPS", e.g. "58FPS".
        this.findTextView(fpsId).setText(Integer.toString(entry.fps) + "FPS");
    }
    
    public void setRankResp(FpsRankResp rankResp) {
        this.rankResp = rankResp;
    }
    
    protected void removeOwnEntries(FpsRankWarp warp, XbFpsRankCache rank) {
        if (warp == null || rank == null) {
            return;
        }
        
        if (!warp.isHasMyself()) {
            return;
        }
        
        List<FpsRankRow> rows = warp.getFpsRankRows();
        
        for (int i = 0; i < rows.size(); i++) {
            FpsRankRow row = rows.get(i);
            
            if (!row.isMyselfFlag()) {
                continue;
            }
            
            List<XbFpsRankCache> ranks = row.getFpsRanks();
            
            for (int j = 0; j < ranks.size(); j++) {
                XbFpsRankCache r = ranks.get(j);
                
                // Rows are matched by model, ignoring case. The matched brand is copied onto the
                // own cache before the entry is removed, so the later insert shows that brand.
                if (rank.getModel().equalsIgnoreCase(r.getModel())) {
                    rank.setBrandZH(r.getBrandZH());
                    
                    ranks.remove(j);
                    // Stepping the index back after a removal keeps the next element from being
                    // skipped; empty rows are handled the same way below.
                    j--;
                }
            }
            
            if (ranks.isEmpty()) {
                rows.remove(i);
                i--;
            }
        }
    }
    
    protected void removeNullEntries(List<FpsRankEntry> entries) {
        if (entries == null) {
            return;
        }
        
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) == null) {
                entries.remove(i);
                i--;
            }
        }
    }
    
    protected void showMyRankText(int[] position) {
        String text = "";
        // A value of 1 at index 1 means the own row was appended and gets a fixed message.
        // Otherwise the position is shown 1-based, so index 4 gives "NO.5".
        if (position[1] == 1) {
            text = "\u4f60\u672a\u8fdb\u5165\u6392\u540d";
        }
        else {
            text = "\u4f60\u7684\u6392\u540d:NO." + (position[0] + 1);
        }
        
        TextView myRankView = this.findTextView(R.id.my_rank_text);
        myRankView.setText(text);
    }
    
    protected void fillEntries(int[] position, List<FpsRankEntry> entries) {
        // List order decides the slot: the first entry goes to the first row of views, and so on.
        // Entries past the third are ignored, and missing ones leave their slot untouched.
        for (int i = 0; i < entries.size(); i++) {
            if (i == 0) {
                this.fillEntryViews(
                    R.id.rank_first_icon,
                    R.id.rank_first_rank,
                    R.id.rank_first_title,
                    R.id.rank_first_fps,
                    position, entries.get(i));
            }
            else if (i == 1) {
                this.fillEntryViews(
                    R.id.rank_second_icon,
                    R.id.rank_second_rank,
                    R.id.rank_second_title,
                    R.id.rank_second_fps,
                    position, entries.get(i));
            }
            else if (i == 2) {
                this.fillEntryViews(
                    R.id.rank_third_icon,
                    R.id.rank_third_rank,
                    R.id.rank_third_title,
                    R.id.rank_third_fps,
                    position, entries.get(i));
            }
        }
    }
    
    public FpsRankResp getRankResp() {
        return this.rankResp;
    }
    
    protected int[] insertIntoWarp(FpsRankWarp warp, XbFpsRankCache rank) {
        if (warp == null || rank == null) {
            return null;
        }
        
        // insertPos ends as the last row index whose fps is above the own value, or -1 if no row's
        // fps is.
        int insertPos = -1;
        
        int[] indices = new int[2];
        List<FpsRankRow> rows = warp.getFpsRankRows();
        
        for (int i = 0; i < rows.size(); i++) {
            // An equal fps joins that row at the front of its list, and the row index is returned
            // without adding a row.
            if (rank.getFps().intValue() == rows.get(i).getRowFps()) {
                indices[0] = i;
                rows.get(i).getFpsRanks().add(0, rank);
                return indices;
            }
            
            if (rank.getFps().intValue() < rows.get(i).getRowFps()) {
                insertPos = i;
            }
        }
        
        // No row is above the own fps, so a new row becomes row 0.
        if (insertPos == -1) {
            rows.add(0, this.buildRow(rank));
            indices[0] = 0;
            return indices;
        }
        
        // With rows at 60, 50 and 40 fps and an own 45, insertPos is 1 and the new row goes in at
        // 2, just after the last faster row.
        if (insertPos + 1 < rows.size()) {
            insertPos++;
            rows.add(insertPos, this.buildRow(rank));
            indices[0] = insertPos;
            return indices;
        }
        
        // Here the last row is faster than the own value. With rows 60, 50 and 40 and an own 30,
        // the new row is appended at index 3 and flagged with 1.
        indices[1] = 1;
        indices[0] = rows.size();
        rows.add(this.buildRow(rank));
        return indices;
    }
}
