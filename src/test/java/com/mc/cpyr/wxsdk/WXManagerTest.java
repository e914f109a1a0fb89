package com.mc.cpyr.wxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AccountBean;

/**
 * WeChat sign-in through WXManager: the account reaches the caller and is kept, a later query
 * without sign-in reads the kept account, and signing out forgets it.
 */
@RunWith(RobolectricTestRunner.class)
public class WXManagerTest {

    /** What one query answered: the code and the account. */
    private static final class Answer {
        final int code;
        final AccountBean account;

        Answer(int code, AccountBean account) {
            this.code = code;
            this.account = account;
        }
    }

    private static Answer query(WXManager manager, boolean autoLogin) throws InterruptedException {
        AtomicReference<Answer> answer = new AtomicReference<>();
        manager.queryAccountInfo((code, account) -> answer.set(new Answer(code, account)), autoLogin);
        return TestCoreSdk.await(answer::get);
    }

    @Test
    public void signInKeepsTheAccountUntilSignOut() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WXManager manager = new WXManager(activity, activity);

        // no kept account yet: without sign-in the query answers "none"
        Answer none = query(manager, false);
        assertEquals(-105, none.code);
        assertNull(none.account);

        Answer signedIn = query(manager, true);
        assertEquals(200, signedIn.code);
        assertNotNull(signedIn.account.getOpenid());
        assertFalse(signedIn.account.getNickname().isEmpty());

        // the kept account is read back (the write runs in the background)
        Answer kept = null;
        long until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            kept = query(manager, false);
            if (kept.code == 200) break;
            Thread.sleep(50);
        }
        assertEquals(200, kept.code);
        assertEquals(signedIn.account.getOpenid(), kept.account.getOpenid());
        assertEquals(signedIn.account.getNickname(), kept.account.getNickname());
        assertTrue(kept.account.getCreatedTime() > 0);

        manager.loginOut();
        assertEquals(Boolean.FALSE, WXManager.Companion.getLoginState().getValue());
        Answer gone = null;
        until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            gone = query(manager, false);
            if (gone.code == -105) break;
            Thread.sleep(50);
        }
        assertEquals(-105, gone.code);
    }
}
