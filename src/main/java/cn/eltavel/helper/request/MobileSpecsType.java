/*
 * TypeToken subclass that supplies Gson with the PhoneBrandGroup target type for the reply; it
 * keeps the creating task.
 */
package cn.eltavel.helper.request;

import com.google.gson.reflect.TypeToken;

import cn.eltavel.helper.response.PhoneBrandGroup;

/**
 * JSON解析辅助类
 *
 */
class MobileSpecsType extends TypeToken<PhoneBrandGroup> {
    final MobileSpecsTask task;

    MobileSpecsType(MobileSpecsTask task) {
        super();
        this.task = task;
    }
}
