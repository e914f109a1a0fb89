/*
 * Lets the user drag a video player around inside its FrameLayout parent. On press it records the
 * finger's raw screen position and the finger's offset from the player's margins. On move it sets
 * the margins so that offset is kept, clamped to 0 through maxLeftMargin and 0 through
 * maxTopMargin. On release it consumes the event only when the finger moved 5 px or more, so a tap
 * still reaches click handling. The player needs FrameLayout.LayoutParams, or the casts throw.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class TouchDragListener implements View.OnTouchListener {
    public GSYBaseVideoPlayer player;
    /**
     * Raw screen position at ACTION_DOWN, used at ACTION_UP to tell a drag from a tap.
     */
    public int startRawX;
    public int startRawY;
    /**
     * Finger position minus the margins at ACTION_DOWN, which keeps the same point of the player
     * under the finger while dragging.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Upper bounds for the margins; the lower bound is 0.
     */
    public int maxLeftMargin;
    public int maxTopMargin;

    public TouchDragListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin){
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates are used because the player moves under the finger, which would
        // shift coordinates measured relative to the view.
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        // ACTION_MASK strips the pointer index, so multi-touch values compare correctly; other
        // actions such as ACTION_CANCEL fall through to return false.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Example: down at (100,200) and up at (103,204) differ by less than 5 on both axes,
            // so false is returned and the tap counts as a click; up at (100,210) returns true.
            case MotionEvent.ACTION_UP: {
                // consume the event when the view was dragged rather than clicked
                return Math.abs(startRawY - eventY) >= 5 || Math.abs(startRawX - eventX) >= 5;
            }
            case MotionEvent.ACTION_DOWN: {
                startRawX = eventX;
                startRawY = eventY;
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                offsetX = (int) (eventX - lParams.leftMargin);
                offsetY = (int) (eventY - lParams.topMargin);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: down at raw (300,400) with margins (50,80) gives an offset of
                // (250,320); a move to (350,420) then sets the margins to (100,100).
                layoutParams.leftMargin = eventX - offsetX;
                layoutParams.topMargin = eventY - offsetY;
                if (layoutParams.leftMargin >= maxLeftMargin) {
                    layoutParams.leftMargin = maxLeftMargin;
                }
                if (layoutParams.topMargin >= maxTopMargin) {
                    layoutParams.topMargin = maxTopMargin;
                }
                // The lower clamps run after the upper ones, so a negative maximum still ends at
                // 0.
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                player.setLayoutParams(layoutParams);
                break;
            }
        }
        // false for down and move lets the view go on receiving its own touch handling.
        return false;
    }
}
