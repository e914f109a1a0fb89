/*
 * A single-method callback that receives the amount of a scale change and the coordinates of its
 * focus point.
 */
package unnamed;

/**
 * 缩放变化时回调
 */
public interface ScaleChangeListener {

    void onScaleChange(float delta, float focusX, float focusY);

}
