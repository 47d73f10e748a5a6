package cn.eltavel.helper.baseinfo;

import cn.eltavel.helper.format.SystemPropertyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Representation of the CPU resources of an android device.
 */
public class CpuTopology {

    /**
     * Tag for log output; not used by the code here.
     */
    private static final String TAG = CpuTopology.class.getSimpleName();
    /**
     * Logical CPU cores found under <code>/sys/devices/system/cpu</code> when this instance was
     * created.
     */
    final List<CpuCore> cpus = new ArrayList<CpuCore>();

    /**
     * Statistics from the aggregated "cpu" line, i.e. across all cores.
     */
    private final CpuStat cpuStat = new CpuStat(this);

    /**
     * The number of CPU stat lines successfully parsed the last time {@link #refresh()} was called.
     */
    private int onlineCount;

    /**
     * Lines read from the "cpuinfo" file.
     */
    private List<String> cpuInfoLines;

    /**
     * Constructor.  Creates one {@link CpuCore} per CPU directory found under
     * <code>/sys/devices/system/cpu</code> and reads the current CPU statistics.
     */
    public CpuTopology() {
        this.cpuInfoLines = SystemPropertyUtil.readProcLines("cpuinfo");

        // The count sets the core ids 0 to n-1, and each core's sysfs directory is taken to be
        // named cpu followed by its id.
        int numCpus = SystemInfo.getCpuCount();
        for (int i = 0; i < numCpus; i++) {
            File cpuDir = new File("/sys/devices/system/cpu/cpu" + i);
            CpuCore logicalCpu = new CpuCore(this, cpuDir, i);
            cpus.add(logicalCpu);
        }
        // Reads the stat file once here; because previous counters start at zero, the first deltas
        // cover the time since boot.
        refresh();
    }

    /**
     * Reads the CPU lines of the "stat" file and updates the aggregated and per-core statistics.
     *
     * @see #cpuStat
     * @see CpuStat#update(String[])
     */
    public void refresh() {
        // Counts parses from this pass only; if the stat file cannot be read it stays zero and all
        // counters keep their old values.
        onlineCount = 0;
        List<String> fileLines = SystemPropertyUtil.readProcLines("stat");
        if (fileLines != null && !fileLines.isEmpty()) {

            for (int i = 0; i < fileLines.size(); i++) {
                String line = fileLines.get(i);

                if (!line.startsWith("cpu")) {
                    continue;
                }

                // A per-core line is recognised by its label: "cpuN" updates core N, so the lines
                // of later cores still reach their own core when an offline core has no line. The
                // bare "cpu" line updates the aggregate record.
                String[] values = line.split("\\s+");
                // NOTE: We assume that the first line is for the total on all CPUs, while
                //       the others are for each individual core on the device
                if (values[0].length() > 3) {
                    int core = Integer.parseInt(values[0].substring(3));
                    if (cpus.size() > core && cpus.get(core).getStat().update(values)) {
                        onlineCount++;
                    }
                } else {
                    if (cpuStat.update(values)) {
                        onlineCount++;
                    }
                }
            }
        }
    }

    /**
     * @return representative stats across all available cores
     * @see #cpuStat
     */
    public CpuStat getCpuStat() {
        return this.cpuStat;
    }

    /**
     * @return the list of CPU cores
     */
    public List<CpuCore> getCpus() {
        return this.cpus;
    }
}
