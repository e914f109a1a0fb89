/*
 * Shows one wallpaper type in a two-column grid, fed by the activity-scoped WallpaperViewModel
 * that all tabs share. The tab number arrives as a string argument. Each time resultLiveData
 * delivers the catalogue, the observer finds this tab's type in tabTextList, filters and sorts the
 * entries, fills the adapter and switches between the grid and the error layout. A tap sends the
 * adapter's whole current list and the tapped position to the detail page through ARouter.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.vi.app.base.app.DatabindingFragment
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentTabBinding
import com.mc.cpyr.module_wallpaper.entity.WallpaperParamEntity
import com.mc.cpyr.module_wallpaper.vm.WallpaperViewModel
import unnamed.WallpaperImgArr

/**
 * One tab of the wallpapers: the wallpapers of the tab's type (its number, from 1, in the tab
 * list), ordered by imgSort, two per row; a tap opens the detail page on that wallpaper. With none
 * to show, the network error with its retry.
 */
class WallpaperTabFragment : DatabindingFragment<WallpaperFragmentTabBinding>() {

    companion object {
        private const val ARG_KEY = "tab_key"
        private const val ARG_VALUE = "tab_value"

        /**
         * value is the tab number as text, counted from 1.
         */
        fun newInstance(key: String, value: String): WallpaperTabFragment {
            return WallpaperTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                    putString(ARG_VALUE, value)
                }
            }
        }
    }

    private val vm by lazy {
        // Owned by the activity, so every tab reads the same result and one retry refreshes them
        // all.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    private val adapter = object : BaseQuickAdapter<WallpaperImgArr, BaseViewHolder>(R.layout.wallpaper_item_tab) {
        override fun convert(holder: BaseViewHolder, item: WallpaperImgArr) {
            holder.setText(R.id.wallpaper_item_tab_name, item.name)
            val image = holder.getView<ImageView>(R.id.wallpaper_item_tab_img)
            // Glide.with(view) ties the load to the view, so a recycled item drops its earlier
            // request.
            Glide.with(image).load(item.preUrl).centerCrop().into(image)
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentTabBinding =
        WallpaperFragmentTabBinding.inflate(inflater, container, false)

    override fun initLayout() {
        super.initLayout()
        // Two columns per row.
        binding.wallpaperTabList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.wallpaperTabList.adapter = adapter
        // Retry only asks for the data again; the observer below decides whether the error stays
        // visible.
        binding.wallpaperTabError.networkErrorRetry.setOnClickListener { vm.getWallpaperDataFromNet() }
        adapter.setOnItemClickListener { _, _, position -> openDetail(position) }

        // For example, "3" gives index 2, the third entry of tabTextList. A missing or non-numeric
        // value falls back to tab 1, which is index 0.
        val index = (arguments?.getString(ARG_VALUE)?.toIntOrNull() ?: 1) - 1
        // viewLifecycleOwner removes the observer along with the view, so a recreated view does
        // not add a second observer.
        vm.resultLiveData.observe(viewLifecycleOwner) { result ->
            val type = vm.tabTextList.value?.getOrNull(index)
            // The sort is stable and numeric, not textual: imgSort "10", "2", "x" comes out as "x"
            // (unparsable, so 0), then "2", then "10". Equal keys keep the server's order.
            val list = result.imgArr
                .filter { it.type == type }
                .sortedBy { it.imgSort.toIntOrNull() ?: 0 }
            adapter.setList(list)
            // When this type has no entries in the result, the error layout replaces the grid.
            showError(list.isEmpty())
        }
    }

    private fun showError(show: Boolean) {
        // Exactly one of the error layout and the grid is visible at a time.
        binding.wallpaperTabError.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.wallpaperTabList.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun openDetail(position: Int) {
        // Built from the adapter's current data, the same list the position counts in, so position
        // picks the tapped entry. It is an ArrayList because the Parcelable list extra takes one.
        // Fields map as url to imageUrl, name to imageText and preUrl to previewUrl.
        val list = ArrayList(adapter.data.map { WallpaperParamEntity(it.url, it.name, it.preUrl) })
        ARouter.getInstance().build("/wallpaper/detail/main")
            .withInt("wp_image_index", position)
            .withParcelableArrayList("wp_image_show_list", list)
            .navigation()
    }
}
