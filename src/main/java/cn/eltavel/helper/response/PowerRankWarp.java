/*
 * Collects PowerRankRow objects into one ranking section, with a hasMyself flag set independently
 * of the rows' own myselfFlag values.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;
import java.util.List;

/**
 * 包含所有排名前列且自己附近的排名行的集合
 */
@SuppressWarnings("serial")
public class PowerRankWarp implements Serializable {
    /* 包含自己的排名行那行 */
    protected boolean hasMyself;
    /**
     * This stays null until setPowerRankRows runs, and the getter hands back this same list rather
     * than a copy.
     */
    protected List<PowerRankRow> powerRankRows;

    public List<PowerRankRow> getPowerRankRows() {
        return powerRankRows;
    }

    public boolean isHasMyself() {
        return hasMyself;
    }

    public void setHasMyself(boolean hasMyself) {
        this.hasMyself = hasMyself;
    }

    public void setPowerRankRows(List<PowerRankRow> powerRankRows) {
        this.powerRankRows = powerRankRows;
    }
}
