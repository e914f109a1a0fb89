/*
 * Callback that receives a rotation value each time one is reported.
 */
package unnamed;

public interface RotationListener {
    void onRotate(int rotation);
}
