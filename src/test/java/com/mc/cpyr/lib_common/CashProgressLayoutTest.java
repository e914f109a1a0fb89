package com.mc.cpyr.lib_common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cash progress of the withdraw and red-packet dialogs: 0-30 on the first bar, the rest on the second, the gap in the bubble. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (the extra instrumented package is only the key): the wallet singleton made here
// stays out of the other tests, which expect a fresh one.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.wallet")
public class CashProgressLayoutTest {

    @Test
    public void theBarsAndTheBubbleFollowTheMoney() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CashProgressLayout layout = new CashProgressLayout(activity);
        // Bindings run once the view is attached, as in its dialogs.
        activity.setContentView(layout);
        layout.setMMoney(42.5f);
        layout.setMMax(100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        TextView pop = layout.findViewById(R.id.cash_progress_pop_tv);
        ProgressBar first = layout.findViewById(R.id.cash_progress_pb1);
        ProgressBar second = layout.findViewById(R.id.cash_progress_pb2);
        assertEquals("还差" + BankProxy.Companion.getInstance().checkMoneyLegal(57.5f) + "元提现", pop.getText().toString());
        assertEquals(30, first.getProgress());
        assertEquals(70, second.getMax());
        assertEquals(12, second.getProgress());
    }
}
