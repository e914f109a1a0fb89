package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Shows a fragment and hands its button clicks to the caller as an Observable of button codes.
 * The fragment is shown at once, whether or not the Observable is subscribed; the fragment calls
 * [dispatchButtonClickObserver] for each click, and the stream completes when the fragment is
 * destroyed.
 */
class BtnInterfaceObserver(private val fragment: Fragment) {

    private var subject: PublishSubject<Int>? = null

    private fun newSubject(): PublishSubject<Int> {
        // A new show ends the stream of the previous one.
        subject?.onComplete()
        val s = PublishSubject.create<Int>()
        subject = s
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    s.onComplete()
                }
            }
        })
        return s
    }

    fun rxShow(manager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<Int> {
        val s = newSubject()
        dialog.show(manager, tag)
        return s
    }

    fun rxReplace(manager: FragmentManager, containerId: Int, tag: String?, target: Fragment): Observable<Int> {
        val s = newSubject()
        manager.beginTransaction()
            .replace(containerId, target, tag)
            .commitAllowingStateLoss()
        return s
    }

    fun dispatchButtonClickObserver(which: Int) {
        subject?.onNext(which)
    }
}
