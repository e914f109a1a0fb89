/*
 * Shows a long custom toast inflated from the flower layout at the bottom of the screen, then
 * re-shows it every 2800 ms through a main-looper handler until dismiss is called. Message code 1
 * drives the repeat, and show and dismiss both clear pending code-1 messages first, so at most one
 * repeat is queued at a time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vi.daemon.wallpaper.guide.R;

public class FlowerToast implements Showable, Handler.Callback {
    public Handler handler;
    public Toast toast;
    public Context context;

    public FlowerToast(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void dismiss() {
        handler.removeMessages(1);
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            show();
        }
        return true;
    }

    @Override
    public void show() {
        // Without the wallpaper button check passing, nothing is shown and no repeat is scheduled,
        // so the loop stops on its own.
        if (!WallpaperButtonUtils.isWallPaperBtnAtBottom()) {
            return;
        }
        handler.removeMessages(1);
        if (toast != null) {
            toast.cancel();
        }
        if (context == null) {
            return;
        }
        toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.flower, null);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
        handler.sendEmptyMessageDelayed(1, 2800);
    }
}
