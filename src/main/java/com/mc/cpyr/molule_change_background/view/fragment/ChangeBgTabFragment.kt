/*
 * Shows one template type's templates in a two-column grid and opens the edit page on a tap. The
 * tab's key comes from newInstance's argument. Whenever the activity-wide result changes, the
 * tab's own view model filters it by that key, and its imageList replaces the adapter's data. Each
 * cell's image view is sized from the item's width and height before Glide loads into it.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.vi.app.base.app.DatabindingFragment
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentTabBinding
import com.mc.cpyr.molule_change_background.entity.ImageParamEntity
import com.mc.cpyr.molule_change_background.view.activity.ChangeBgEditActivity
import com.mc.cpyr.molule_change_background.view.vm.ChangeBgMainViewModel
import com.mc.cpyr.molule_change_background.view.vm.TabViewModel

/**
 * One tab of templates: those whose typeSort is the tab's key, ordered by imgSort, two per row in
 * cells of the size TabViewModel gives; a tap opens the edit page on that template.
 */
class ChangeBgTabFragment : DatabindingFragment<ChangeBgFragmentTabBinding>() {

    companion object {
        private const val ARG_KEY = "tab_key"

        /**
         * The key is the typeSort value the main page built this tab from.
         */
        fun newInstance(key: String): ChangeBgTabFragment {
            return ChangeBgTabFragment().apply {
                arguments = Bundle().apply { putString(ARG_KEY, key) }
            }
        }
    }

    /**
     * Scoped to the activity, so it is the same view model the main page fills, and every tab
     * reads the one result.
     */
    private val mainVm by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TabViewModel::class.java)
    }

    private val adapter = object : BaseQuickAdapter<ImageParamEntity, BaseViewHolder>(R.layout.change_bg_item_tab) {
        override fun convert(holder: BaseViewHolder, item: ImageParamEntity) {
            holder.setText(R.id.change_bg_item_name, item.name)
            holder.setText(R.id.change_bg_item_use_count, item.useCount)
            val image = holder.getView<ImageView>(R.id.change_bg_item_img)
            // Set on every bind, because reused holders may carry an earlier item's size.
            image.layoutParams = image.layoutParams.apply {
                width = item.width
                height = item.height
            }
            Glide.with(image).load(item.url).centerCrop().into(image)
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentTabBinding =
        ChangeBgFragmentTabBinding.inflate(inflater, container, false)

    override fun initLayout() {
        super.initLayout()
        binding.changeBgTabList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.changeBgTabList.adapter = adapter
        // Without a key, the grid stays empty because no observer is attached.
        val key = arguments?.getString(ARG_KEY) ?: return
        mainVm.resultLiveData.observe(viewLifecycleOwner) { vm.getImageListByType(it, key) }
        vm.imageList.observe(viewLifecycleOwner) { adapter.setList(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val template = adapter.data[position]
            // The edit page gets the template's URL as its background and its name as its title.
            ARouter.getInstance().build("/change/background/edit")
                .withString(ChangeBgEditActivity.KEY_TEMPLATE_URL, template.url)
                .withString(ChangeBgEditActivity.KEY_TEMPLATE_NAME, template.name)
                .navigation()
        }
    }
}
