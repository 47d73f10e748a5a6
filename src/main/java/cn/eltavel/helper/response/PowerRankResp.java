/*
 * Holds one endurance ranking result, shaped like FpsRankResp but with PowerRankWarp groups: the
 * total row count, the ltCount tally, and the same-parameter and different-parameter sections.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;

/**
 * 续航排行
 */
@SuppressWarnings("serial")
public class PowerRankResp implements Serializable {
    /**
     * Unlike FpsRankResp these fields are protected, so code outside this package and its
     * subclasses must go through the accessors.
     */
    protected int ltCount;
    /* 总共多少行数据 */
    protected int count;
    /* 相同参数的前x行 */
    protected PowerRankWarp sameWarp;
    /* 不同参数的前y行 */
    protected PowerRankWarp differentWarp;

    public int getCount() {
        return count;
    }

    public PowerRankWarp getDifferentWarp() {
        return differentWarp;
    }

    public int getLtCount() {
        return ltCount;
    }

    public PowerRankWarp getSameWarp() {
        return sameWarp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDifferentWarp(PowerRankWarp differentWarp) {
        this.differentWarp = differentWarp;
    }

    public void setLtCount(int ltCount) {
        this.ltCount = ltCount;
    }

    public void setSameWarp(PowerRankWarp sameWarp) {
        this.sameWarp = sameWarp;
    }
}
