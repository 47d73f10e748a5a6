/*
 * Shows two device configurations side by side. initView sets the result layout, title and share
 * icon, reads the local and compared ConfigurationInfo from the host's launch intent, and fills
 * one text view per field for each. onPrepare takes a screenshot of the header and result area and
 * shares it through AppLauncher.
 */
package cn.eltavel.helper.view;

import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.info.ConfigurationInfo;

/**
 * Title: ConfigComparisonPage
 * Description: 配置比对结果页
 */
public class ConfigComparisonPage extends ComparisonPage {

    final ComparisonActivity configActivity;


    public ConfigComparisonPage(ComparisonActivity host, ComparisonActivity activity) {
        super(host, activity);
        configActivity = host;
    }


    /**
     * Returns null for a null key. Otherwise it returns the serializable extra, which is also null
     * when the intent has no such key; an extra of another type throws ClassCastException.
     */
    protected ConfigurationInfo loadConfiguration(String extra) {
        return extra == null ? null : (ConfigurationInfo) configActivity.getIntent().getSerializableExtra(extra);
    }


    @Override
    protected void initView() {
        setContentLayout(R.layout.com_comparison_config_result);
        setTitleRes(R.string.com_configcomparison_title);
        setIconRes(R.drawable.com_compare_share);

        // The keys must match exactly, including case, what the launching code put into the
        // intent.
        ConfigurationInfo myConfig = loadConfiguration("my_configuration_Info");
        ConfigurationInfo vsConfig = loadConfiguration("vs_configuration_Info");
        showComparison(myConfig, vsConfig);
    }


    protected void showComparison(ConfigurationInfo myConfig, ConfigurationInfo vsConfig) {
        // If either configuration is missing, nothing is filled and the layout keeps its default
        // texts.
        if (myConfig != null && vsConfig != null) {
            // Brand and model share one view, split onto two lines.
            findTextView(R.id.my_brand).setText(myConfig.getBrand() + "\n" + myConfig.getModel());
            findTextView(R.id.my_cpu).setText(myConfig.getCpu());
            findTextView(R.id.my_gpu).setText(myConfig.getGpu());
            findTextView(R.id.my_display).setText(myConfig.getDisplay());
            findTextView(R.id.my_memory).setText(myConfig.getMemory());
            findTextView(R.id.my_storage).setText(myConfig.getStorage());
            findTextView(R.id.my_camera).setText(myConfig.getCamera());
            findTextView(R.id.my_battery).setText(myConfig.getBattery());
            findTextView(R.id.my_characteristics).setText(myConfig.getCharacteristics());

            // The vs column mirrors the my column field for field. A new field needs a line in
            // both blocks and matching ids in the layout.
            findTextView(R.id.vs_brand).setText(vsConfig.getBrand() + "\n" + vsConfig.getModel());
            findTextView(R.id.vs_cpu).setText(vsConfig.getCpu());
            findTextView(R.id.vs_gpu).setText(vsConfig.getGpu());
            findTextView(R.id.vs_display).setText(vsConfig.getDisplay());
            findTextView(R.id.vs_memory).setText(vsConfig.getMemory());
            findTextView(R.id.vs_storage).setText(vsConfig.getStorage());
            findTextView(R.id.vs_camera).setText(vsConfig.getCamera());
            findTextView(R.id.vs_battery).setText(vsConfig.getBattery());
            findTextView(R.id.vs_characteristics).setText(vsConfig.getCharacteristics());
        }
    }


    @Override
    protected void onPrepare() {
        super.onPrepare();
        // Shares a screenshot covering the header and ll_compare_result views, saved as
        // comparison_result.png, along with the page's class name and a fixed message.
        AppLauncher.shareScreenshot(activity, getClass().getName(), "机型对比结果信息!", "comparison_result.png", R.id.header, R.id.ll_compare_result);
    }


    /**
     * The cast is unchecked, so the id must belong to a TextView in the host's current layout.
     */
    protected TextView findTextView(int id) {
        return (TextView) configActivity.findViewById(id);
    }
}
