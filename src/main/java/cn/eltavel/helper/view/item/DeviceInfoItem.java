/*
 * Fills the device summary card from the SpecResolver returned by SpecsManager: a title line plus
 * CPU, GPU, resolution and memory lines, and makes the card open the configuration screen on
 * click. All text is set once, in initViews, during construction.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.RelativeLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.SpecResolver;
import cn.eltavel.helper.view.BaseActivity;

public class DeviceInfoItem extends BaseItem {

    protected SpecResolver deviceDetail;
    protected RelativeLayout container;
    /**
     * Field initializers run right after super() returns, so this listener exists before the
     * constructor calls initViews and attaches it.
     */
    protected View.OnClickListener clickListener = new DeviceInfoClickListener(this);

    public DeviceInfoItem(BaseActivity baseActivity) {
        super(baseActivity);
        initViews();
    }

    protected void initViews() {
        deviceDetail = SpecsManager.getInstance(getContext()).getSpecsSummary();
        container = (RelativeLayout) findView(R.id.item_device_root);
        container.setOnClickListener(clickListener);
        findTextView(R.id.dlg_title).setText(getTitleText());
        findTextView(R.id.env_text_cpu).setText(getCpuText());
        findTextView(R.id.env_text_gpu).setText(getGpuText());
        findTextView(R.id.env_text_resolution).setText(getResolutionText());
        findTextView(R.id.env_text_mem).setText(getMemoryText());
    }

    protected String formatLabel(int textId) {
        // Appends a colon and a space to the string resource, e.g. a resource reading Memory
        // yields "Memory: ".
        return getStringById(textId) + ": ";
    }

    public String getTitleText() {
        return deviceDetail.formatBrandModel("%s %s");
    }

    protected String getCpuText() {
        return formatLabel(R.string.env_text_cpu) + deviceDetail.resolveCpu("%s %s %d核 %s");
    }

    protected String getGpuText() {
        return formatLabel(R.string.env_text_gpu) + deviceDetail.resolveGpu("%s %s");
    }

    protected String getResolutionText() {
        // Unlike the other lines this one takes no label resource; its prefix sits inside the
        // pattern given to formatScreenSize.
        return deviceDetail.formatScreenSize("分辨率:%d x %d");
    }

    protected String getMemoryText() {
        return formatLabel(R.string.env_text_mem) + deviceDetail.resolveMemory();
    }
}
