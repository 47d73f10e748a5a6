package cn.eltavel.helper.baseinfo;

import cn.eltavel.helper.format.FileUtil;

/**
 * Container for individual sensor information.
 *
 */
public class SensorInfo {

    /**
     * The owning environment.
     */
    final Environment environment;

    /***
     * Is sensor enabled?
     */
    protected boolean enabled;

    /**
     * The type of sensor the current environment has.
     */
    protected Environment.SensorType sensorType;

    /**
     * The enabled flag starts false and changes only through setEnabled.
     */
    public SensorInfo(Environment environment, Environment.SensorType sensorType) {
        this.environment = environment;
        this.sensorType = sensorType;
    }

    public Environment.SensorType getSensorType() {
        return sensorType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // Describes only the type and the enabled flag; the owning environment is not included.
        return FileUtil.describe("SensorInfo", sensorType, enabled);
    }
}
