/*
 * Turns the brand-list result into a message for the page's handler, so the list itself is updated
 * in BrandHandler. An error, a null group, or a null or empty brand list sends 2; otherwise 1 is
 * sent.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.response.PhoneBrandGroup;

class BrandRequestListener implements ResultHandler<PhoneBrandGroup> {

    final PhoneBrandComparisonPage page;


    BrandRequestListener(PhoneBrandComparisonPage page) {
        this.page = page;
    }


    @Override
    public void onError(int cmd, int error, String msg) {
        page.handler.sendEmptyMessage(2);
    }


    @Override
    public void onResult(int cmd, PhoneBrandGroup model) {
        if (model == null) {
            page.handler.sendEmptyMessage(2);
        } else {
            // The brands are stored on the page before the message goes out, because BrandHandler
            // reads page.brands when it handles code 1.
            page.brands = model.getBrands();
            if (page.brands == null || page.brands.size() <= 0) {
                page.handler.sendEmptyMessage(2);
            } else {
                page.handler.sendEmptyMessage(1);
            }
        }
    }
}
