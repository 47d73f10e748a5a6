package cn.eltavel.helper.baseinfo;

/**
 * Filter for the SensorType values of a sensor list.
 *
 */

public interface SensorFilter {
    /**
     * Performs the filter operation on the current sensor type.
     *
     * @param type
     *            the sensor type being checked
     * @return true if the type should not be filtered
     */
    boolean accepts(Environment.SensorType type);
}
