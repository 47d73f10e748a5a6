/*
 * Lists the models of one brand and fetches the specs of the chosen one. initView reads the brand
 * from the launch intent; if one is present, it shows a wait dialog and starts request 2 for the
 * model list. Tapping a row starts request 3 for that model's specs through the same task.
 * ModelRequestListener stores each result in models or specs and posts to ModelHandler, which
 * fills the adapter or returns the specs to the caller.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.request.MobileSpecsTask;
import cn.eltavel.helper.response.MobileSpecsBean;
import cn.eltavel.helper.response.PhoneBrandGroup;
import cn.eltavel.helper.response.PhoneModel;
import cn.eltavel.helper.statistics.UmengStatistics;

import java.util.List;

/**
 * Title: ModelComparisonPage
 * Description: 手机机型对比/搜索页
 */
public class ModelComparisonPage extends ComparisonPage {

    final ComparisonActivity modelActivity;

    /**
     * Created in initView only when a brand is given, then reused for the detail request.
     */
    protected MobileSpecsTask request;
    /**
     * Shown for each request and cancelled by ModelHandler.
     */
    protected WaitDialog progressDialog;
    private SearchBox searchBox;

    /**
     * Created when the page is constructed, so it is bound to the Looper of the thread that
     * constructs the page.
     */
    protected Handler handler = new ModelHandler(this);

    /*------搜索条件:记录品牌(下方机型列表)---------*/
    protected String brand;
    protected CompareConfigAdapter adapter;
    /**
     * Written by ModelRequestListener before it posts message 1 with arg1 2; onViewClick checks
     * row indexes against it.
     */
    protected List<PhoneModel> models;     // 机型列表

    /*------搜索结果:记录要比较机型---------*/
    protected MobileSpecsBean specs;
    protected ResultHandler<PhoneBrandGroup> requestListener = new ModelRequestListener(this);


    public ModelComparisonPage(ComparisonActivity host, ComparisonActivity activity) {
        super(host, activity);
        modelActivity = host;
    }


    @Override
    public void initView() {
        setContentLayout(R.layout.com_comparison_list);
        setTitleRes(R.string.com_searchmodel_title);

        ListView listView = (ListView) modelActivity.findViewById(R.id.config_list);
        adapter = new CompareConfigAdapter(modelActivity, modelActivity.asContext(), false);
        listView.setAdapter(adapter);

        EditText editText = (EditText) modelActivity.findViewById(R.id.search_edittext);
        searchBox = new SearchBox(modelActivity, editText, adapter, "PhoneModel");

        // Without a phone_brand extra, no request is sent and the list stays empty.
        brand = modelActivity.getIntent().getStringExtra("phone_brand");
        if (brand != null) {
            progressDialog = new WaitDialog(modelActivity.asContext());
            progressDialog.show();
            // 2.请求品牌机型列表
            request = new MobileSpecsTask(activity);
            request.setSpecs(modelActivity.createPhoneItem(2, brand));
            // The listener is set once here and handles both this response and the later detail
            // response.
            request.setListener(requestListener);
            request.execute();
        }
    }


    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);

        if (R.id.item_content == v.getId()) {
            Integer index = (Integer) v.getTag();
            // The view's tag holds the row index. A missing tag, or an index outside models, is
            // logged and shown as a toast instead of fetching. Example: with 5 models, a tag of 5
            // is rejected.
            if (index == null || index < 0 || index >= models.size()) {
                UmengStatistics.onEvent(modelActivity, "开始比对", "PhoneModel", "机型选择异常!");
                modelActivity.showToast("机型选择异常!");
                return;
            }

            // The row object comes from the adapter at the tag index; its id, together with the
            // brand, selects the model for the detail request.
            PhoneModel model = (PhoneModel) adapter.getObject(index);
            progressDialog.show();
            // 3.请求机型详细信息
            request.setSpecs(modelActivity.createPhoneItem(3, brand, model.getId()));
            request.execute();
        }
    }
}
