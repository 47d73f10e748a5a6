/*
 * One row of the endurance ranking: a rowPlayTime value, the PowerRankItem entries shown in that
 * row, and myselfFlag marking the own row.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;
import java.util.List;

/**
 * 续航排行的每行
 */
@SuppressWarnings("serial")
public class PowerRankRow implements Serializable {
    protected boolean myselfFlag;

    /**
     * A long like PowerRankItem.canPlayTime; it is stored on its own and never computed from the
     * items in powerRanks.
     */
    protected long rowPlayTime;

    protected List<PowerRankItem> powerRanks;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this row; it is
     * null until setPowerRankRows is called.
     */
    public List<PowerRankItem> getPowerRanks() {
        return powerRanks;
    }

    public long getRowPlayTime() {
        return rowPlayTime;
    }

    public boolean isMyselfFlag() {
        return myselfFlag;
    }

    public void setMyselfFlag(boolean myselfFlag) {
        this.myselfFlag = myselfFlag;
    }

    public void setPowerRanks(List<PowerRankItem> powerRanks) {
        this.powerRanks = powerRanks;
    }

    public void setRowPlayTime(long rowPlayTime) {
        this.rowPlayTime = rowPlayTime;
    }
}
