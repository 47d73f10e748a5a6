/*
 * Applies the results of the model page's requests on the handler's thread. Code 1 with arg1 2
 * loads the stored models into the adapter. Code 1 with any other arg1 converts the stored specs
 * into a ConfigurationInfo through SpecsManager, returns it as vs_configuration_info with
 * RESULT_OK, and finishes the activity. Code 2 shows a failure toast, and every path closes the
 * wait dialog.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.info.ConfigurationInfo;

class ModelHandler extends Handler {

    final ModelComparisonPage page;


    ModelHandler(ModelComparisonPage page) {
        this.page = page;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            if (msg.arg1 == 2) {
                page.adapter.setData(page.models);
                page.progressDialog.cancel();
            } else {
                page.progressDialog.cancel();
                // A null specs means the detail response carried no data, so the page stays open
                // and shows a toast.
                if (page.specs == null) {
                    page.modelActivity.showToast("获取手机详细信息出错了!");
                } else {
                    SpecsManager manager = SpecsManager.getInstance(page.modelActivity.asContext());
                    ConfigurationInfo config = manager.toConfigurationInfo(page.specs);
                    Intent intent = new Intent();
                    intent.putExtra("vs_configuration_info", config);
                    page.modelActivity.setResult(Activity.RESULT_OK, intent);
                    page.activity.finish();
                }
            }
        } else if (msg.what == 2) {
            page.modelActivity.showToast("获取信息失败!");
            page.progressDialog.cancel();
        }
    }
}
