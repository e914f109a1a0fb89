/*
 * Base for game dialogs that turns the base dialog's root-binding hook into a typed binding a
 * subclass builds and then keeps for later use.
 */
package com.mc.cpyr.lib_common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment

/**
 * 游戏弹窗的基类：内容来自 onCreateDatabinding，按钮结果经 dispatchButtonClickObserver 交给 rxShow 的订阅者
 */
abstract class GameDialogFragment<B : ViewDataBinding> : LightDialogBindingFragment() {

    lateinit var binding: B

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // binding is assigned only here, so it is readable only after the root view has been
        // created; touching it earlier throws, because it is lateinit.
        binding = onCreateDatabinding(inflater, container)
        return binding
    }
}
