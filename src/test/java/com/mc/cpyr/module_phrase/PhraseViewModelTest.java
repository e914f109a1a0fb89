/*
 * Builds a PhraseViewModel straight from PhraseDatabase's DAO after initialising MMKV and AppMod
 * with the application, and reads the question it holds right after construction. It finds the
 * question's blank item and a wrong option, then checks answers against a plain Activity. A wrong
 * answer toasts and changes nothing. A right answer fills the blank, counts and credits the
 * balance, and blocks further taps until the next question.
 */
package com.mc.cpyr.module_phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.module_phrase.db.PhraseDatabase;
import com.mc.cpyr.module_phrase.ui.PhraseData;
import com.mc.cpyr.module_phrase.ui.PhraseItem;
import com.mc.cpyr.module_phrase.ui.PhraseViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.PhraseAnswer;

/** The idiom quiz: a question comes from the shipped phrase.db, an answer is checked against it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhraseViewModelTest {

    @Test
    public void answersAreCheckedAgainstTheDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        com.dn.vi.app.base.app.AppMod.INSTANCE.setApp(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhraseViewModel vm = new PhraseViewModel(PhraseDatabase.Companion.getInstance().phraseDao());

        // The question is read synchronously right after construction, so the view model has to
        // have loaded it by then.
        PhraseData data = vm.getPhraseLiveData().getValue();
        assertNotNull(data);
        PhraseItem blank = null;
        for (PhraseItem item : data.getList()) {
            if (item.isBlank()) blank = item;
        }
        assertNotNull(blank);
        PhraseAnswer right = vm.getRightAnswer();
        // wrong ends as the last option whose word differs from the right one's.
        PhraseAnswer wrong = null;
        for (PhraseAnswer a : data.getAnswerList()) {
            if (!a.getWord().equals(right.getWord())) wrong = a;
        }

        // The balance arrives on the main thread.
        BankProxy.Companion.getInstance().getUserMoney();
        shadowOf(Looper.getMainLooper()).idle();
        float before = BankProxy.Companion.getInstance().getUserMoney();
        vm.checkAnswer(activity, wrong);
        assertEquals("答错了，再想想", ShadowToast.getTextOfLatestToast());
        assertTrue(blank.isBlank());
        // The wrong answer leaves the blank empty and the total right count at 0.
        assertEquals(0, vm.getPhraseConfigLiveData().getValue().getTotalConfig().getRightCount());

        vm.checkAnswer(activity, right);
        // A tap in the second before the next question neither counts nor says wrong.
        ShadowToast.reset();
        vm.checkAnswer(activity, wrong);
        // After the reset, a null latest toast shows the blocked tap produced no toast at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isBlank());
        assertEquals(right.getWord(), blank.getWord());
        assertEquals(1, vm.getPhraseConfigLiveData().getValue().getTotalConfig().getRightCount());
        // The use count is 2: the wrong and the right tap each counted, and the blocked third tap
        // did not.
        assertEquals(2, (int) vm.getUseCountLiveData().getValue());
        assertTrue(BankProxy.Companion.getInstance().getUserMoney() > before);
    }
}
