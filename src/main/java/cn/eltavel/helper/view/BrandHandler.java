/*
 * Applies the outcome of the brand-list request on the handler's thread. Code 1 loads the page's
 * stored brands into its adapter, code 2 shows a failure toast, and both close the wait dialog.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;

class BrandHandler extends Handler {

    final PhoneBrandComparisonPage page;


    BrandHandler(PhoneBrandComparisonPage page) {
        this.page = page;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            page.brandAdapter.setData(page.brands);
            page.progressDialog.cancel();
        } else if (msg.what == 2) {
            page.brandActivity.showToast("获取手机品牌信息失败!");
            page.progressDialog.cancel();
        }
    }
}
