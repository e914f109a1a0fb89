/*
 * Declares the view roles that the cornucopia tab's components drive. Inner is implemented by
 * CornucopiaMainView. On a TInner, CornucopiaFragment calls one add method per game that is
 * switched on, then calls refreshTask.
 */
package com.mc.cpye.vest.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import unnamed.TodayMoneyTaskModel;

/**
 * The views of the cornucopia tab as its components (presenters) see them: Inner is the main
 * money view, TInner the daily task list.
 */
public interface ICornucopiaView {

    /**
     * Receives the end of a make-money click; CornucopiaMainView calls it from makeMoneyClickStep.
     */
    interface onMakeMoneyClickResultListener {
        void onResult();
    }

    interface Inner {
        /**
         * Sets the daily limit that CornucopiaMainView shows after the remaining count in
         * refreshSuspenseMoneyAwardNum.
         */
        void limitSuspenseMoneyView(int num);

        void setStageAwardClickListener(View.OnClickListener listener);

        void setMakeMoneyClickListener(View.OnClickListener listener);

        void setMakeMoneyClickResultListener(onMakeMoneyClickResultListener listener);

        void setWithdrawClickListener(View.OnClickListener listener);

        void makeMoneyClickStep();

        void setMoney(String money);

        /**
         * progress is read against max; CornucopiaMainView applies max first.
         */
        void setRedPacketProgress(int progress, int max);

        void refreshSuspenseMoneyAwardNum(int num);

        void setStageTips(String tips);
    }

    interface TInner {
        ViewGroup getView();

        List<TodayMoneyTaskModel.TodayMoneyTask> getTasks();

        void refreshTask();

        void refreshTaskProgress(int position, boolean isMove);

        void setAdapterClickListener(OnItemChildClickListener listener);

        void setTaskData(List<TodayMoneyTaskModel.TodayMoneyTask> data);

        void setStageTips(String tips);

        void addLotteryTask();

        void addPhraseTask();

        void addScratchTask();
    }

    /**
     * Adds no members to TInner.
     */
    interface TaskView extends TInner {
    }
}
