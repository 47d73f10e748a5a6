/*
 * TypeToken subclass whose getType() gives Gson the FpsRankResp target type; it keeps the creating
 * task.
 */
package cn.eltavel.helper.request;

import com.google.gson.reflect.TypeToken;

import cn.eltavel.helper.response.FpsRankResp;

/**
 * JSON解析辅助类
 *
 */
class FpsRankType extends TypeToken<FpsRankResp> {
    final FpsRankTask task;

    FpsRankType(FpsRankTask task) {
        super();
        this.task = task;
    }
}
