/*
 * One displayed rank row: 0-based row index, a play time that bindRankRow splits into hours and
 * minutes, and a label.
 */
package cn.eltavel.helper.view.item;

public class RankEntry {

    final RankPanel panel;
    protected int rank;
    protected long playTime;
    protected String label;

    protected RankEntry(RankPanel panel) {
        this.panel = panel;
    }
}
