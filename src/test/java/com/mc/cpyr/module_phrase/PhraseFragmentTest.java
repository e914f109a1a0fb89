/*
 * Runs the idiom quiz screen under Robolectric on a fixed 360x780 dp screen. setUp clears the kept
 * day and total progress and allows 50 answers a day. open builds PhraseActivity and lets 100 ms
 * pass. answer taps the right option or a wrong one, using the PhraseViewModel to know which is
 * which. idle advances the main looper's virtual clock, so the 1 s next-question delay and the 5 s
 * hint run in test time. The first test covers counting, a wrong answer, the hint, the video and
 * the reward; the second covers offline taps and the day's limit.
 */
package com.mc.cpyr.module_phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.lib_common.gen.AppSp;
import com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBinding;
import com.mc.cpyr.module_phrase.ui.PhraseActivity;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;
import com.mc.cpyr.module_phrase.ui.PhraseViewModel;
import com.mc.cpyr.module_phrase.ui.PhraseViewModelFactory;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.mc.cpyr.lib_common.TestGameAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.PhraseAnswer;

/**
 * The idiom quiz as a user meets it: /phrase/main shows /phrase/new with a question from phrase.db;
 * right answers count, a wrong one is told, the finger points at the answer after 5 s, five right
 * answers give the reward; a restart finds the progress kept.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, qualifiers = "w360dp-h780dp", instrumentedPackages = "games.sandbox.play")
public class PhraseFragmentTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestGameAds.start(app);
        // A new user: no answers kept yet, 50 a day.
        AppSp.Companion.getInstance().setPhraseDayConfig("");
        AppSp.Companion.getInstance().setPhraseTotalConfig("");
        AppSp.Companion.getInstance().setAppStepPhraseNum(50);
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs every message due in that
     * window, so delayed steps fire without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * findViewHolderForAdapterPosition returns null when that position has no bound view holder,
     * which would throw here.
     */
    private static View answerView(PhraseFragmentPhraseBinding binding, int position) {
        return binding.phraseAnswerRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * For a wrong answer, position ends at the last option whose word differs from the right
     * one's. If every option carried the right word, the tap would land on a right answer.
     */
    private static void answer(PhraseFragmentPhraseBinding binding, PhraseViewModel vm, boolean right) {
        PhraseAnswer rightAnswer = vm.getRightAnswer();
        int position = rightAnswer.getPosition();
        if (!right) {
            for (PhraseAnswer a : vm.getPhraseLiveData().getValue().getAnswerList()) {
                if (!a.getWord().equals(rightAnswer.getWord())) position = a.getPosition();
            }
        }
        answerView(binding, position).performClick();
        // A right answer brings the next question after 1 s.
        idle(1200);
    }

    private static PhraseActivity open() {
        PhraseActivity activity = Robolectric.buildActivity(PhraseActivity.class).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void rightAnswersCountAndFiveGiveTheReward() {
        PhraseActivity activity = open();
        PhraseFragment fragment = (PhraseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PhraseFragment.class.getSimpleName());
        assertNotNull(fragment);
        PhraseFragmentPhraseBinding binding = fragment.getBinding();
        // answer() reads the right answer from this instance, so it has to be the one the screen
        // takes its question from.
        PhraseViewModel vm = new ViewModelProvider(activity, new PhraseViewModelFactory()).get(PhraseViewModel.class);
        // The phrase grid holds 16 items.
        assertEquals(16, binding.phraseRecycler.getAdapter().getItemCount());
        assertEquals("今日剩余答题:50次", binding.phraseDayRemainingCountTv.getText().toString());
        // The load_msg native ad is in its place.
        assertEquals(1, binding.phraseAdLayout.getChildCount());
        List<String> videos = new ArrayList<>();
        // Registered without recursion, this records the tag of each AdDialogFragment attached
        // directly to the fragment; the list's size tells whether and when the rewarded video was
        // shown.
        fragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager m, Fragment f, Context context) {
                if (f instanceof AdDialogFragment) videos.add(f.getTag());
            }
        }, false);

        float before = BankProxy.Companion.getInstance().getUserMoney();
        answer(binding, vm, true);
        answer(binding, vm, true);
        assertEquals("累计答对:2题", binding.phraseTotalRightCountTv.getText().toString());
        // A right answer credits the balance; two right answers raise it above the reading taken
        // before them.
        assertTrue(BankProxy.Companion.getInstance().getUserMoney() > before);

        answer(binding, vm, false);
        assertEquals("答错了，再想想", ShadowToast.getTextOfLatestToast());
        assertEquals("累计答对:2题", binding.phraseTotalRightCountTv.getText().toString());
        // Three taps so far, two right and one wrong, leave 50 - 3 = 47, so a wrong answer also
        // uses up one of the day's answers.
        assertEquals("今日剩余答题:47次", binding.phraseDayRemainingCountTv.getText().toString());

        // Idle for 5 s: the finger points at the right answer, which is marked.
        idle(5100);
        assertTrue(answerView(binding, vm.getRightAnswer().getPosition()).isSelected());

        // The fourth answer goes through the rewarded video; then two more right answers.
        assertTrue(videos.isEmpty());
        answer(binding, vm, true);
        assertEquals(1, videos.size());
        answer(binding, vm, true);
        // After four right answers, the reward label counts down to the fifth; after five, it
        // offers the claim.
        assertEquals("再答对1题领奖励", binding.phraseDayRewardRemainingCountTv.getText().toString());
        answer(binding, vm, true);
        assertEquals("领取奖励", binding.phraseDayRewardRemainingCountTv.getText().toString());

        float beforeReward = BankProxy.Companion.getInstance().getUserMoney();
        // Claiming credits the balance with a toast, and the label goes back to needing five more
        // right answers.
        binding.phraseDayRewardRemainingCountTv.performClick();
        idle(100);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获得"));
        assertTrue(BankProxy.Companion.getInstance().getUserMoney() > beforeReward);
        assertEquals("再答对5题领奖励", binding.phraseDayRewardRemainingCountTv.getText().toString());

        // A restart finds the day's and the total progress kept.
        activity.finish();
        PhraseActivity again = open();
        PhraseFragment second = (PhraseFragment) again.getSupportFragmentManager()
                .findFragmentByTag(PhraseFragment.class.getSimpleName());
        assertEquals("累计答对:5题", second.getBinding().phraseTotalRightCountTv.getText().toString());
        assertEquals("今日剩余答题:44次", second.getBinding().phraseDayRemainingCountTv.getText().toString());
    }

    @Test
    public void offlineOrPastTheDaysAnswersNothingCounts() {
        // A day of two answers.
        AppSp.Companion.getInstance().setAppStepPhraseNum(2);
        PhraseActivity activity = open();
        PhraseFragment fragment = (PhraseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PhraseFragment.class.getSimpleName());
        PhraseFragmentPhraseBinding binding = fragment.getBinding();
        PhraseViewModel vm = new ViewModelProvider(activity, new PhraseViewModelFactory()).get(PhraseViewModel.class);
        assertEquals("今日剩余答题:2次", binding.phraseDayRemainingCountTv.getText().toString());

        // Offline, a tap is told and not counted.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved here so it can be restored after the offline tap.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        answer(binding, vm, true);
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
        // The offline tap shows the network error and leaves the remaining count at 2.
        assertEquals("今日剩余答题:2次", binding.phraseDayRemainingCountTv.getText().toString());
        shadowOf(cm).setActiveNetworkInfo(online);

        answer(binding, vm, true);
        answer(binding, vm, false);
        // One right and one wrong answer use up both; the next tap is refused with the used-up
        // toast, and the total stays at the single right answer.
        assertEquals("今日剩余答题:0次", binding.phraseDayRemainingCountTv.getText().toString());
        answer(binding, vm, true);
        assertEquals("今日答题次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals("累计答对:1题", binding.phraseTotalRightCountTv.getText().toString());
    }
}
