/*
 * Receives each game GameListLoader builds, then one completion call.
 */
package cn.eltavel.helper.view.item;

import cn.eltavel.helper.bean.SelectGameBean;

public interface GameSelectListener {

    public abstract boolean onGameSelected(SelectGameBean game);

    public abstract void onSelectionFinished();
}
