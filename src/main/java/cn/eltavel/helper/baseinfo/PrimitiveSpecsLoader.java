/*
 * Builds a DetailInfo snapshot of the device's hardware and caches it in primitive_mobile.data in
 * the app's files directory. load returns the cached object when it can be read. Otherwise
 * createInfo gathers values from DeviceInfo, CpuTopology, CameraProbe, preferences and the
 * Environment sensor list, translateStrings passes two of them through the converter, and the
 * result is saved so later loads skip the probing. createInfo reads SpecsManager.instance
 * directly, so the manager singleton must already exist.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;

import cn.eltavel.helper.format.ChineseConverter;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.info.DetailInfo;

import java.io.File;
import java.util.List;

public class PrimitiveSpecsLoader {

    final SpecsManager manager;
    protected Context context;
    protected ChineseConverter converter;

    public PrimitiveSpecsLoader(SpecsManager manager, Context context, ChineseConverter converter) {
        this.manager = manager;
        this.context = context;
        this.converter = converter;
    }

    /**
     * Converts the download URL (set to the hardware name in createInfo) into the detail URL, and
     * the summary (the GPU vendor) into the description. An empty or null conversion leaves the
     * existing value, and nothing happens when the converter could not be created.
     */
    private void translateStrings(DetailInfo deviceInfo) {
        if (converter != null) {
            String detailUrl = converter.convert(deviceInfo.getDownloadUrl());
            String description = converter.convert(deviceInfo.getSummary());
            if (!TextUtils.isEmpty(detailUrl)) {
                deviceInfo.setDetailUrl(detailUrl);
            }
            if (!TextUtils.isEmpty(description)) {
                deviceInfo.setDescription(description);
            }
        }
    }

    private String[] getSensorNames() {
        Environment env = new Environment(context);
        return env.getSensorDescriptions(new MotionSensorFilter(this));
    }

    protected DetailInfo load() {
        File file = getFile();
        // A null read, such as from a missing file, triggers a fresh build; an object read from
        // the cache is returned without translating it again.
        DetailInfo infoBean = FileUtil.readObject(file, DetailInfo.class);
        if (infoBean == null) {
            infoBean = createInfo();
            translateStrings(infoBean);
            save(infoBean);
        }
        return infoBean;
    }


    public void save(DetailInfo infoBean) {
        if (infoBean != null) {
            File file = getFile();
            FileUtil.writeObject(file, infoBean);
        }
    }

    /**
     * 加载设备信息
     */
    protected DetailInfo createInfo() {
        DeviceInfo deviceInfo = new DeviceInfo(context);

        String gpuVendor = PrefUtil.getString("gpu_vendor", "");
        String gpuRender = PrefUtil.getString("gpu_renderer", "");
        CpuTopology topology = new CpuTopology();
        List<CpuCore> cpuList = topology.getCpus();
        // Stays 0 when no cores were found; otherwise it is the first core's max frequency in MHz,
        // which CpuCore also reports as 0 when its sysfs file cannot be read.
        int frequency = 0;
        if (cpuList.size() > 0) {
            CpuCore core = cpuList.get(0);
            frequency = core.getMaxFreq();
        }
        CameraProbe probe = new CameraProbe(context);
        // Starts from the manager's BaseInfo, which getSpecsInfo loads or builds on first use.
        DetailInfo detailInfo = new DetailInfo(SpecsManager.instance.getSpecsInfo());
        detailInfo.setAppName(Build.VERSION.RELEASE);
        detailInfo.setMinVersion(Build.VERSION.SDK_INT);

        Point point = deviceInfo.getScreenSize();
        detailInfo.setVersionCode(point.x);
        detailInfo.setTargetSdk(point.y);

        detailInfo.setStatus(deviceInfo.getDensityDpi());
        detailInfo.setIconUrl(deviceInfo.getPlatform());
        detailInfo.setDownloadUrl(deviceInfo.getHardware());
        detailInfo.setDetailUrl(deviceInfo.getHardware());
        detailInfo.setCount(cpuList.size());
        detailInfo.setPageIndex(frequency);
        detailInfo.setCategory(gpuRender);
        detailInfo.setSummary(gpuVendor);

        detailInfo.setDescription(gpuVendor);
        // getTotalMemory is in bytes from /proc/meminfo, or 0 if that read failed; Math.ceil
        // widens it to double, and the cast turns it back into a long for formatFileSize.
        detailInfo.setAuthor(Formatter.formatFileSize(context, (long) Math.ceil(deviceInfo.getTotalMemory())));
        detailInfo.setSignature(Formatter.formatFileSize(context, deviceInfo.getInternalStorageTotal()));
        detailInfo.setExtra(Formatter.formatFileSize(context, deviceInfo.getExternalStorageTotal()));


        detailInfo.setRating(probe.getFrontPixels());
        detailInfo.setType(probe.getBackPixels());
        detailInfo.setTags(getSensorNames());
        detailInfo.setScore(deviceInfo.getBatteryCapacity());

        return detailInfo;
    }

    /**
     * Gets the file used to save/load primitive device data.
     *
     * @return the file for the loaded specs
     */
    protected File getFile() {
        return new File(context.getFilesDir(), "primitive_mobile.data");
    }


}
