/*
 * Reports whether the running VM's major version number is 2 or higher.
 */
package cn.eltavel.helper.baseinfo;

/**
 * 虚拟机是否为 ART
 */
public class ArtChecker {

	/**
	 * java.vm.version 为 2.0 及以上时是 ART，Dalvik 为 1.x
	 */
	public static boolean isArtRuntime() {
		String version = System.getProperty("java.vm.version");
		try {
			// Only the part before the first dot counts, so "2.1.0" gives 2 and true; a null
			// property or a non-numeric prefix lands in the catch and gives false.
			return Integer.parseInt(version.split("\\.")[0]) >= 2;
		} catch (Exception e) {
			return false;
		}
	}
}
