/*
 * TypeToken subclass giving Gson the generic List of GameDetails type, which a plain Class object
 * cannot express; it keeps the creating task.
 */
package cn.eltavel.helper.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import cn.eltavel.helper.info.GameDetails;

/**
 * JSON解析辅助类
 *
 */
class GameDetailsType extends TypeToken<List<GameDetails>> {
    final GameDetailsTask task;

    GameDetailsType(GameDetailsTask task) {
        super();
        this.task = task;
    }
}
