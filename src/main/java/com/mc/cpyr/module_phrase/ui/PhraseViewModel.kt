/*
 * Runs the phrase puzzle. nextPhrase reads one crossing pair from PhraseDao, lays it out as the
 * first row and first column of a 4x4 grid, blanks one cell and builds up to eight answer choices;
 * checkAnswer counts each try against the daily limit, fills the blank on a right answer and moves
 * to the next puzzle after a second. Counters live in dayConfig and totalConfig, which saveConfig
 * stores as JSON in AppSp and posts through phraseConfigLiveData. The other LiveData carry the
 * grid, one filled cell, the gold animation kind and the day's use count.
 */
package com.mc.cpyr.module_phrase.ui

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.gen.AppSp
import com.mc.cpyr.module_phrase.db.dao.PhraseDao
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PhraseAnswer
import unnamed.PhraseDayConfig
import unnamed.PhraseTotalConfig
import unnamed.TaskModelBase

/**
 * 一格：word 为显示的字，isBlank 为待填的空格，isWord 为属于成语的格子
 */
data class PhraseItem(var word: String, val position: Long, var isBlank: Boolean, val isWord: Boolean)

data class PhraseData(val list: MutableList<PhraseItem>, val answerList: MutableList<PhraseAnswer>)

data class PhraseConfig(val totalConfig: PhraseTotalConfig, val dayConfig: PhraseDayConfig)

/**
 * 成语填字：题目从 PhraseDao 取一横一竖首字相同的两条成语，排成 4x4 网格并挖去一个字；
 * 答题记录 (每日与累计) 存在 AppSp
 */
class PhraseViewModel(private val dao: PhraseDao) : ViewModel() {

    /**
     * ANSWER_SIZE caps the choices, REWARD_RIGHT_COUNT right answers earn one reward, and the two
     * GOLD_ANIM values tell the page which animation goldAnimLiveData asks for.
     */
    companion object {
        const val GRID_SIZE = 4
        const val ANSWER_SIZE = 8
        const val REWARD_RIGHT_COUNT = 5
        const val GOLD_ANIM_ANSWER = 1
        const val GOLD_ANIM_REWARD = 2
    }

    private val gson = Gson()
    private val sp = AppSp.instance

    val phraseLiveData = MutableLiveData<PhraseData>()
    val phraseConfigLiveData = MutableLiveData<PhraseConfig>()
    val phraseItemLiveData = MutableLiveData<PhraseItem>()
    val goldAnimLiveData = MutableLiveData<Int>()
    val useCountLiveData = MutableLiveData<Int>()

    /**
     * A missing or empty stored string starts fresh counters.
     */
    private var totalConfig = sp.phraseTotalConfig.takeUnless { it.isNullOrEmpty() }
        ?.let { gson.fromJson(it, PhraseTotalConfig::class.java) } ?: PhraseTotalConfig()
    /**
     * Must stay below sp, because properties are initialised in declaration order and
     * loadDayConfig reads sp.
     */
    private var dayConfig = loadDayConfig()

    private var blankItem: PhraseItem? = null
    private var rightAnswer: PhraseAnswer? = null

    /**
     * Runs after both configs are loaded, so the first post carries the stored counts; nextPhrase
     * then posts the first grid.
     */
    init {
        postConfig()
        nextPhrase()
    }

    private fun loadDayConfig(): PhraseDayConfig {
        val stored = sp.phraseDayConfig.takeUnless { it.isNullOrEmpty() }
            ?.let { gson.fromJson(it, PhraseDayConfig::class.java) }
        // A record from an earlier day is dropped and a fresh one built with today's limit from
        // appStepPhraseNum; on the same day the stored counts and limit carry over.
        return if (stored != null && TaskModelBase.isSameDay(stored.time, System.currentTimeMillis())) {
            stored
        } else {
            PhraseDayConfig(dayCount = sp.appStepPhraseNum)
        }
    }

    /**
     * 出下一题；库里没有题目时不变
     */
    fun nextPhrase() {
        val cross = dao.randomCross() ?: return
        val horizontal = listOf(cross.h_a, cross.h_b, cross.h_c, cross.h_d)
        val vertical = listOf(cross.a, cross.b, cross.c, cross.d)
        // Cells are numbered row by row: row 0 is cells 0 to 3 and column 0 is cells 0, 4, 8 and
        // 12. Cell 0 is written by both loops and the vertical word's first character wins, the
        // shared one; the other nine cells stay empty and outside any word.
        val list = MutableList(GRID_SIZE * GRID_SIZE) { PhraseItem("", it.toLong(), false, false) }
        for (i in 0 until GRID_SIZE) {
            list[i] = PhraseItem(horizontal[i], i.toLong(), false, true)
            list[i * GRID_SIZE] = PhraseItem(vertical[i], (i * GRID_SIZE).toLong(), false, true)
        }
        // Any cell but the shared first one may be the blank.
        val blank = list[listOf(1, 2, 3, GRID_SIZE, GRID_SIZE * 2, GRID_SIZE * 3).random()]
        val rightWord = blank.word
        blank.word = ""
        blank.isBlank = true
        blankItem = blank

        // The set keeps insertion order and drops repeats, so the right word stays in and no
        // choice appears twice. Up to ANSWER_SIZE phrases give up to 32 candidates, stopping at 8
        // distinct; too few rows or many repeats leave fewer than 8 choices.
        val words = LinkedHashSet<String>()
        words.add(rightWord)
        for (p in dao.randomPhrases(cross.id, ANSWER_SIZE)) {
            for (w in listOf(p.a, p.b, p.c, p.d)) {
                if (words.size < ANSWER_SIZE) words.add(w)
            }
        }
        val answers = words.shuffled().mapIndexed { index, w -> PhraseAnswer(w, index) }.toMutableList()
        // Always found, since rightWord was the first word added to the set.
        rightAnswer = answers.first { it.word == rightWord }
        phraseLiveData.value = PhraseData(list, answers)
    }

    fun getRightAnswer(): PhraseAnswer? = rightAnswer

    /**
     * 答题：算一次答题数；答对则填字、加钱、飞金币，随后出下一题；答错提示
     */
    fun checkAnswer(activity: Activity, answer: PhraseAnswer) {
        // Once the day's limit is reached, a try is refused before anything is counted.
        if (dayConfig.useCount >= dayConfig.dayCount) {
            Toast.makeText(activity, "今日答题次数已用完", Toast.LENGTH_SHORT).show()
            return
        }
        // Between a right answer and the next puzzle there is no blank, so taps in that second are
        // ignored and not counted.
        val blank = blankItem ?: return
        // A wrong try uses up a try just as a right one does.
        dayConfig.useCount++
        totalConfig.totalUseCount++
        if (answer.word == rightAnswer?.word) {
            totalConfig.rightCount++
            dayConfig.rightRewardCount++
            blank.word = answer.word
            blank.isBlank = false
            blankItem = null
            phraseItemLiveData.value = blank
            BankProxy.instance.plusMoney(BankProxy.instance.drawMoney())
            goldAnimLiveData.value = GOLD_ANIM_ANSWER
            // viewModelScope cancels the pending next puzzle if the ViewModel is cleared.
            viewModelScope.launch {
                delay(1000)
                nextPhrase()
            }
        } else {
            Toast.makeText(activity, "答错了，再想想", Toast.LENGTH_SHORT).show()
        }
        // Saving on both branches keeps the stored counters equal to the ones shown.
        saveConfig()
        useCountLiveData.value = dayConfig.useCount
    }

    /**
     * 答对 5 题后领奖
     */
    fun receiveReward(activity: Activity) {
        // Extra right answers carry over: with 7 counted, one claim leaves 2.
        if (dayConfig.rightRewardCount < REWARD_RIGHT_COUNT) return
        dayConfig.rightRewardCount -= REWARD_RIGHT_COUNT
        val money = BankProxy.instance.drawMoney()
        BankProxy.instance.plusMoney(money)
        goldAnimLiveData.value = GOLD_ANIM_REWARD
        Toast.makeText(activity, "获得${BankProxy.instance.checkMoneyLegal(money)}元", Toast.LENGTH_SHORT).show()
        saveConfig()
    }

    /**
     * Both configs are written in full each time, then posted to the page.
     */
    private fun saveConfig() {
        sp.phraseDayConfig = gson.toJson(dayConfig)
        sp.phraseTotalConfig = gson.toJson(totalConfig)
        postConfig()
    }

    private fun postConfig() {
        phraseConfigLiveData.value = PhraseConfig(totalConfig, dayConfig)
    }
}
