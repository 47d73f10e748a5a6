/*
 * Groups FpsRankRow objects into one ranking section; hasMyself is set on its own and is not
 * derived from the rows' myselfFlag values.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;
import java.util.List;

/**
 * 包含所有排名前列且自己附近的排名行的集合
 */
@SuppressWarnings("serial")
public class FpsRankWarp implements Serializable {
    /* 包含自己的排名行那行 */
    protected boolean hasMyself;
    /**
     * The field starts with a capital, but the accessors are getFpsRankRows and setFpsRankRows, so
     * the bean property is fpsRankRows.
     */
    protected List<FpsRankRow> FpsRankRows;

    public List<FpsRankRow> getFpsRankRows() {
        return FpsRankRows;
    }

    public boolean isHasMyself() {
        return hasMyself;
    }

    public void setFpsRankRows(List<FpsRankRow> fpsRankRows) {
        this.FpsRankRows = fpsRankRows;
    }

    public void setHasMyself(boolean hasMyself) {
        this.hasMyself = hasMyself;
    }

}
