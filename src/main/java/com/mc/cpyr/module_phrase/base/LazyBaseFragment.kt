/*
 * Base fragment that inflates a data-bound layout from getLayoutId and calls initData once per
 * view, at the first onResume after the view is made. The binding's lifecycle owner is the view's,
 * and scope is the view lifecycle's coroutine scope.
 */
package com.mc.cpyr.module_phrase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * 懒加载 Fragment：界面第一次可见 (onResume) 时才调用 initData
 */
abstract class LazyBaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    private var isLoaded = false

    /**
     * Reading scope before onCreateView or after onDestroyView fails, since viewLifecycleOwner
     * exists only while the view does.
     */
    val scope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting lets a fragment whose view is rebuilt, for example on return from the back
        // stack, run initData again.
        isLoaded = false
    }
}
