/*
 * Shows the brand list, hands a chosen brand to a second ComparisonActivity of type 3, and relays
 * that activity's result. The constructor starts the brand-list request at once, before initView
 * builds the list; BrandRequestListener and BrandHandler later fill brandAdapter with brands. When
 * the type-3 activity returns RESULT_OK, its vs_configuration_info goes back to this activity's
 * caller and this activity finishes.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.request.MobileSpecsTask;
import cn.eltavel.helper.request.PhoneInfoTask;
import cn.eltavel.helper.response.PhoneBrandGroup;
import cn.eltavel.helper.statistics.UmengStatistics;

import java.util.List;

/**
 * Title: PhoneBrandComparisonPage
 * Description: 手机品牌对比/搜索页
 */
public class PhoneBrandComparisonPage extends ComparisonPage {

    final ComparisonActivity brandActivity;

    /*------搜索条件:品牌列表---------*/
    protected CompareModelAdapter brandAdapter;
    /**
     * Stays null until the brand request succeeds, because BrandRequestListener writes it only on
     * a non-null group; onViewClick checks row indexes against it.
     */
    protected List<String> brands;

    private SearchBox searchBox;

    protected MobileSpecsTask request;
    protected WaitDialog progressDialog;

    /**
     * Field initializers run before the constructor body, so handler and requestListener already
     * exist when the constructor starts the request.
     */
    protected Handler handler = new BrandHandler(this);
    protected ResultHandler<PhoneBrandGroup> requestListener = new BrandRequestListener(this);


    public PhoneBrandComparisonPage(ComparisonActivity host, ComparisonActivity activity) {
        super(host, activity);
        brandActivity = host;

        String uid = PrefUtil.getString("uid", "");
        // An empty or missing uid starts a PhoneInfoTask; the constructor does not use its result
        // and goes straight on to the brand request.
        if (uid == null || uid.length() <= 0) {
            new PhoneInfoTask(host.asContext()).execute();
        }

        progressDialog = new WaitDialog(host.asContext());
        progressDialog.show();
        // 1.请求手机品牌列表
        request = new MobileSpecsTask(activity, host.createPhoneItem(1));
        request.setListener(requestListener);
        request.execute();
    }


    @Override
    public void initView() {
        setContentLayout(R.layout.com_comparison_list);
        setTitleRes(R.string.com_searchbrand_title);

        ListView listView = (ListView) brandActivity.findViewById(R.id.config_list);
        brandAdapter = new CompareModelAdapter(brandActivity, brandActivity.asContext(), true);
        listView.setAdapter(brandAdapter);

        EditText editText = (EditText) brandActivity.findViewById(R.id.search_edittext);
        searchBox = new SearchBox(brandActivity, editText, brandAdapter, "PhoneBrand");
    }


    @Override
    protected void handleResult(int requestCode, int resultCode, Intent data) {
        super.handleResult(requestCode, resultCode, data);

        // Only request code 3, the one onViewClick uses, combined with RESULT_OK is relayed. A
        // cancelled search leaves this page open.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            ConfigurationInfo config = (ConfigurationInfo) data.getSerializableExtra("vs_configuration_info");
            Intent intent = new Intent();
            intent.putExtra("vs_configuration_info", config);
            brandActivity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }


    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (R.id.item_content == v.getId()) {
            Integer index = (Integer) v.getTag();
            // The row index comes from the view tag and is checked against brands; a bad index is
            // logged and shown as a toast. Example: with 10 brands, tags 0 to 9 pass.
            if (index == null || index < 0 || index >= brands.size()) {
                UmengStatistics.onEvent(brandActivity, "开始比对", "PhoneBrand", "品牌选择异常!");
                brandActivity.showToast("品牌选择异常!");
                return;
            }

            // The brand text comes from the adapter at that index and is sent as phone_brand, the
            // extra that ModelComparisonPage reads in initView.
            String brand = (String) brandAdapter.getItem(index);
            Intent intent = new Intent(brandActivity, ComparisonActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("phone_brand", brand);
            UmengStatistics.onEvent(brandActivity, "开始比对", "PhoneBrand", "phoneBrand");
            // Request code 3 ties the returned result to handleResult.
            brandActivity.startActivityForResult(intent, 3);
        }
    }
}
