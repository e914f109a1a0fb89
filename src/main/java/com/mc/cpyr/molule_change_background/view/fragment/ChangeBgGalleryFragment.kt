/*
 * Lists the device's photos in a three-column grid and reports the one tapped. initLayout builds
 * the list in code, wires the click, observes the view model's images and then starts the load in
 * the background. Each emitted list replaces the adapter's data. The picked path goes out as a
 * fragment result that the hosting page listens for.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.vi.app.base.app.DatabindingFragment
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentGalleryBinding
import com.mc.cpyr.molule_change_background.view.vm.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ListPhotoEntity

/**
 * The device's photos (GalleryViewModel over MediaStore), three to a row; a tap hands the photo's
 * path back as the fragment result [RESULT_PHOTO] (key [KEY_PATH]).
 */
class ChangeBgGalleryFragment : DatabindingFragment<ChangeBgFragmentGalleryBinding>() {

    companion object {
        const val RESULT_PHOTO = "change_bg_photo"
        const val KEY_PATH = "path"
    }

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    private val adapter = object : BaseQuickAdapter<ListPhotoEntity, BaseViewHolder>(R.layout.change_bg_item_photo) {
        override fun convert(holder: BaseViewHolder, item: ListPhotoEntity) {
            val image = holder.getView<ImageView>(R.id.change_bg_item_photo)
            Glide.with(image).load(item.imagePath).centerCrop().into(image)
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentGalleryBinding =
        ChangeBgFragmentGalleryBinding.inflate(inflater, container, false)

    override fun initLayout() {
        super.initLayout()
        // The list is created here and added to the binding's root, filling it, so that root must
        // be a ViewGroup.
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        list.adapter = adapter
        (binding.root as ViewGroup).addView(
            list,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        adapter.setOnItemClickListener { _, _, position ->
            val path = adapter.data[position].imagePath ?: return@setOnItemClickListener
            // Set on the parent manager, which is the one the edit page added this fragment
            // through and registered its listener on; a photo without a path is ignored.
            parentFragmentManager.setFragmentResult(RESULT_PHOTO, bundleOf(KEY_PATH to path))
        }
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        vm.images.observe(viewLifecycleOwner) { adapter.setList(it) }
        // The query runs on the calling thread, so it is sent off the main one.
        lifecycleScope.launch(Dispatchers.IO) { vm.loadImages() }
    }
}
