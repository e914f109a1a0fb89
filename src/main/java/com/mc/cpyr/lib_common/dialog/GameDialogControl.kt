/*
 * Shows dialogs only when a network connection exists, and runs each show through a
 * ResumeTaskQueue bound to the given lifecycle owner. A Builder collects dialog-tag pairs in a
 * LinkedList. The builder overload pops one pair, shows it, and from that dialog's result callback
 * calls itself until the list is empty, so the dialogs appear one after another. Only the last
 * dialog's result reaches the caller's block, and -1 is passed when no dialog could be taken.
 */
package com.mc.cpyr.lib_common.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_common.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.LinkedList
import unnamed.AppContext
import unnamed.GameDialogInfo
import unnamed.NetworkHelper
import unnamed.ResumeTaskQueue
import unnamed.SnackbarHelper
import com.dn.vi.app.cm.log.VLog

/**
 * 游戏对话框管理器
 */
class GameDialogControl constructor(lifecycleOwner: LifecycleOwner) {

    private val app: Application = AppContext.app

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    private var queue = ResumeTaskQueue(lifecycleOwner)

    fun showDialog(
        dialog: LightDialogBindingFragment,
        manager: FragmentManager,
        tag: String,
        block: (Int) -> Unit
    ) {
        // With no network, a snackbar shows the connection error and block is never called.
        if (!NetworkHelper.isNetwork()) {
            logger().e("not network,show dialog fail!")
            val string = app.getString(R.string.network_cnn_err)
            SnackbarHelper.showSnackbar(string)
            return
        }
        // The show is handed to the queue rather than run now; each onNext value from rxShow is
        // passed to block.
        queue.submit {
            dialog.rxShow(manager, tag).subscribeBy(onNext = {
                block(it)
            })
        }
    }

    fun showDialog(builder: Builder, manager: FragmentManager, block: (Int) -> Unit) {
        if (!builder.dialogQueue.isEmpty()) {
            var dialogInfo: GameDialogInfo? = null
            try {
                // pop removes the head, so the list shrinks by one for each dialog shown.
                dialogInfo = builder.dialogQueue.pop()
            } catch (_: Exception) {

            }

            if (dialogInfo != null) {
                // 依次显示队列中的对话框，全部结束后回调最后的结果
                showDialog(dialogInfo.dialog, manager, dialogInfo.tag) {
                    // With two dialogs queued, the first one's result is dropped and only the
                    // second one's result reaches block.
                    if (!builder.dialogQueue.isEmpty()) {
                        showDialog(builder, manager, block)
                    } else {
                        block(it)
                    }
                }
            } else {
                logger().e("show dialog err -> dialog is null!")
                // -1 tells the caller that no dialog was shown.
                block(-1)
            }
        } else {
            logger().e("show dialog err -> dialog is null!")
            block(-1)
        }

    }


    class Builder {
        /**
         * The list is consumed in insertion order as showDialog(Builder, ...) shows the dialogs.
         */
        var dialogQueue: LinkedList<GameDialogInfo> = LinkedList()


        /**
         * 加入对话框
         *
         * @param dialog       对话框
         * @param tag          tag
         *
         * @return 当前 Builder
         */
        fun addDialog(dialog: LightDialogBindingFragment, tag: String): Builder {
            dialogQueue.add(GameDialogInfo(dialog, tag))
            return this
        }
    }

    companion object {
        private fun logger(): VLog.Logger = VLog.scoped("GameDialogControl")

    }

}
