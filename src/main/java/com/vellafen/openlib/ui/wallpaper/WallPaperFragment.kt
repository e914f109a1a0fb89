package com.vellafen.openlib.ui.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vellafen.openlib.R
import com.vellafen.openlib.gen.OpenSp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.ActivityJumper

/**
 * The first-launch wallpaper offer, over the page's content: "set" opens the keep-alive SDK's
 * wallpaper setting, "skip" does not; either emits once (1 set, 0 skipped) and removes the page.
 * Being shown is kept in [OpenSp.wallpaperShowTime], so it is offered once.
 */
class WallPaperFragment : Fragment() {

    private val result = PublishSubject.create<Int>()

    fun rxAdd(manager: FragmentManager, tag: String?): Observable<Int> {
        manager.beginTransaction()
            .add(android.R.id.content, this, tag)
            .commitAllowingStateLoss()
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.open_fragment_wallpaper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        OpenSp.instance.wallpaperShowTime = System.currentTimeMillis()
        view.findViewById<View>(R.id.wallpaperSet).setOnClickListener {
            ActivityJumper.gotoSetWallPaper(it.context)
            close(1)
        }
        view.findViewById<View>(R.id.wallpaperSkip).setOnClickListener {
            close(0)
        }
    }

    private fun close(code: Int) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        result.onNext(code)
        result.onComplete()
    }
}
