/*
 * Shows a dialog offering to unlock a face effect, either by watching a rewarded video ad or,
 * while the stored new-user value is still zero, through a free try. The face type arrives as a
 * string argument, is resolved to a FaceType and only picks the background image. The main button
 * starts a ten-second timer and then the video, and a CLOSE status unlocks only after that timer
 * has fired. Both unlock paths pass -3 to dispatchButtonClickObserver and then dismiss.
 */
package com.mc.cpyr.module_magic_camera.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.dn.vi.app.base.helper.TimeoutCont
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.lib_camera.gen.AppSp
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicDialogFeatureTipsBinding
import com.vellafen.apilib.ad.entity.AdStatus

import unnamed.SnackbarHelper
import unnamed.StatsTracker
import unnamed.CameraLogger

class FeatureTipsDialog : LightDialogBindingFragment() {

    /**
     * Assigned in onCreateRootBinding, which must run before onActivityCreated reads it.
     */
    private lateinit var binding: MagicDialogFeatureTipsBinding

    companion object {

        const val FACE_TYPE = "face_type"

        /**
         * The type is put in the arguments under FACE_TYPE, so it comes back when the fragment is
         * recreated.
         */
        fun newInstance(type: String): FeatureTipsDialog {
            val args = Bundle()
            args.putString(FACE_TYPE, type)
            val fragment = FeatureTipsDialog()
            fragment.arguments = args
            return fragment
        }

    }

    private var faceType = ""
    /**
     * Set only by the timeout job and never cleared.
     */
    private var isTimeOut = false

    override fun onCreateRootBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicDialogFeatureTipsBinding? {
        val binding = MagicDialogFeatureTipsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override val dialogWindowWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatsTracker.stZFunctionPopupShow()

        arguments?.let {
            faceType = it.getString(FACE_TYPE, "")
        }

        // first throws NoSuchElementException when no value matches, and the catch maps that to
        // BACK_CHILDHOOD, so a missing argument read as "" shows the back-to-childhood background.
        val type = try {
            FaceType.values().first { it.value == faceType }
        } catch (e: Exception) {
            FaceType.BACK_CHILDHOOD
        }
        // Any FaceType not listed keeps the layout's own background.
        when (type) {
            FaceType.BACK_CHILDHOOD -> {
                binding.featureTipsBg.setBackgroundResource(R.drawable.magic_camera_unlock_back_childhood_bg)
            }
            FaceType.AGE_CHANGE -> {
                binding.featureTipsBg.setBackgroundResource(R.drawable.magic_camera_unlock_ageing_bg)
            }
            FaceType.SWAP_GENDER -> {
                binding.featureTipsBg.setBackgroundResource(R.drawable.magic_camera_unlock_gender_bg)
            }
            FaceType.CARTOON -> {
                binding.featureTipsBg.setBackgroundResource(R.drawable.magic_camera_unlock_cartoon_bg)
            }
            else -> {

            }
        }

        binding.featureTipsBtn.setOnClickListener {

            StatsTracker.stZFunctionPopupClick()

            // After 10000 ms the job sets isTimeOut, which marks the ad as watched long enough.
            val timeoutJob = TimeoutCont(scope).createJob(10000L) {
                // 10秒后视为超时，之后广告关闭即按解锁处理
                isTimeOut = true
            }

            AdController.showVideoAd("unlock_video", childFragmentManager) {
                when (it) {
                    AdStatus.CLOSE -> {
                        // For example, closing at 12 s unlocks and dismisses, while closing at 4 s
                        // calls done on the job and shows an error snackbar, leaving the dialog
                        // open.
                        if (isTimeOut) {
                            dispatchButtonClickObserver(-3)
                            dismissAllowingStateLoss()
                        } else {
                            timeoutJob.done()
                            SnackbarHelper.showSnackbar("视频播放异常")
                        }
                    }
                    // UNKNOWN, LOAD_FAILED and SHOW_FAILED all give the same load-failure message,
                    // and other statuses do nothing.
                    AdStatus.UNKNOWN -> {
                        SnackbarHelper.showSnackbar("视频加载失败")
                    }
                    AdStatus.LOAD_FAILED -> {
                        SnackbarHelper.showSnackbar("视频加载失败")
                    }
                    AdStatus.SHOW_FAILED -> {
                        SnackbarHelper.showSnackbar("视频加载失败")
                    }
                    else -> {

                    }
                }
            }
        }

        // Storing the current time on click makes appNewUser non-zero, so the free-try link is
        // hidden in later dialogs.
        binding.featureTipsTryTitle.isVisible = AppSp.instance.appNewUser == 0L
        binding.featureTipsTryTitle.setOnClickListener {
            AppSp.instance.appNewUser = System.currentTimeMillis()

            dispatchButtonClickObserver(-3)
            dismissAllowingStateLoss()
        }
    }

    /**
     * These lifecycle overrides only call super and log the callback name.
     */
    override fun onDestroy() {
        super.onDestroy()
        CameraLogger.log.i("${FeatureTipsDialog::class.java.simpleName} onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CameraLogger.log.i("${FeatureTipsDialog::class.java.simpleName} onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        CameraLogger.log.i("${FeatureTipsDialog::class.java.simpleName} onPause")
    }

    override fun onResume() {
        super.onResume()
        CameraLogger.log.i("${FeatureTipsDialog::class.java.simpleName} onResume")
    }

    override fun onStart() {
        super.onStart()
        CameraLogger.log.i("${FeatureTipsDialog::class.java.simpleName} onStart")
    }

    override fun onStop() {
        super.onStop()
        CameraLogger.log.i("${FeatureTipsDialog::class.java.simpleName} onStop")
    }
}
