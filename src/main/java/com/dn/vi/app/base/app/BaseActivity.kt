package com.dn.vi.app.base.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The base of the app's activities: [initLayout] runs at the end of onCreate's super call, so a
 * subclass that sets its content view after `super.onCreate` gets fragment transactions committed
 * in initLayout executed once that view is in place.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Coroutines started here are cancelled when the activity is destroyed.
     */
    val scope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

    abstract fun initLayout()

    /**
     * Leaves the page. Subclasses add their exit transition after calling super.
     */
    open fun goBack() {
        finish()
    }

    /**
     * Called once when the activity is pausing on its way to finish.
     */
    open fun onFinishing() {
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            onFinishing()
        }
    }
}
