/*
 * One entry within an endurance ranking row, holding brand, model and canPlayTime as a
 * serializable bean.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;

//每一行中的单个条目
@SuppressWarnings("serial")
public class PowerRankItem implements Serializable {
    protected String brand;

    /**
     * A long that defaults to 0, so an item whose time was never set reads as 0, which cannot be
     * told apart from a real zero.
     */
    protected long canPlayTime;

    protected String model;

    public String getBrand() {
        return brand;
    }

    public long getCanPlayTime() {
        return canPlayTime;
    }

    public String getModel() {
        return model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCanPlayTime(long canPlayTime) {
        this.canPlayTime = canPlayTime;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
