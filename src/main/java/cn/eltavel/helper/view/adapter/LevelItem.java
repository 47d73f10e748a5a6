/*
 * An ItemGroup that also carries a level number, which LevelAdapter shows as the row subtitle.
 */
package cn.eltavel.helper.view.adapter;

import java.util.ArrayList;

public class LevelItem extends ItemGroup {

    private int level;

    public LevelItem(int amount, int level, ArrayList<String> texts) {
        super(amount, texts);

        this.level = level;
    }

    public int getLevel() {
        return level;
    }

}
