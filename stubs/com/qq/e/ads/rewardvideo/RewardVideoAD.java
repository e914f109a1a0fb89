// Stand-in for the GDT SDK's rewarded video com.qq.e.ads.rewardvideo.RewardVideoAD (served by no
// registry). loadAD answers on the main thread (load, cached) for a placement id, or onError
// without one; showAD puts a plain placeholder over the activity's content and plays it through in
// the SDK's order: show, exposure, video complete, reward, then close (the placeholder is removed).
// A click on the placeholder reports a click.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        main.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "no placement id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (!loaded || shown) {
            main.post(() -> listener.onError(new AdError(4014, "video ad not loaded or already shown")));
            return;
        }
        shown = true;
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        TextView view = null;
        if (content != null) {
            view = new TextView(activity);
            view.setText("video: " + posId);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> listener.onADClick());
            content.addView(view);
        }
        final TextView shownView = view;
        listener.onADShow();
        listener.onADExpose();
        main.post(() -> {
            listener.onVideoComplete();
            listener.onReward(Collections.singletonMap("transId", (Object) posId));
            if (content != null && shownView != null) content.removeView(shownView);
            listener.onADClose();
        });
    }
}
