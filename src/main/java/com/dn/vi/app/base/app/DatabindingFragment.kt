package com.dn.vi.app.base.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A fragment whose root view comes from a data binding; [binding] is set before [initLayout] runs.
 */
abstract class DatabindingFragment<B : ViewDataBinding> : ViFragment() {

    lateinit var binding: B

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = onCreateDatabinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
