/*
 * Shows a horizontally paged list of wallpapers handed in through the fragment arguments, starting
 * at a given index, and plays the media of whichever page is current. initData reads the
 * arguments, binds the adapter and installs a ViewPagerLayoutManager; the manager's callbacks then
 * drive playCurVideo, wpImageIndex and the title. The arrow buttons only scroll the list, leaving
 * the index update to onPageSelected. The unlock button downloads the current image into the
 * activity-scoped view model and puts a rewarded video ad in front of the lock-screen dialog.
 * wpImageList must be filled by initData before any other member reads it.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.ui.PlayerView
import com.mc.cpyr.lib_camera.utils.ImageUtils
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_player.AmazingVideoPlayer
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.adapter.WallpaperShowDetailAdapter
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
import com.mc.cpyr.module_wallpaper.dialog.LockScreenTipDialog
import com.mc.cpyr.module_wallpaper.entity.WallpaperParamEntity
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.vm.WallpaperDetailViewModel
import com.vellafen.apilib.ad.entity.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CameraLogger
import unnamed.OnViewPagerListener
import unnamed.SnackbarHelper
import unnamed.onceClick
import androidx.lifecycle.ViewModelProvider

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseDataBindVMFragment<WallpaperFragmentDetailBinding>() {

    private val player: AmazingVideoPlayer by lazy {
        AmazingVideoPlayer(requireContext(), this)
    }

    /**
     * Scoped to the activity rather than the fragment, so the bitmap posted here is visible to
     * anything else in the same activity that reads this view model.
     */
    private val vm: WallpaperDetailViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(WallpaperDetailViewModel::class.java)
    }

    /**
     * Position of the page currently shown; it starts from the argument value and is then kept in
     * step by onPageSelected.
     */
    private var wpImageIndex = 0

    private lateinit var wpImageList: ArrayList<WallpaperParamEntity>

    private var ivCurCover: ImageView? = null

    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null


    /**
     * Reads the URL for the current index when the coroutine starts and downloads on the IO
     * dispatcher; postValue is used because the value is set off the main thread.
     */
    private fun downImageFile() {
        scope.launch(Dispatchers.IO) {
            val imageUrl = wpImageList[wpImageIndex].imageUrl
            val bitmap = ImageUtils.downImageFromUrl(imageUrl)
            vm.selectedBitmap.postValue(bitmap)
        }
    }

    private fun playCurVideo(playPosition: Int) {
        CameraLogger.log.d("开始播放 = $playPosition")
        // findViewByPosition returns null when that page is not laid out yet, and in that case
        // nothing is played.
        val itemView = viewPagerLayoutManager!!.findViewByPosition(playPosition) ?: return
        val rlContainer = itemView.findViewById<ViewGroup>(R.id.rl_container)
        val itemCoverImg = rlContainer.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
        val itemVideo = rlContainer.findViewById<PlayerView>(R.id.wallpaper_item_video)
        CameraLogger.log.d("开始播放222222 = $playPosition")
        player.preparePlayVideo(
            itemVideo,
            true,
            wpImageList[playPosition].imageUrl
        ) {
            // The fragment is the lifecycle owner, so PlayStateObserver stops receiving updates
            // once the fragment is destroyed.
            it.observe(this, PlayStateObserver)
        }
    }

    /**
     * Runs block only when the ad is closed; the failure statuses show a snackbar, and every other
     * status is ignored.
     */
    private fun playVideo(placementID: String, block: () -> Unit) {
        AdController.showVideoAd(placementID, childFragmentManager) { adStatus ->
            when (adStatus) {
                AdStatus.CLOSE -> {
                    block()
                }
                AdStatus.SHOW_FAILED,
                AdStatus.LOAD_FAILED,
                AdStatus.UNKNOWN -> {
                    SnackbarHelper.showSnackbar("视频加载失败")
                }
                else -> {
                }
            }
        }
    }

    private fun setViewPagerLayoutManager() {
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        binding.imageRecycleView.layoutManager = viewPagerLayoutManager
        viewPagerLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        // The list is scrolled to the starting page before the listener is set, so onInitComplete
        // plays the page at wpImageIndex.
        binding.imageRecycleView.scrollToPosition(wpImageIndex)

        viewPagerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {

            override fun onInitComplete() {
                CameraLogger.log.d("onInitComplete");
                playCurVideo(wpImageIndex)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                CameraLogger.log.d("onPageRelease = $position");
                if (ivCurCover != null) {
                    ivCurCover!!.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                CameraLogger.log.d("onPageSelected = $position");
                // Playback starts before wpImageIndex is updated, so the index still names the
                // previous page while playCurVideo runs.
                playCurVideo(position)
                wpImageIndex = position
                binding.title.text = wpImageList[position].imageText
            }
        })

    }

    override fun getViewModel(): BaseViewModel {
        return vm
    }

    override fun initData() {
        super.initData()

        arguments?.run {
            wpImageIndex = getInt("wp_image_index")
            wpImageList = getParcelableArrayList<WallpaperParamEntity>("wp_image_show_list")!!
        }

        CameraLogger.log.d("WP带过来的参数为= ${wpImageList.size}")
        CameraLogger.log.d("WP带过来的参数bigImageIndex为= $wpImageIndex")

        binding.title.text = wpImageList[wpImageIndex].imageText


        val wallpaperShowDetailAdapter = WallpaperShowDetailAdapter(wpImageList)
        binding.imageRecycleView.adapter = wallpaperShowDetailAdapter
        setViewPagerLayoutManager()

        // The pages turn to the previous or next wallpaper; onPageSelected then shows its title.
        binding.btnArrLeft.setOnClickListener {
            // The index is clamped at 0, so pressing left on the first page scrolls to position 0
            // again.
            var index = wpImageIndex
            if (index > 0) {
                index -= 1
            }
            binding.imageRecycleView.smoothScrollToPosition(index)
        }

        binding.btnArrRight.setOnClickListener {
            var index = wpImageIndex
            // The index is clamped at the last position: with 5 wallpapers and index 4, the
            // condition 4 > 4 fails and the list stays on page 4.
            if (wpImageList.size - 1 > index) {
                index += 1
            }
            binding.imageRecycleView.smoothScrollToPosition(index)
        }

        binding.btnAdUnlock.onceClick {
            // The download starts on every press, before the label is checked, so it runs in both
            // branches.
            downImageFile()
            // Once the ad has been watched, the label below is set, and later presses show the
            // dialog without another ad.
            if (binding.btnAdUnlock.text == "应用") {
                val dialog = LockScreenTipDialog.newInstance()
                dialog.rxShow(parentFragmentManager, "LockScreenTipDialog")
            } else {
                playVideo("unlock_video") {
                    binding.btnAdUnlock.text = "应用"
                }
            }
        }
    }

    override fun initLayout() {
        binding.btnBack.setOnClickListener { requireActivity().finish() }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperFragmentDetailBinding {
        return WallpaperFragmentDetailBinding.inflate(inflater, container, false)
    }

}
