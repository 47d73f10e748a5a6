package cn.eltavel.helper.baseinfo;

/**
 * Instances hold the statistical information reported for a single logical CPU core or for all
 * cores together.
 *
 */
public class CpuStat {
    /**
     * Index of this stat record; always -1.
     */
    public final int index;
    private final String TAG = CpuStat.class.getSimpleName();
    final CpuTopology topology;
    /**
     * Cumulative counters from the last successful update, in jiffies as read from /proc/stat.
     */
    private long user, nice, system, idle, iowait, irq, softirq;
    /**
     * Counters from the update before that. They start at zero, so until a second update every
     * delta covers the time since boot.
     */
    private long prevUser, prevNice, prevSystem, prevIdle, prevIowait, prevIrq, prevSoftirq;
    private int cpuId;
    /**
     * Constructor.  Denotes representatitve (i.e. aggregated for all cores) stats for the CPU.
     *
     * @param topology reference to the current CPU topology on this device
     */
    public CpuStat(CpuTopology topology) {
        this.topology = topology;
        index = -1;
        this.user = this.nice = this.system = this.idle = 0;
        this.iowait = this.irq = this.softirq = 0;
        this.prevUser = this.prevNice = this.prevSystem = this.prevIdle = 0;
        this.prevIowait = this.prevIrq = this.prevSoftirq = 0;
        this.cpuId = -1;
    }
    /**
     * Constructor.  Denotes stats for an individual CPU core.
     *
     * @param topology reference to the current CPU topology on this device
     * @param id       the logical index of the CPU
     */
    public CpuStat(CpuTopology topology, int id) {
        this.topology = topology;
        index = -1;
        this.user = this.nice = this.system = this.idle = 0;
        this.iowait = this.irq = this.softirq = 0;
        this.prevUser = this.prevNice = this.prevSystem = this.prevIdle = 0;
        this.prevIowait = this.prevIrq = this.prevSoftirq = 0;
        this.cpuId = id;
    }
    /**
     * Read and parse the values from a <code>/proc/stat</code> file for a single CPU core or
     * aggregated across all cores.  The <code>splitLine</code> argument is the result of reading a
     * line from the file and then splitting it into tokens based on whitespace.
     *
     * @param splitLine an array obtained by splitting the whitespace tokenized line from a
     *                  <code>/proc/stat</code> file for a single CPU core
     * @return <code>true</code> if all attributes were successfully updated
     */
    final boolean update(String[] splitLine) {
        boolean result = false;

        // Tokens 1 to 7 hold user, nice, system, idle, iowait, irq and softirq. Token 0 is the cpu
        // label, so a line needs at least eight tokens.
        long[] values = new long[7];
        for (int i = 0; i < values.length; i++) {
            try {
                values[i] = Long.parseLong(splitLine[i + 1]);
            } catch (NumberFormatException e) {
                // Returns before any field changes, so a line with a non-numeric counter leaves
                // both the current and previous values untouched.
                return result;
            }
        }
        // Values shift only after all seven counters have parsed, so current and previous always
        // come from two complete lines.
        prevUser = user;
        prevNice = nice;
        prevSystem = system;
        prevIdle = idle;
        prevIowait = iowait;
        prevIrq = irq;
        prevSoftirq = softirq;

        user = values[0];
        nice = values[1];
        system = values[2];
        idle = values[3];
        iowait = values[4];
        irq = values[5];
        softirq = values[6];
        result = true;
        return result;
    }
    /**
     * @return the percentage of non-idle time since the previous update
     */
    public float getUsagePercent() {
        float total = getTotalTime();
        // Example: a total delta of 200 jiffies with 150 idle or iowait gives (200 - 150) / 200 *
        // 100 = 25. A zero total, as when two updates see identical counters, yields 0 instead of
        // dividing by zero.
        return total != 0 ? ((total - (float) getIdleTime()) / total * 100f) : 0;
    }
    /**
     * The time spent idle by the CPU since the previous update.  Note that this is the sum of both
     * the <code>idle</code> and <code>iowait</code> values as denoted in the
     * <code>/proc/stat</code> file for the resource.
     *
     * @return the idle time in jiffies since the previous update
     */
    public long getIdleTime() {
        long idleTime = (idle - prevIdle);
        long iowaitTime = (iowait - prevIowait);
        return idleTime + iowaitTime;
    }
    /**
     * The total time spent by the CPU since the previous update.  Note that this is the sum of all
     * values as denoted in the <code>/proc/stat</code> file for the resource.
     *
     * @return the total time in jiffies since the previous update
     */
    public long getTotalTime() {
        long userTime = (user - prevUser);
        long niceTime = (nice - prevNice);
        long systemTime = (system - prevSystem);
        long idleTime = (idle - prevIdle);
        long iowaitTime = (iowait - prevIowait);
        long irqTime = (irq - prevIrq);
        long softirqTime = (softirq - prevSoftirq);
        return userTime + niceTime + systemTime + idleTime + iowaitTime + irqTime + softirqTime;
    }
}
