/*
 * TypeToken subclass that supplies Gson with the PowerRankResp target type for the reply; it keeps
 * the creating task.
 */
package cn.eltavel.helper.request;

import com.google.gson.reflect.TypeToken;

import cn.eltavel.helper.response.PowerRankResp;

/**
 * JSON解析辅助类
 *
 */
class PowerRankType extends TypeToken<PowerRankResp> {
    final PowerRankTask task;

    PowerRankType(PowerRankTask task) {
        super();
        this.task = task;
    }
}
