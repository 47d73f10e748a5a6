package cn.eltavel.helper.baseinfo;

import cn.eltavel.helper.format.SystemPropertyUtil;

import java.io.File;
import java.util.List;

/**
 * Instances represent a logical CPU core on the device.
 *
 */
public class CpuCore {

    /**
     * The parent CPU topology instance.
     */
    final CpuTopology owner;
    private final String TAG = CpuCore.class.getSimpleName();
    /**
     * The /sys/devices/system/cpu/cpu&lt;X&gt; directory for the CPU core where X is some integer
     * corresponding to this CPU's ID.
     */
    private final File cpuDir;
    /**
     * The integer Id for this logical CPU instance.
     */
    private final int cpuId;
    /**
     * /proc/stat file info for this particular core.
     */
    private final CpuStat stat;
    /**
     * The maximum frequency of this CPU in MHz.
     */
    private int maxFreq;
    /**
     * The current frequency this CPU is set at in MHz.
     */
    private int curFreq;
    /**
     * Constructor.
     *
     * @param owningTopology the reference to the parent CPU topology object
     * @param cpuDir         the reference to the sysfs directory for the CPU being detailed
     * @param numericId      the numeric CPU identifier as used in
     *                       <code>/sys/devices/system/cpu/cpu&lt;X&gt;</code>
     */
    public CpuCore(CpuTopology owningTopology, File cpuDir, int numericId) {
        owner = owningTopology;

        // Ids must be handed out in ascending order. The core is created before it is added to the
        // list, so its id may not be lower than the current list size.
        if (owningTopology.cpus.size() > numericId) {
            throw new AssertionError("Logical CPU with id " + numericId + " already exists!");
        }
        this.cpuDir = cpuDir;
        cpuId = numericId;
        this.stat = new CpuStat(owningTopology, cpuId);
    }

    /**
     * @return statistical information for this CPU
     */
    public CpuStat getStat() {
        return this.stat;
    }

    /**
     * Retrieve the max frequency defined for this CPU core.
     *
     * @return the max frequency in MHz
     */
    public int getMaxFreq() {
        // Zero marks an unread value. A file that is missing, empty or unparsable is therefore
        // read again on every call instead of being cached.
        if (maxFreq == 0) {
            List<String> lines = SystemPropertyUtil.readLines(cpuDir.getAbsolutePath() +
                    "/cpufreq/cpuinfo_max_freq");
            if (lines == null || lines.isEmpty())
                return 0;
            int value = 0;
            try {
                value = Integer.valueOf(lines.get(0));
            } catch (NumberFormatException e) {
            }

            // sysfs reports kHz, so 1800000 becomes 1800 MHz. A line that fails to parse ends up
            // as 0.
            maxFreq = (value / 1000);
        }

        return maxFreq;
    }

    /**
     * Retrieve the current frequency for this CPU core as last read from
     * <code>cpufreq/scaling_cur_freq</code> in the CPU's directory.
     *
     * @return the current scaling frequency in MHz
     */
    public int getCurFreq() {
        return this.curFreq;
    }

    /**
     * Update the current frequency reported as available for this CPU core.
     */
    public void refreshCurFreq() {
        List<String> lines = SystemPropertyUtil.readLines(cpuDir.getAbsolutePath() +
                "/cpufreq/scaling_cur_freq");
        // A missing or empty file keeps the previous frequency, while a line that fails to parse
        // resets it to 0.
        if (lines != null && !lines.isEmpty()) {
            int value = 0;
            try {
                value = Integer.valueOf(lines.get(0));
            } catch (NumberFormatException e) {
            }

            curFreq = (value / 1000);
        }
    }
}
