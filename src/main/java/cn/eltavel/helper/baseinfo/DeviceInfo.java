/*
 * Reads device facts on demand from Build constants, SystemInfo helpers and Android system
 * services reached through the stored Context. Each getter queries afresh on every call and also
 * writes the result into its matching field, so a field holds only the value from the last call to
 * its getter and keeps its initial null, zero or default until then. The screen size and density
 * methods both read WindowManager's default display.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DeviceInfo {
    private String brand;
    private String model;
    private String osName = "Android";
    private String osVersion;
    private Integer sdkInt;

    private String productCode = "GZAAMT";
    /**
     * macAddress and imei hold "--" until getMacAddress or getImei overwrites them.
     */
    private String macAddress = "--";
    private String imei = "--";
    private String platform;
    private String hardware;
    private Integer cpuCount;
    private Long availMemory;
    private Long totalMemory;
    private double batteryCapacity;
    private double batteryPower;
    private long externalFree;

    private Context context;


    public DeviceInfo(Context context) {
        this.context = context;
    }

    public Point getScreenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Each branch below assigns size before returning, so every path ends with a Point.
        Point size = null;
        // 4.2以前 这个方法才可用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Only API 14 to 16 try the raw size through reflection; if anything here throws,
            // control falls to the getMetrics branch, since those levels are below 17.
            try {
                size = new Point();
                Method getRawWidth = Display.class.getMethod("getRawWidth");
                Method getRawHeight = Display.class.getMethod("getRawHeight");
                // Each reflective call returns an Integer that is unboxed into the Point.
                size.x = (Integer) getRawWidth.invoke(display);
                size.y = (Integer) getRawHeight.invoke(display);
                return size;
            } catch (Exception e) {
            }
        }

        // 只有4.2及以上 才可用这个方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // From API 17, getRealMetrics reports the full display size, which can be larger than
            // what getMetrics reports.
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            // 可能有虚拟按键的情况
            size = new Point(metrics.widthPixels, metrics.heightPixels);
        } else { // 这是通用的
            // Used below API 14, or on 14 to 16 after reflection failed.
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            size = new Point(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    public String getBrand() {
        return brand = Build.BRAND;
    }

    public String getModel() {
        return model = Build.MODEL;
    }

    public String getOsVersion() {
        return osVersion = Build.VERSION.RELEASE;
    }
    public Integer getSdkVersion() {
        return sdkInt = Build.VERSION.SDK_INT;
    }

    public String getPlatform() {
        return platform = SystemInfo.getPlatform();
    }

    public String getHardware() {
        return hardware = Build.HARDWARE;
    }

    public Integer getCpuCount() {
        return cpuCount = SystemInfo.getCpuCount();
    }

    public Long getAvailMemory() {
        // getMemoryInfo returns the total at index 0 and the available amount at index 1, both in
        // bytes, and queries the system on every call.
        return availMemory = SystemInfo.getMemoryInfo(context)[1];
    }

    public Long getTotalMemory() {
        return totalMemory = SystemInfo.getMemoryInfo(context)[0];
    }

    public Long getInternalStorageTotal() {
        return SystemInfo.getInternalStorageTotal();
    }

    public Long getExternalStorageTotal() {
        return SystemInfo.getExternalStorageTotal();
    }

    public Long getExternalStorageFree() {
        return externalFree = SystemInfo.getExternalStorageFree();
    }

    public String getMacAddress() {
        return macAddress = SystemInfo.getWifiMacAddress(context);
    }

    public String getImei() {
        if (!SystemInfo.isBatteryCharging(context)) {
            // SystemInfo.isBatteryCharging as shown returns false, so the device ID is always read
            // from TelephonyManager.
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }else {
            imei = "----";
        }
        return imei;
    }

    public double getBatteryCapacity(){
        return batteryCapacity = SystemInfo.getBatteryCapacity(context);
    }

    public double getBatteryPower(){
        return batteryPower = SystemInfo.getBatteryPower(context);
    }

    public int getDensityDpi(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        // Unlike getScreenSize, this has no API-level branch; densityDpi always comes from
        // getMetrics on the default display.
        display.getMetrics(dm);
        return dm.densityDpi;
    }
}
