/*
 * Callback contract for a fling gesture, given both motion events and velocities.
 */
package unnamed;

public interface FlingListener {

    public boolean onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float velocityX, float velocityY);
}
