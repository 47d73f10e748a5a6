/*
 * Accepts files whose whole name is "cpu" followed by one or more digits, e.g. cpu0 or cpu12, but
 * not cpu or cpufreq.
 */
package cn.eltavel.helper.baseinfo;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * 只接受 cpu0、cpu1 ... 这样的 CPU 文件夹
 */
public class CpuDirFilter implements FileFilter {

	private static final Pattern CPU_DIR = Pattern.compile("cpu[0-9]+");

	@Override
	public boolean accept(File file) {
		return CPU_DIR.matcher(file.getName()).matches();
	}
}
