package com.dn.vi.app.base.arch.mvvm

import android.app.Application
import androidx.lifecycle.ViewModel
import com.dn.vi.app.base.app.AppMod

/**
 * A view model built with no argument that still reaches the Application, through [AppMod].
 */
abstract class AbsAppViewModel : ViewModel() {

    val app: Application
        get() = AppMod.app
}
