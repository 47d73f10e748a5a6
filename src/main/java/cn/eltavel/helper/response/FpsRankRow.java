/*
 * One row of the fps ranking: a single rowFps value, the XbFpsRankCache entries listed in that
 * row, and myselfFlag marking the own row.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;
import java.util.List;

/**
 * 跑分排行的每行
 */
@SuppressWarnings("serial")
public class FpsRankRow implements Serializable {
    protected boolean myselfFlag;

    protected int rowFps;

    protected List<XbFpsRankCache> fpsRanks;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this row; it is
     * null until setFpsRanks is called.
     */
    public List<XbFpsRankCache> getFpsRanks() {
        return fpsRanks;
    }

    public int getRowFps() {
        return rowFps;
    }

    public boolean isMyselfFlag() {
        return myselfFlag;
    }

    public void setFpsRanks(List<XbFpsRankCache> fpsRanks) {
        this.fpsRanks = fpsRanks;
    }

    public void setMyselfFlag(boolean myselfFlag) {
        this.myselfFlag = myselfFlag;
    }

    public void setRowFps(int rowFps) {
        this.rowFps = rowFps;
    }
}
