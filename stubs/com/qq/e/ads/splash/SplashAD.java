// Stand-in for the GDT SDK's standard splash ad com.qq.e.ads.splash.SplashAD (served by no
// registry). fetchAdOnly answers on the main thread with a placeholder made from the placement id
// (onADLoaded), or onNoAD when there is no placement id; showAd draws the placeholder into the
// container (present, exposure), a click on it reports a click, and it is dismissed after a 5 s
// countdown (ticks each second).
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long COUNTDOWN_MS = 5000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean dismissed;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        main.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "no placement id"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            main.post(() -> listener.onNoAD(new AdError(4014, "splash ad not loaded")));
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText("splash: " + posId);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        for (long left = COUNTDOWN_MS - 1000L; left >= 0; left -= 1000L) {
            final long millisLeft = left;
            main.postDelayed(() -> {
                if (dismissed) return;
                listener.onADTick(millisLeft);
                if (millisLeft == 0) {
                    dismissed = true;
                    container.removeView(view);
                    listener.onADDismissed();
                }
            }, COUNTDOWN_MS - left);
        }
    }
}
