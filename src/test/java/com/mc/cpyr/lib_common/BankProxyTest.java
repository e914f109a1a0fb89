/*
 * Checks the wallet on the key-value store: the default balance, a random award inside the limit,
 * the credited sum, three-decimal formatting, and a second account reading the saved sum back.
 */
package com.mc.cpyr.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mc.cpyr.lib_common.game.bank.BankComponent;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.lib_common.game.bank.Decimal;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DefaultGameRule;

/** The wallet: a drawn award is credited to the balance, and the balance is kept for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BankProxyTest {

    @Test
    public void creditsADrawAndKeepsTheBalance() {
        // MMKV's native calls go to ShadowMMKV here, so the saved balance lives in memory for this
        // test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        BankProxy bank = BankProxy.Companion.getInstance();
        // The balance arrives on the main thread.
        bank.getUserMoney();
        shadowOf(Looper.getMainLooper()).idle();

        // Read after the idle, once the load posted by the first call has run.
        assertEquals(BankProxy.DEFAULT_INIT_MONEY, bank.getUserMoney(), 0.0001f);
        float award = bank.drawMoney(false);
        assertTrue("award " + award, award > 0f && award < BankProxy.DEFAULT_LIMIT_MONEY - BankProxy.DEFAULT_INIT_MONEY);
        bank.plusMoney(award);
        float balance = BankProxy.DEFAULT_INIT_MONEY + award;
        assertEquals(balance, bank.getUserMoney(), 0.0001f);
        // 8.8889 gives 8.888, so the value is cut to three decimals rather than rounded, which
        // would give 8.889.
        assertEquals("8.888", bank.checkMoneyLegal(8.8889f));

        // A new account built as on the next start reads the saved balance back.
        float[] restored = new float[1];
        new BankComponent.Builder()
                .setDefaultMoney(BankProxy.DEFAULT_INIT_MONEY)
                .setDecimal(Decimal.THREE_DECIMAL)
                .setTotalMoney(BankProxy.DEFAULT_TOTAL_MONEY)
                .setLimitMoney(BankProxy.DEFAULT_LIMIT_MONEY)
                .setGameRule(new DefaultGameRule())
                .build()
                .queryAccountMoney(money -> {
                    // The array lets the lambda hand the value out, and returning Unit satisfies
                    // the Kotlin function type.
                    restored[0] = money;
                    return kotlin.Unit.INSTANCE;
                });
        // Idling the main looper runs queryAccountMoney's callback, as it did for the first read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(balance, restored[0], 0.0001f);
    }
}
