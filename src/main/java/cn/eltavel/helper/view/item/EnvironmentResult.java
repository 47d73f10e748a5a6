/*
 * Serializable holder pairing a list of GameSimpleDetail games with a list of EnvironmentItem
 * entries; both stay null until set. The items getter and setter use the raw ArrayList type.
 */
package cn.eltavel.helper.view.item;

import cn.eltavel.helper.response.GameSimpleDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class EnvironmentResult implements Serializable {

    private static final long serialVersionUID = 1205181643712083011L;
    private ArrayList<GameSimpleDetail> games;// 游戏列表
    private ArrayList<EnvironmentItem> items;// 环境项列表

    public ArrayList<GameSimpleDetail> getGames() {
        return games;
    }

    public ArrayList getItems() {
        return items;
    }

    public void setGames(ArrayList<GameSimpleDetail> games) {
        this.games = games;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }


}
