/*
 * Ties a ViewModel's messages to the fragment's view lifecycle. onViewCreated observes
 * mStateLiveData with viewLifecycleOwner, so the observer goes away with each destroyed view and
 * is added again for the next one. It subscribes before calling initData.
 */
package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.DatabindingFragment
import unnamed.tip

/**
 * 带 ViewModel 的数据绑定 Fragment：initLayout 之后调用 initData；
 * ViewModel 的提示消息 (mStateLiveData) 交给 handleError，默认以 toast 提示
 */
abstract class BaseDataBindVMFragment<B : ViewDataBinding> : DatabindingFragment<B>() {

    abstract fun getViewModel(): BaseViewModel

    open fun initData() {}

    open fun handleError(errMsg: String) {
        tip(errMsg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().mStateLiveData.observe(viewLifecycleOwner, Observer { handleError(it.message) })
        initData()
    }
}
