/*
 * Stores the result of the model page's request on the page and posts the matching message. Errors
 * and null groups send 2. A group of type 2 carries the model list and sends 1 with arg1 2; any
 * other type carries specs and sends a plain 1, whose arg1 is 0.
 */
package cn.eltavel.helper.view;

import android.os.Message;

import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.response.PhoneBrandGroup;

class ModelRequestListener implements ResultHandler<PhoneBrandGroup> {

    final ModelComparisonPage page;


    ModelRequestListener(ModelComparisonPage page) {
        this.page = page;
    }


    @Override
    public void onError(int cmd, int error, String msg) {
        page.handler.sendEmptyMessage(2);
    }


    @Override
    public void onResult(int cmd, PhoneBrandGroup group) {
        if (group == null) {
            page.handler.sendEmptyMessage(2);
        } else {
            if (group.getType() == 2) {
                page.models = group.getModels();
                Message msg = page.handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = 2;
                page.handler.sendMessage(msg);
            } else {
                page.specs = group.getSpecs();
                page.handler.sendEmptyMessage(1);
            }
        }
    }
}
