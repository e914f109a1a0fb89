/*
 * Starts the scratch animation when the scratch action fires. Offline, it stops with a toast.
 * Otherwise it loads the scratch Lottie composition asynchronously and continues on the main
 * thread: it logs a click stat, clears the Lottie cache, picks the image folder for the current
 * style and plays the animation. The subscription is tied to the view lifecycle so that it is
 * disposed when the view is destroyed.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mc.cpyr.module_scratchers.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.LottieAnimationConfig
import unnamed.LottieCacheUtils
import unnamed.RxLottieLoader
import unnamed.StatTracker

class ScratchLottieLoadAction(private val fragment: ScratchersFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {

        // Returning here means that offline calls create no subscription and no lifecycle
        // observer.
        if (!fragment.isNetwork()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
            return
        }

        val disposable = RxLottieLoader(
            LottieAnimationConfig(
                animFileName = "scratch.json",
                imageAssetsFolder = "scratch_images_1"
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribeBy { compositions ->
            StatTracker.stScratchcardClick()
            LottieCacheUtils.clearCache(fragment.requireContext())

            // The image folder follows vm.styleRandom; values outside 0 to 4 leave the view's
            // current folder unchanged (the layout's scratch_images_1 at first).
            when (fragment.vm.getStyleRandom()) {
                2 -> fragment.binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                    "scratch_images_2"

                3 -> fragment.binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                    "scratch_images_3"

                0 -> fragment.binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                    "scratch_images"

                1 -> fragment.binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                    "scratch_images_1"

                4 -> fragment.binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                    "scratch_images_4"
            }

            // The composition is set after the folder choice above, so playback uses the folder
            // picked for this style.
            fragment.binding.scratchInc.scratchLottieAnim.setComposition(compositions)
            fragment.binding.scratchInc.scratchLottieAnim.playAnimation()
        }
        // Each call adds another observer to the view lifecycle. On ON_DESTROY it disposes this
        // load, so a late result never touches the destroyed view's binding.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })

    }

}
