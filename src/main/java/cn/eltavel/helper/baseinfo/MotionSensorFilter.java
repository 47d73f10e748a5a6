/*
 * Sensor filter that PrimitiveSpecsLoader uses to choose which sensor types appear in the device
 * description.
 */
package cn.eltavel.helper.baseinfo;

class MotionSensorFilter implements SensorFilter {
    final PrimitiveSpecsLoader owner;

    /**
     * Constructor.
     *
     * @param loader the owning loader
     */
    MotionSensorFilter(PrimitiveSpecsLoader loader) {
        owner = loader;
    }

    @Override
    public boolean accepts(Environment.SensorType type) {
        // Seven types pass: light, accelerometer, gyroscope, magnetic field, gravity, linear
        // acceleration and rotation vector; every other type is rejected.
        return (type == Environment.SensorType.TYPE_LIGHT || type == Environment.SensorType.TYPE_ACCELEROMETER
                || type == Environment.SensorType.TYPE_GYROSCOPE || type == Environment.SensorType.TYPE_MAGNETIC_FIELD
                || type == Environment.SensorType.TYPE_GRAVITY || type == Environment.SensorType.TYPE_LINEAR_ACCELERATION
                || type == Environment.SensorType.TYPE_ROTATION_VECTOR);

    }
}
