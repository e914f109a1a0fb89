package com.mc.cpyr.module_photo

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_camera.CameraFaceDispatch
import com.mc.cpyr.module_photo.databinding.PhotoMagicDialogLoadingResultBinding
import unnamed.Resource
import unnamed.SystemUiHelper

/**
 * The face scan shown after a photo is confirmed ("path"): the photo under the turning scanners
 * and a progress bar while CameraFaceDispatch compresses it; once the compressed photo is ready the
 * result page (/magic/camera/result/main) opens in its place.
 */
@Route(path = "/photo/scan")
class PhotoScanActivity : ViActivity() {
    private lateinit var binding: PhotoMagicDialogLoadingResultBinding
    private var progressAnim: ValueAnimator? = null

    override fun initLayout() {
        SystemUiHelper.immersiveSystemUi(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.photo_magic_dialog_loading_result)
        val path = intent.getStringExtra("path") ?: ""
        binding.loadingResultTitle.text = CameraFaceDispatch.type.value
        binding.loadingResultBackIv.setOnClickListener { finish() }
        Glide.with(binding.loadingResultScanFaceIv).load(path).centerCrop().into(binding.loadingResultScanFaceIv)
        binding.loadingResultScanTextTip.setText(R.string.photo_scan_tips)
        binding.loadingResultFirstScanIv.start()
        binding.loadingResultTwoScanIv.start()
        progressAnim = ValueAnimator.ofInt(0, 99).apply {
            duration = 3000
            addUpdateListener { showProgress(it.animatedValue as Int) }
            start()
        }

        // A photo of an earlier scan may still be held; only the one compressed now opens the result.
        // A photo that cannot be compressed closes the scan.
        val earlier = CameraFaceDispatch.liveCamera.value
        CameraFaceDispatch.liveCamera.observe(this) {
            if (it is Resource.Success && it !== earlier) {
                showProgress(100)
                ARouter.getInstance().build("/magic/camera/result/main").navigation()
                finish()
            } else if (it is Resource.Error && it !== earlier) {
                finish()
            }
        }
        CameraFaceDispatch.startCompress(this, path)
    }

    private fun showProgress(progress: Int) {
        binding.loadingResultScanProgress.progress = progress
        binding.loadingResultScanProgressTv.text = "$progress%"
        binding.loadingResultScanProgressStateTv.setText(
            if (progress < 100) R.string.photo_scan_state_scanning else R.string.photo_scan_state_done
        )
    }

    override fun onDestroy() {
        progressAnim?.cancel()
        binding.loadingResultFirstScanIv.stop()
        binding.loadingResultTwoScanIv.stop()
        super.onDestroy()
    }
}
