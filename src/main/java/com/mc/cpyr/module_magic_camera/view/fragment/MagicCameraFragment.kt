/*
 * Builds the magic camera home screen: a toolbar with a settings menu, a two-column grid of four
 * face-effect entries, and banners whose visibility depends on the app channel and the online
 * config. initData reads the adapter that initLayout assigns, so initLayout must run first or the
 * lateinit access throws. Tapping an entry stores its FaceType in CameraFaceDispatch.type, logs a
 * per-type stat and opens the photo preview route. New users get a delayed guide overlay on the
 * animated banner; its coroutine job is cancelled in onDestroyView.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.guide.Guide
import com.mc.cpyr.lib_camera.CameraFaceDispatch
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.lib_camera.gen.AppSp
import com.mc.cpyr.lib_camera.vm.MagicCameraViewModel
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import com.mc.cpyr.module_magic_camera.entity.MagicCameraHomeEntity
import com.mc.cpyr.module_magic_camera.view.adapter.MagicCameraHomeAdapter
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AboutNavigator
import unnamed.BooleanClickListener
import unnamed.ComponentClickListener
import unnamed.DimenUtils
import unnamed.GuideComponent
import unnamed.RouterPaths
import unnamed.StatsTracker
import unnamed.ViewUtils
import unnamed.VisibilityListener

/**
 * Registered with ARouter under this path, so other code can open it by route string.
 */
@Route(path = "/magic/camera/home")
class MagicCameraFragment : BaseDataBindVMFragment<MagicFragmentMainBinding>() {

    private lateinit var adapter: MagicCameraHomeAdapter
    private val mmkv: MMKV = MMKV.defaultMMKV()
    private var currentTime = 0L
    private var guideJob: Job? = null
    /**
     * Read from AppSp on every access; true only when the stored value is exactly 0.
     */
    private val hasNewUser: Boolean
        get() {
            return AppSp.instance.appNewUser == 0L
        }

    /**
     * Created on first access and kept in this fragment's ViewModelStore; NewInstanceFactory needs
     * MagicCameraViewModel to have a no-argument constructor.
     */
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicCameraViewModel::class.java)
    }

    private val dialogControl = GameDialogControl(this)
    /**
     * Kept as a field and shared with the adapter, so a grid position indexes straight into this
     * list in the click listener.
     */
    private var homeData = mutableListOf<MagicCameraHomeEntity>()

    /**
     * The order of the adds is the grid order: with two columns, cartoon and gender fill the first
     * row and childhood and ageing the second. The third argument reuses each FaceType's own
     * value.
     */
    private fun initHomeData() {
        homeData.add(
            MagicCameraHomeEntity(
                FaceType.CARTOON,
                R.drawable.magic_camera_home_cartoon_icon,
                FaceType.CARTOON.value,
                "一键变身漫画人物"
            )
        )
        homeData.add(
            MagicCameraHomeEntity(
                FaceType.SWAP_GENDER,
                R.drawable.magic_camera_home_gender_icon,
                FaceType.SWAP_GENDER.value,
                "一秒切换照片性别"
            )
        )
        homeData.add(
            MagicCameraHomeEntity(
                FaceType.BACK_CHILDHOOD,
                R.drawable.magic_camera_home_back_childhood_icon,
                FaceType.BACK_CHILDHOOD.value,
                "点击看看童年的你"
            )
        )
        homeData.add(
            MagicCameraHomeEntity(
                FaceType.AGE_CHANGE,
                R.drawable.magic_camera_home_ageing_icon,
                FaceType.AGE_CHANGE.value,
                "查看你变老的过程"
            )
        )
    }

    override fun initLayout() {
        initToolbar()
        initHomeData()
        adapter = MagicCameraHomeAdapter(homeData)
        binding.magicCameraInc.apply {
            magicCameraList.adapter = adapter
            // Two spans per row, so the four entries form a 2 by 2 grid.
            magicCameraList.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // Same stat and route as navigationToBackgroundMain, which the guide overlay uses.
        binding.magicCameraInc.magicBannerAnim.setOnClickListener {
            StatsTracker.stZHomeBannerClick()
            ARouter.getInstance().build("/change/background/main").navigation()
        }

    }

    override fun initData() {
        super.initData()
        // Reset so the first tap always passes, since any real clock time minus 0 exceeds 1000.
        currentTime = 0
        // New users get the banner guide shortly after the page opens
        if (hasNewUser) {
            // Cancels a still-pending guide so a repeated initData cannot queue a second overlay.
            guideJob?.cancel()
            // MainScope is not tied to the fragment lifecycle; only the cancel in onDestroyView
            // stops showGuide from touching the binding after the view is gone.
            guideJob = MainScope().launch {
                delay(500)
                showGuide()
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore taps that follow the previous one within a second
            if (currentTimeMillis - currentTime > 1000) {
                val type = homeData[position].type
                // Assigned before the preview route is opened, so the type is set by the time that
                // route opens.
                CameraFaceDispatch.type = type
                when (type) {
                    FaceType.CARTOON -> {
                        StatsTracker.stZHomeCartoonClick()
                    }
                    FaceType.SWAP_GENDER -> {
                        StatsTracker.stZHomeGenderClick()
                    }
                    FaceType.BACK_CHILDHOOD -> {
                        StatsTracker.stZHomeChildhoodClick()
                    }
                    FaceType.AGE_CHANGE -> {
                        StatsTracker.stZHomeAgedClick()
                    }
                }
                ARouter.getInstance().build("/photo/preview").navigation()
            }
            // Runs for ignored taps too. Example: taps at t, t+800 and t+1600 ms: the second is
            // ignored (800 is not over 1000) but moves currentTime, so the third also sees 800 and
            // is ignored; a tap at t+2700 passes.
            currentTime = currentTimeMillis
        }

        // For this channel value the banner is hidden and gets no click listener.
        if (AppProxy.channel == "opyy") {
            binding.magicCameraInc.magicCameraBanner.visibility = View.GONE
        } else {
            binding.magicCameraInc.magicCameraBanner.visibility = View.VISIBLE
            binding.magicCameraInc.magicCameraBanner.setOnClickListener {
                RouterPaths.INSTANCE.switchCornucopia()
            }
        }

        // Any null along the safe-call chain, or a false result, hides the lottery banner.
        if (OnlineConfig.getOlData()?.publicCtl?.isLotteryOpen() == true) {
            binding.magicCameraInc.magicCameraBannerZp.visibility = View.VISIBLE
            binding.magicCameraInc.magicCameraBannerZp.setOnClickListener {
                RouterPaths.INSTANCE.switchLottery()
            }
        } else {
            binding.magicCameraInc.magicCameraBannerZp.visibility = View.GONE
        }
    }


    private fun initToolbar() {
        binding.magicCameraToolbar.setTitle(getString(R.string.app_name))
        binding.magicCameraToolbar.setTitleTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )
        ViewUtils.setBackgroundColorResource(binding.magicCameraToolbar, R.color.white)
        ViewUtils.setLeftPadding(binding.magicCameraToolbar, DimenUtils.dip(requireContext(), 8))

        // Only an AppCompatActivity host adopts the toolbar as its action bar; any other host
        // leaves it as a plain view.
        with(requireActivity()) {
            if (this is AppCompatActivity) {
                setSupportActionBar(binding.magicCameraToolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    private fun showGuide() {
        // The overlay stays until a click: outside touches are blocked and auto-dismiss is off, so
        // both listeners below lead to the same background screen.
        val guide = Guide.Builder()
            .setTargetView(binding.magicCameraInc.magicBannerAnim)
            .setAlpha(100)
            .setHighTargetCorner(20)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .setHighTargetPadding(10)
            .addComponent(GuideComponent())
            .setonComponentClickListener(object : ComponentClickListener {
                // Returning true reports the click as handled to the guide.
                override fun onClick(view: View): Boolean {
                    navigationToBackgroundMain()
                    return true
                }

            })
            .setMaskViewClickListener(object : BooleanClickListener {
                override fun onClick(flag: Boolean): Boolean {
                    navigationToBackgroundMain()
                    return true
                }

            })
            .setOnVisibilityChangedListener(object : VisibilityListener {
                // Visibility changes need no handling here.
                override fun onShown() {
                }

                override fun onDismiss() {
                }

            })
            .build(this)
        guide.show(requireActivity())
    }

    private fun navigationToBackgroundMain() {
        StatsTracker.stZHomeBannerClick()
        ARouter.getInstance().build("/change/background/main").navigation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.magic_camera_menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_setting -> {
                AboutNavigator.openAbout(requireContext())
            }
        }
        // Returns true for every item, so any menu id counts as handled, even one other than
        // menu_setting.
        return true
    }

    override fun onDestroyView() {
        // Cancelled before super so the delayed guide cannot fire while the view is being torn
        // down.
        guideJob?.cancel()
        guideJob = null
        super.onDestroyView()
    }

    override fun getViewModel(): BaseViewModel {
        return vm
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): MagicFragmentMainBinding {
        // attachToParent is false because the fragment's returned root is attached by the
        // framework.
        return MagicFragmentMainBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * A compile-time constant, readable as MagicCameraFragment.path without an instance.
         */
        const val path =
            "https://vd4.bdstatic.com/mda-jjjghsd929mh6s62/hd/mda-jjjghsd929mh6s62.mp4?v_from_s=gz_videoui_4135&auth_key=AUTH_KEY_PLACEHOLDER&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest="
    }
}
