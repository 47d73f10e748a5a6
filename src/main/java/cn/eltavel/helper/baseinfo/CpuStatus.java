package cn.eltavel.helper.baseinfo;

import java.util.List;

/**
 * Tracks whether any CPU core has reached the maximum frequency of the first core.
 *
 */
public class CpuStatus {

    protected CpuTopology cpuTopology;
    /**
     * The max frequency of the first CPU core.
     */
    protected int maxFreq;

    /**
     * Is CPU at max freq?
     */
    protected boolean atMaxFreq;

    public CpuStatus() {
        cpuTopology = new CpuTopology();

        List<CpuCore> cpus = cpuTopology.getCpus();
        if (cpus != null && !cpus.isEmpty()) {
            // Stays 0 when no core exists or the first core's max frequency cannot be read.
            maxFreq = cpus.get(0).getMaxFreq();
        }

    }

    public void refresh() {
        // Once any core matches, the flag stays set and later calls skip polling entirely.
        if (!atMaxFreq) {
            List<CpuCore> cpuCores = cpuTopology.getCpus();
            for (int i = 0; i < cpuCores.size(); i++) {
                CpuCore cpuCore = cpuCores.get(i);
                cpuCore.refreshCurFreq();
                if (cpuCore.getCurFreq() == maxFreq) {
                    atMaxFreq = true;
                }
            }

        }
    }

    public boolean isAtMaxFreq() {
        return atMaxFreq;
    }


}
