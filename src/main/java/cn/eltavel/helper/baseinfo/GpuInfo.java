package cn.eltavel.helper.baseinfo;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class GpuInfo {

    /**
     * Returns the clock frequency in MHz
     *
     * @param hz clock frequency in Hz or kHz
     * @return the frequency in MHz
     */
    private static int toMhz(int hz) {
        // Values below 100,000,000 are taken as kHz and the rest as Hz, so 450000 and 450000000
        // both give 450.
        return (hz < 100000000) ? hz / 1000 : hz / 1000000;
    }

    private static String readFirstLine(String file) throws IOException {
        List<String> lines = FileUtils.readLines(new File(file), "ASCII");
        // Only a file with exactly one line is accepted; anything else raises IOException.
        if (lines != null && lines.size() == 1) {
            return lines.get(0);
        } else {
            throw new IOException("Open File Faild or The File don't exists >> " + file);
        }
    }

    public static boolean isGpuAvailable(){
        File gpu = new File("/sys/class/kgsl/kgsl-3d0/gpuclk");
        return gpu.exists();
    }

    /**
     * Returns the GPU clock in MHz
     */
    public static int getGpuClock() throws IOException {
        // A non-numeric line throws NumberFormatException, which is not turned into an
        // IOException.
        int hz = Integer.parseInt(
                readFirstLine("/sys/class/kgsl/kgsl-3d0/gpuclk"));
        return toMhz(hz);
    }

    /**
     * Returns the GPU Maximal Clock in MHz
     */
    public static int getGpuMaxClock() throws IOException {
        int hz = Integer.parseInt(
                readFirstLine("/sys/class/kgsl/kgsl-3d0/max_gpuclk"));
        return toMhz(hz);
    }

}
