/*
 * Wraps a Context's PackageManager and SensorManager. It looks up packages, lists non-system apps
 * as beans, and reports which of a fixed set of sensor types are present. Package lookups turn a
 * missing package into null or false. getInstalledApps builds one bean per user app, with a
 * formatted install date and a signature hash. getSensorDescriptions walks SensorType in
 * declaration order, checks each type for a default sensor, and keeps the descriptions the
 * optional filter allows.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import cn.eltavel.helper.bean.InstalledAppBean;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.format.FileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 手机上的应用和传感器
 */
public class Environment {

	/**
	 * 传感器类型，带中文说明
	 */
	public static enum SensorType {
		/**
		 * Each constant pairs a Sensor type id with its display text; declaration order is the
		 * order of getSensorDescriptions's output.
		 */
		TYPE_ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, "加速度传感器"),
		TYPE_MAGNETIC_FIELD(Sensor.TYPE_MAGNETIC_FIELD, "磁场传感器"),
		TYPE_ORIENTATION(Sensor.TYPE_ORIENTATION, "方向传感器"),
		TYPE_GYROSCOPE(Sensor.TYPE_GYROSCOPE, "陀螺仪"),
		TYPE_LIGHT(Sensor.TYPE_LIGHT, "光线传感器"),
		TYPE_PRESSURE(Sensor.TYPE_PRESSURE, "气压传感器"),
		TYPE_PROXIMITY(Sensor.TYPE_PROXIMITY, "距离传感器"),
		TYPE_GRAVITY(Sensor.TYPE_GRAVITY, "重力传感器"),
		TYPE_LINEAR_ACCELERATION(Sensor.TYPE_LINEAR_ACCELERATION, "线性加速度传感器"),
		TYPE_ROTATION_VECTOR(Sensor.TYPE_ROTATION_VECTOR, "旋转矢量传感器"),
		TYPE_RELATIVE_HUMIDITY(Sensor.TYPE_RELATIVE_HUMIDITY, "湿度传感器"),
		TYPE_AMBIENT_TEMPERATURE(Sensor.TYPE_AMBIENT_TEMPERATURE, "温度传感器");

		private final int type;
		private final String description;

		SensorType(int type, String description) {
			this.type = type;
			this.description = description;
		}

		public int getType() {
			return type;
		}

		public String getDescription() {
			return description;
		}
	}

	protected Context context;

	public Environment(Context context) {
		this.context = context;
	}

	/**
	 * 包没有安装时返回 null
	 */
	public PackageInfo getPackageInfo(String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * 包没有安装时返回 null
	 */
	public ApplicationInfo getApplicationInfo(String packageName) {
		try {
			return context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Gives the same answer as getPackageInfo(packageName) != null, because FileUtil.isInstalled
	 * makes the same lookup and catches the same exception.
	 */
	public boolean isPackageInstalled(String packageName) {
		return FileUtil.isInstalled(packageName, context);
	}

	/**
	 * 用户安装的应用 (不含系统应用)
	 */
	public List<InstalledAppBean> getInstalledApps() {
		PackageManager pm = context.getPackageManager();
		// The formatter is local to this call, so it is reused for every app but never shared
		// between threads.
		SimpleDateFormat format = new SimpleDateFormat(DateUtil.DATETIME_PATTERN);
		List<InstalledAppBean> apps = new ArrayList<InstalledAppBean>();
		// GET_SIGNATURES is requested so that info.signatures is filled for the signature hash
		// below.
		for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
			// Packages with no applicationInfo and packages flagged FLAG_SYSTEM are skipped.
			if (info.applicationInfo == null
					|| (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				continue;
			}
			InstalledAppBean bean = new InstalledAppBean();
			bean.setAppName(info.applicationInfo.loadLabel(pm).toString());
			bean.setPackageName(info.packageName);
			bean.setVersionCode(info.versionCode);
			bean.setVersionName(info.versionName);
			// firstInstallTime is milliseconds since the epoch, formatted with
			// DateUtil.DATETIME_PATTERN.
			bean.setAppInstallDate(format.format(new Date(info.firstInstallTime)));
			if (info.signatures != null && info.signatures.length > 0) {
				// Only the first signature counts, stored as the hex of its hashCode; a hash of -1
				// gives "ffffffff". Apps without signatures leave appSign unset.
				bean.setAppSign(Integer.toHexString(info.signatures[0].hashCode()));
			}
			apps.add(bean);
		}
		return apps;
	}

	/**
	 * 手机上有、且过滤器接受的传感器的说明
	 */
	public String[] getSensorDescriptions(SensorFilter filter) {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		List<String> descriptions = new ArrayList<String>();
		for (SensorType type : SensorType.values()) {
			SensorInfo info = new SensorInfo(this, type);
			// A null SensorManager marks every type as absent.
			info.setEnabled(manager != null && manager.getDefaultSensor(type.getType()) != null);
			// A null filter accepts every present type, and the filter is consulted only for types
			// that are present.
			if (info.isEnabled() && (filter == null || filter.accepts(type))) {
				descriptions.add(type.getDescription());
			}
		}
		// Returns an empty array, never null, when no type matches.
		return descriptions.toArray(new String[descriptions.size()]);
	}
}
