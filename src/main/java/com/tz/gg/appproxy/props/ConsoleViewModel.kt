/*
 * Backs a debug console screen. syncData copies Debuger.debugOn into the debugable LiveData on the
 * main thread, and syncDebugState later writes the LiveData's value back to Debuger.debugSwitch.
 * It also opens a version fragment and triggers an online config refresh.
 */
package com.tz.gg.appproxy.props

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dn.vi.app.base.arch.mvvm.AbsAppViewModel
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.config.OnlineConfig
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ofActivity
import unnamed.tip

class ConsoleViewModel: AbsAppViewModel() {

  /**
   * Starts unset, and syncDebugState treats an unset value as false.
   */
  val debugable = MutableLiveData<Boolean>()

  fun displayVersions(v: View) {
    val activity = v.context.ofActivity() ?: return
    val fragment = WbVerConsoleFragment.newInstance()
    fragment.rxShow(activity.supportFragmentManager, "ci:vers").subscribeBy { }
  }

  fun refreshOnlineCfg() {
    viewModelScope.launch {
      OnlineConfig.update(true)
      app.tip("ol refreshing")
    }
  }

  suspend fun syncData() {
    // LiveData.value may only be assigned on the main thread, so the write switches to
    // Dispatchers.Main whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
      debugable.value = Debuger.debugOn
    }
  }

  fun syncDebugState() {
    val newState = debugable.value ?: false
    if (Debuger.debugOn != newState) {
      Debuger.debugSwitch = newState
    }
  }

}
