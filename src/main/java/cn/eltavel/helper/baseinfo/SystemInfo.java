/*
 * Static helpers that read device resources: storage sizes through StatFs, memory from
 * ActivityManager and /proc/meminfo, the Wi-Fi MAC address, battery capacity through reflection,
 * the board platform from system properties and the CPU count from sysfs. Most failures are caught
 * and reported as 0 or a fallback value instead of being thrown.
 */
package cn.eltavel.helper.baseinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.StatFs;

import cn.eltavel.helper.format.SystemPropertyUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SystemInfo {

    public static Long getInternalStorageTotal() {
        File file = android.os.Environment.getDataDirectory();
        String path = file.getPath();
        StatFs stat = new StatFs(path);
        Long data;
        // getTotalBytes exists from API 18; older levels multiply block size by block count, for
        // example 4096 × 1,000,000 blocks gives 4,096,000,000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            data = stat.getTotalBytes();
        } else {
            long blocksize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            data = blocksize * totalBlocks;
        }
        return data;
    }

    /**
     * 获取手机内存信息
     *
     * @return total memory at index 0, available memory at index 1
     */
    public static Long[] getMemoryInfo(Context context) {
        Long[] memory = {0L, 0L};
        // 得到ActivityManager
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 创建一个MemoryInfo对象
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 给MemoryInfo对象赋值
        am.getMemoryInfo(mi);
        // 内存可用空间
        long availMem = mi.availMem;
        // Stays 0 if reading /proc/meminfo fails, so callers then see a total of 0.
        long memTotal = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            String firstLine = reader.readLine();
            String[] split = firstLine.split("\\s+");
            // The first line is expected to hold a label, a number and a kilobyte unit; for
            // example, "MemTotal: 3869712 kB" gives 3869712 × 1024 = 3,962,585,088 bytes.
            memTotal = Long.parseLong(split[1]) * 1024;
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        memory[0] = memTotal;
        memory[1] = availMem;
        return memory;
    }

    public static Long getExternalStorageTotal() {
        File file = android.os.Environment.getExternalStorageDirectory();
        String path = file.getPath();
        StatFs stat = new StatFs(path);
        Long data;
        // Uses the same API 18 split as the internal total, applied to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            data = stat.getTotalBytes();
        } else {
            long blocksize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            data = blocksize * totalBlocks;
        }
        return data;
    }

    public static String getWifiMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public static long getExternalStorageFree() {
        File file = android.os.Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(file.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Both branches leave a byte count in availableBlocks; any throwable leaves it at
                // 0.
                availableBlocks = stat.getFreeBytes();
            } else {
                availableBlocks = stat.getFreeBlocks();
                blockSize = stat.getBlockSize();
                availableBlocks = availableBlocks * blockSize;
            }
        } catch (Throwable t) {
        }

        return availableBlocks;
    }

    public static boolean isBatteryCharging(Context context) {
        return false;
    }

    public static double getBatteryCapacity(Context context){
        double batteryCapacity = 0;
        Object powerProfile = null;
        try {
            // PowerProfile is a hidden platform class reached by reflection; if construction
            // fails, powerProfile stays null, the invoke below throws, and capacity stays 0.
            powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The returned Double is unboxed by the cast; the "battery.capacity" key asks the
            // power profile for the battery's rated capacity.
            batteryCapacity = (double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getAveragePower",
                    java.lang.String.class).invoke(powerProfile, "battery.capacity");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return batteryCapacity;
    }

    public static double getBatteryPower(Context context) {
        return 0.0;
    }

    /**
     * 获取系统平台
     *
     * @return 系统平台，可能不存在
     */
    public static String getPlatform() {
        String platform = SystemPropertyUtil.getProperty("ro.board.platform");
        // An empty first property is treated like a missing one, and the fallback property may
        // itself be null or empty.
        if (null == platform || "".equals(platform)) {
            platform = SystemPropertyUtil.getProperty("ro.mediatek.platform");
        }
        return platform;
    }
    /**
     * Gets the number of CPU entries under <code>/sys/devices/system/cpu/</code>.
     *
     * @return The number of cores, or 1 if failed to get result
     */
    public static int getCpuCount() {
        int cores;
        try {
            // Counts the entries that CpuDirFilter accepts; listFiles returns null when the
            // directory cannot be listed, and the resulting NullPointerException is caught like
            // any other exception to give 1.
            cores = new File("/sys/devices/system/cpu/").listFiles(new CpuDirFilter()).length;
        } catch (Exception e) {
            e.printStackTrace();
            cores = 1;
        }
        return cores;
    }
}
