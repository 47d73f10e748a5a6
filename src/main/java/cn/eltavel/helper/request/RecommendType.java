/*
 * TypeToken subclass supplying Gson with the GameCategoryList target type for the
 * recommended-games reply; it keeps the creating task.
 */
package cn.eltavel.helper.request;

import com.google.gson.reflect.TypeToken;

import cn.eltavel.helper.response.GameCategoryList;

/**
 * JSON解析辅助类
 *
 */
class RecommendType extends TypeToken<GameCategoryList> {
    final RecommendTask task;

    RecommendType(RecommendTask task) {
        super();
        this.task = task;
    }
}
