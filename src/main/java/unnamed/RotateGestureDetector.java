/*
 * Turns two-finger touch events into rotation steps for a RotateListener. For each event with
 * exactly two pointers it computes their midpoint and the angle of the line between them. On MOVE
 * it reports the change from the previous angle; when a pointer lifts or the gesture is cancelled
 * it asks the listener to snap to a right angle. lastAngle and rotating carry state between
 * events, so each detector should receive a single gesture stream.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Describe: 图片旋转手势
 */

public class RotateGestureDetector {

    public interface RotateListener{
        void onRotate(int angle,int centerX,int centerY);
        void onToRightAngle(int centerX,int centerY);
    }

    public final Context context;
    public int lastAngle = 0;
    public final RotateListener listener;

    public RotateGestureDetector(Context context, RotateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Events with any other pointer count are not consumed and leave the state unchanged. A
        // one-finger ACTION_DOWN never reaches the switch, so the angle is actually reset on
        // POINTER_DOWN.
        if (motionEvent.getPointerCount() != 2){
            return false;
        }
        int centerX = (int) ((motionEvent.getX(0) + motionEvent.getX(1)) / 2);
        int centerY = (int) ((motionEvent.getY(0) + motionEvent.getY(1)) / 2);

        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        // atan2 gives the angle in degrees within -180 to 180.
        int angle = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)));
        switch (motionEvent.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                lastAngle = angle;
                rotating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                rotating = true;
                int delta = angle - lastAngle;
                // A jump larger than 45° means the angle wrapped across ±180. Example: lastAngle
                // 179 and angle -179 give delta -358, which reports +5, the same direction as the
                // real 2° turn.
                if (delta > 45){
                    notifyRotate(-5,centerX,centerY);
                }else if(delta < -45){
                    notifyRotate(5,centerX,centerY);
                }else{
                    notifyRotate(delta,centerX,centerY);
                }
                lastAngle = angle;
                break;
            case MotionEvent.ACTION_UP:
                rotating = false;
                break;
            // A POINTER_UP event still counts the lifting pointer, so this is where a two-finger
            // gesture normally ends and the snap is requested.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                notifyToRightAngle(centerX,centerY);
                lastAngle = angle;
                break;
        }
        return true;
    }

    public boolean rotating;

    public boolean isRotating() {
        return rotating;
    }

    private void notifyRotate(int angle,int centerX,int centerY){
        if (listener != null){
            listener.onRotate(angle,centerX,centerY);
        }
    }

    private void notifyToRightAngle(int centerX,int centerY){
        if (listener != null){
            listener.onToRightAngle(centerX,centerY);
        }
    }
}
