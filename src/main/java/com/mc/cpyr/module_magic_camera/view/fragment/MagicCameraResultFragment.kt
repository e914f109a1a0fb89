/*
 * Shows the effect result screen for a captured photo: a blurred copy of the photo, a horizontal
 * list of effect options, and the effect image returned by the view model. When `liveCamera` emits
 * a successful value, the fragment stores the camera data, blurs its bitmap, rebuilds `homeData`,
 * starts a video ad and sends an effect request. `vm.resultLiveData` returns a base64 string,
 * which is decoded and cached on the option recorded in `requestPosition`. Option clicks move the
 * single checked flag and set `paramPosition`. Save uses `paramPosition`, while share uses the
 * checked option. Both read the cached result bitmap.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.CameraFaceDispatch
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.lib_camera.dialog.TipsDialog
import com.mc.cpyr.lib_camera.entity.CameraData
import com.mc.cpyr.lib_camera.utils.ImageUtils
import com.mc.cpyr.lib_camera.vm.MagicCameraResultViewModel
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.entity.MagicCameraResultEntity
import com.mc.cpyr.module_magic_camera.view.adapter.MagicCameraResultAdapter
import com.mc.cpyr.module_magic_camera.view.dialog.ToastResultDialog
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.apilib.ad.entity.AdStatus
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.AppProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.CameraLogger
import unnamed.FaceDataProvider
import com.bumptech.glide.Glide
import unnamed.SnackbarHelper
import unnamed.StackBlurProcessor
import unnamed.StatsTracker
import com.dn.vi.app.cm.log.VLog

@Route(path = "/magic/camera/result")
class MagicCameraResultFragment : BaseDataBindVMFragment<MagicFragmentResultBinding>() {

    companion object {
        /**
         * Millisecond precision gives two shares made in the same second different file names;
         * formatting uses Locale.US so the digits do not depend on the device locale.
         */
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        /**
         * Passed to StackBlurProcessor.process every time stackBlurImg runs.
         */
        const val BLUR_RADIUS = 40

        private fun getLogger() = VLog.scoped("MagicCameraResultFragment")
    }

    /**
     * Assigned in initLayout; the liveCamera observer also calls setList on it.
     */
    private lateinit var adapter: MagicCameraResultAdapter

    /**
     * Null until liveCamera delivers a successful value; while null, handleImageByTxApi sends an
     * empty string with BACK_CHILDHOOD.
     */
    private var cameraData: CameraData? = null

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Lazy, so requireContext is first called on a share click, while the fragment is attached.
     */
    private val wxManager: WXManager by lazy {
        WXManager(requireContext(), this)
    }

    /**
     * The click handler clears the old flag before setting the new one, so clicks leave at most
     * one entry with isCheck set. Each successful liveCamera emission replaces the whole list.
     */
    private var homeData: MutableList<MagicCameraResultEntity> = ArrayList()

    /**
     * Index of the last clicked option, read by the click handler and the save button; it stays 1
     * until the first click.
     */
    private var paramPosition: Int = 1

    /**
     * Index of the option checked when the latest effect request was sent.
     */
    private var requestPosition: Int = -1

    /**
     * Created on first use by either showToastDialog or handleError.
     */
    private val dialogControl: GameDialogControl by lazy {
        GameDialogControl(this)
    }

    /**
     * NewInstanceFactory builds the view model reflectively, so MagicCameraResultViewModel needs a
     * no-argument constructor; it is scoped to this fragment.
     */
    private val vm: MagicCameraResultViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(MagicCameraResultViewModel::class.java)
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentResultBinding {
        return MagicFragmentResultBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return vm
    }

    /**
     * 上报效果选项的点击统计
     */
    private fun evn(type: FaceType, position: Int){
        // Only the listed positions report anything. For example, CARTOON reports only position 1,
        // and any FaceType outside these four reports nothing.
        when(type){
            FaceType.BACK_CHILDHOOD -> {
                when(position) {
                    0 -> StatsTracker.stZChildhoodOimageClick()
                    1 -> StatsTracker.stZChildhood10Click()
                    2 -> StatsTracker.stZChildhood20Click()
                    3 -> StatsTracker.stZChildhood30Click()
                }
            }
            FaceType.CARTOON -> {
                when(position) {
                    1 -> StatsTracker.stZCartoonMyselfClick()
                }
            }
            FaceType.AGE_CHANGE -> {
                when(position) {
                    0 -> StatsTracker.stZAgedOimageClick()
                    1 -> StatsTracker.stZAged50Click()
                    2 -> StatsTracker.stZAged60Click()
                    3 -> StatsTracker.stZAged70Click()
                    4 -> StatsTracker.stZAged80Click()
                }
            }

            FaceType.SWAP_GENDER-> {
                when(position) {
                    1 -> StatsTracker.stZGenderMaleClick()
                    2 -> StatsTracker.stZGenderFemaleClick()
                }
            }
            else -> {}
        }
    }

    /**
     * Records the checked index in requestPosition before sending, so the result observer caches
     * the reply on that option even if the user clicks another one meanwhile. With nothing
     * checked, it sends -1L as the parameter and leaves requestPosition at -1.
     */
    private fun handleImageByTxApi() {
        val path = cameraData?.base64 ?: ""
        val type = cameraData?.type ?: FaceType.BACK_CHILDHOOD

        val index = homeData.indexOfFirst { it.isCheck }
        requestPosition = index
        val param = if (index != -1) {
            homeData[index].parameter
        } else {
            -1L
        }

        vm.reqChangePic(type, param, path)

        // Hides the tips overlay while the request is pending; the result observer shows it again
        // if the reply is empty.
        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
    }

    /**
     * Runs block only when the ad closes. Load, show or unknown failures show a snackbar instead,
     * and all other statuses are ignored.
     */
    private fun playVideo(page: String, block: () -> Unit) {
        AdController.showVideoAd(page, childFragmentManager) {
            when (it) {
                AdStatus.CLOSE -> {
                    block()
                }

                AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.UNKNOWN -> {
                    SnackbarHelper.showSnackbar("视频加载失败")
                }
                else -> {

                }
            }
        }
    }

    override fun initLayout() {
        StatsTracker.stZResultPageShow()
        CameraFaceDispatch.uploadPointType("Z_result_page_show")
        // Injection runs before any listener is set up, so any injected fields are ready for the
        // rest of this method.
        ARouter.getInstance().inject(this)

        // A null config or a false audit flag falls through to the video-ad label.
        if (AppProxy.mmConfig?.audit == true) {
            binding.cameraResultInc.cameraResultLookVideoBtn.text = "马上解锁"
        } else {
            binding.cameraResultInc.cameraResultLookVideoBtn.text = "看视频马上解锁"
        }

        val lookVideo = binding.cameraResultInc.cameraResultLookVideoBtn
        lookVideo.addZoomAnim(this, 1.0f, 1.3f, 800)

        // Null or unsuccessful emissions are dropped, so the previous data and list stay in place.
        CameraFaceDispatch.liveCamera.observe(this) {
            if (it == null || !it.isSuccess) {
                return@observe
            }
            getLogger().i("camera data -> $it")
            cameraData = it.data

            // The blur runs before the request is sent, so the placeholder is visible while the
            // effect is pending.
            stackBlurImg(cameraData?.bitmap)

            //获取所有类型数据
            homeData = FaceDataProvider.getFaceData(cameraData)

            adapter.setList(homeData)
            // The ad and the effect request run together; this block only reports statistics when
            // the ad closes.
            playVideo("effect_video") {
                StatsTracker.stZResultPageAdVedioShow()
                CameraFaceDispatch.uploadPointType("Z_result_page_ad_vedio_show")
            }

            // Uses whichever option FaceDataProvider marked as checked in the new list, or -1L if
            // none is checked.
            handleImageByTxApi()
        }

        /**
         * @description: 返回事件
         */
        binding.cameraResultInc.cameraResultBackIv.setOnClickListener {
            showBackAdHandle()
        }
        /**
         * @description: 拿到所有类型的数据
         */
        homeData = FaceDataProvider.getFaceData(cameraData)

        adapter = MagicCameraResultAdapter(homeData)

        binding.cameraResultInc.cameraResultList.adapter = adapter
        binding.cameraResultInc.cameraResultList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // paramPosition is updated before the check flags move, and the rest of this handler reads
        // the clicked option through it.
        adapter.setOnItemChildClickListener { _, _, position ->

            evn(CameraFaceDispatch.type, position)

            paramPosition = position

            binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE

            val index = homeData.indexOfFirst { it.isCheck }
            if (index != -1) {
                homeData[index].isCheck = false
            }
            homeData[position].isCheck = true

            // A cached result is shown directly. A result flag without a bitmap, or no result at
            // all, falls back to the blurred photo; only the second case hides the buttons.
            if (homeData[paramPosition].result?.isResult == true) {
                val resultImg = homeData[paramPosition].result?.resultImg
                if (resultImg != null) {
                    binding.cameraResultInc.cameraResultBtnGroup.visibility = View.VISIBLE
                    binding.cameraResultInc.cameraResultIv.setImageBitmap(resultImg)
                    binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
                } else {
                    stackBlurImg(cameraData?.bitmap)
                }
            } else {
                binding.cameraResultInc.cameraResultBtnGroup.visibility = View.GONE
                stackBlurImg(cameraData?.bitmap)
            }

            // Restores the save button state for this option, which re-enables it after an earlier
            // click on another option disabled it.
            if (homeData[paramPosition].isSave) {
                binding.cameraResultInc.cameraResultSaveBtn.setEnabled(false)
                binding.cameraResultInc.cameraResultSaveBtn.text = "已保存"
            } else {
                binding.cameraResultInc.cameraResultSaveBtn.setEnabled(true)
                binding.cameraResultInc.cameraResultSaveBtn.text = "保存"
            }

            // Redraws every row, because both the old and new check flags changed.
            adapter.notifyDataSetChanged()
        }
        binding.cameraResultInc.cameraResultSaveBtn.setOnClickListener { view ->
            StatsTracker.stZResultPageSaveClick()
            CameraFaceDispatch.uploadPointType("Z_result_page_save_click")

            val button = view as AppCompatButton
            // Disabled before the null check, so the button stays disabled when no result bitmap
            // exists, until an option click with isSave false turns it back on.
            button.setEnabled(false)


            val resultImg = homeData[paramPosition].result?.resultImg
            CameraLogger.log.d("点击保存 resultImg = $resultImg")

            if (resultImg != null) {
                // Copied so a click during the save still marks the option that was saved, not the
                // newly selected one.
                val savePosition = paramPosition
                scope.launch(Dispatchers.Main) {
                    val saved = ImageUtils.saveToGallery2(requireContext(), resultImg)
                    CameraLogger.log.d("保存结果 = $saved")
                    if (saved == true) {
                        homeData[savePosition].isSave = true
                        button.text = "已保存"
                        showToastDialog(getString(R.string.result_save_suc_tips),saved)
                    } else {
                        homeData[savePosition].isSave = false
                        button.text = "保存失败"
                        showToastDialog(getString(R.string.result_save_fail_tips),saved)
                    }
                }
            }
        }

        /**
         * @description: 分享
         */
        binding.cameraResultInc.cameraResultShareBtn.setOnClickListener {
            StatsTracker.stZResultPageShareClick()
            CameraFaceDispatch.uploadPointType("Z_result_page_share_click")

            // Share uses the checked option, not paramPosition; the two can differ after
            // handleImageByTxApi runs with a list whose checked entry was never clicked.
            val index = homeData.indexOfFirst { it.isCheck }
            // When no option is checked, nothing is shared and no snackbar is shown.
            if (index != -1) {
                val resultImg = homeData[index].result?.resultImg
                if (resultImg == null) {
                    SnackbarHelper.showSnackbar(getString(R.string.result_fail_tips))
                } else {
                    val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
                    // Writes under a magicCamera folder in the app's external files directory,
                    // named with the timestamp.
                    val path = File(requireContext().getExternalFilesDir(""), "magicCamera/$name.jpg").path
                    // Each path the observable emits is passed to wxShare under the imagePath key;
                    // errors are only logged.
                    wxManager.bitMapToLocalFilePath(resultImg, path).subscribeBy(
                        onNext = { wxManager.wxShare(paramsMap = hashMapOf("imagePath" to it)) },
                        onError = { getLogger().e("share fail -> ${it.message}") }
                    )
                }
            }
        }


        /**
         * @description: 解锁视频
         */
        binding.cameraResultInc.cameraResultLookVideoBtn.setOnClickListener {
            StatsTracker.stZResultPageAdVedioClick()
            CameraFaceDispatch.uploadPointType("Z_result_page_ad_vedio_click")

            handleImageByTxApi()

            playVideo("effect_video") {
            }
        }
        /**
         * @description: 观察结果返回的数据
         */
        vm.resultLiveData.observe(this) {

            // An empty or null reply shows the tips overlay and keeps the current image and cache
            // unchanged.
            if (it.isNullOrEmpty()) {
                binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE
                return@observe
            }

            val bitmap = ImageUtils.base64ToBitmap(it)

            // The result is stored on the option that was checked when the request was sent.
            if (requestPosition != -1) {
                // The true flag marks the option as having a result, which the click handler uses
                // to show it again later. With requestPosition at -1, the bitmap is displayed but
                // not cached.
                homeData[requestPosition].result = MagicCameraResultEntity.Result(true, bitmap)
            }

            binding.cameraResultInc.cameraResultIv.setImageBitmap(bitmap)
            binding.cameraResultInc.cameraResultBtnGroup.visibility = View.VISIBLE
        }


        // Fills the cameraResultAd container; failures show the same snackbar as video ads.
        AdController.showNativeAd(
            "result_msg",
            binding.cameraResultInc.cameraResultAd,
            this
        ) {
            when (it) {
                AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.UNKNOWN -> {
                    SnackbarHelper.showSnackbar("视频加载失败")
                }

                else -> {
                }
            }
        }




        //监听返回事件
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                showBackAdHandle()
            }
        })
    }


    /**
     * Only opens the /app/main route; nothing here finishes or pops this screen.
     */
    private fun showBackAdHandle() {
        ARouter.getInstance().build("/app/main").navigation()
    }

    /**
     * 保存结果后弹窗显示
     */
    private fun showToastDialog(toast: String, result: Boolean) {
        // The result flag is passed through to the dialog with the text.
        dialogControl.showDialog(
            dialog = ToastResultDialog.newInstance(toast, result),
            manager = parentFragmentManager,
            tag = "ToastDialog"
        ) {

        }
    }

    /**
     * @description: 处理对应模型的图片
     */
    private fun stackBlurImg(bitmap: Bitmap?) {
        // A null bitmap does nothing at all, and the tips overlay is not shown.
        if (bitmap != null) {
            binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE

            // process runs on the calling thread before Glide receives the blurred result.
            val blur = StackBlurProcessor(bitmap)
            Glide.with(binding.cameraResultInc.cameraResultIv)
                .load(blur.process(BLUR_RADIUS))
                .into(binding.cameraResultInc.cameraResultIv)
        }
    }

    override fun handleError(errMsg: String) {
        // Hides the pending overlay before showing the face-check tips dialog.
        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE

        val dialog = TipsDialog.newInstance(
            getString(R.string.loading_check_face_tips_title),
            getString(R.string.loading_check_face_tips_sub_title)
        )
        dialogControl.showDialog(
            dialog = dialog,
            manager = parentFragmentManager,
            tag = "TipsDialog"
        ) {
            // Only a -3 result finishes the host activity; any other value leaves the screen open.
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }


}
