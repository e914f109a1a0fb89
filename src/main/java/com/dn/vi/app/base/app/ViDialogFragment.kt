package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The base of the app's dialogs: the content view comes from [onCreateRootView].
 */
abstract class ViDialogFragment : AppCompatDialogFragment() {

    /**
     * Coroutines started here are cancelled when the dialog fragment is destroyed.
     */
    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return onCreateRootView(inflater, container, savedInstanceState)
    }
}
