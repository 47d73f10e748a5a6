/*
 * Holds one fps ranking result as a serializable bean: a total row count, the ltCount tally, and
 * the two FpsRankWarp groups that split the ranking into same-parameter and different-parameter
 * rows.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;

/**
 * 跑分排行
 */
@SuppressWarnings("serial")
public class FpsRankResp implements Serializable {
    /** 前x行中有多少行的fps小于*/
    public int ltCount;
    /* 总共多少行数据 */
    public int count;
    /* 相同参数的前x行 */
    public FpsRankWarp sameWarp;
    /* 不同参数的前y行 */
    public FpsRankWarp differentWarp;

    /**
     * The fields are public as well as wrapped by these accessors, so code can bypass the setters;
     * the int fields read 0 until set.
     */
    public int getCount() {
        return count;
    }

    public FpsRankWarp getDifferentWarp() {
        return differentWarp;
    }

    public int getLtCount() {
        return ltCount;
    }

    public FpsRankWarp getSameWarp() {
        return sameWarp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDifferentWarp(FpsRankWarp differentWarp) {
        this.differentWarp = differentWarp;
    }

    public void setLtCount(int ltCount) {
        this.ltCount = ltCount;
    }

    public void setSameWarp(FpsRankWarp sameWarp) {
        this.sameWarp = sameWarp;
    }

}
