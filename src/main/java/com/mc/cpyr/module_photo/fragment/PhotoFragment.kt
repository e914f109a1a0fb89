/*
 * Shows photos from the view model in a list and opens the picture route for a tapped one.
 * initLayout starts the load, binds a PhotoAdapter, and has ListObserver copy each new images
 * value into it, so a click position indexes the same list the adapter shows.
 */
package com.mc.cpyr.module_photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.base.app.DatabindingFragment
import com.mc.cpyr.lib_camera.CameraFaceDispatch
import com.mc.cpyr.module_photo.adapter.PhotoAdapter
import com.mc.cpyr.module_photo.databinding.PhotoFragmentPhotoBinding
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StatsTracker
import com.dn.vi.app.cm.log.VLog

class PhotoFragment : DatabindingFragment<PhotoFragmentPhotoBinding>() {
    /**
     * Scoped to this fragment, so the same view model and its loaded list are reused across
     * configuration changes.
     */
    private val photoVm by lazy { ViewModelProvider(this)[PhotoViewModel::class.java] }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoFragmentPhotoBinding = PhotoFragmentPhotoBinding.inflate(inflater, container, false)

    override fun initLayout() {
        super.initLayout()
        photoVm.loadImages()
        val photoAdapter = PhotoAdapter()
        binding.photoList.adapter = photoAdapter

        photoVm.images.observe(viewLifecycleOwner, ListObserver(photoAdapter))
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            VLog.d("current pistion = $position")
            StatsTracker.stZPhotoPagePhotoClick()
            // A row can only be clicked after the adapter received this list, so the value is
            // non-null here.
            val images = photoVm.images.value!!
            val imagePath = (images[position].imagePath) ?: ""
            CameraFaceDispatch.setImageInfo(0, -1)
            ARouter.getInstance().build("/photo/picture")
                .withString("image_path", imagePath).navigation()
        }
    }
}
