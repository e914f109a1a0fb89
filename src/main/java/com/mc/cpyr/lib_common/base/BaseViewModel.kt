/*
 * Base for view models that ends their Rx subscriptions when the model is cleared. It turns
 * failures of coroutines started through launch into messages on mStateLiveData, which
 * BaseDataBindVMFragment passes to handleError.
 */
package com.mc.cpyr.lib_common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MessageState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {

    /** 提示消息 */
    val mStateLiveData: MutableLiveData<MessageState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    /**
     * 订阅随 ViewModel 清除而取消
     */
    fun addSubscribe(disposable: Disposable?) {
        disposable?.let { compositeDisposable.add(it) }
    }

    /**
     * 协程随 ViewModel 清除而取消；失败的消息交给 mStateLiveData
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context) {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job ends normally instead of being posted as
            // an error.
            throw e
        } catch (e: Throwable) {
            // postValue works from any dispatcher. A null message falls back to the exception's
            // toString.
            mStateLiveData.postValue(MessageState(e.message ?: e.toString()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every added subscription but leaves the composite open for later
        // additions.
        compositeDisposable.clear()
    }
}
