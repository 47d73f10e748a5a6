/*
 * Marker type with no methods; execute returns the started TaskThread through it.
 */
package cn.eltavel.helper.message;

public interface TaskHandle {
}
