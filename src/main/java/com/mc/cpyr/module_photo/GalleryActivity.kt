/*
 * Screen with a back button and one tab, whose only page is a PhotoFragment. ViewPager2 creates
 * that page through a FragmentStateAdapter, and TabLayoutMediator links it to the tab strip and
 * gives the tab its title.
 */
package com.mc.cpyr.module_photo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_photo.databinding.PhotoActivityGalleryBinding
import com.mc.cpyr.module_photo.fragment.PhotoFragment

/**
 * The gallery opened from the camera page: the device's photos (PhotoFragment) under a tab.
 */
@Route(path = "/photo/gallery")
class GalleryActivity : ViActivity() {
    private lateinit var binding: PhotoActivityGalleryBinding

    /**
     * Left empty because the layout is set in onCreate through DataBindingUtil.
     */
    override fun initLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.photo_activity_gallery)
        binding.btnBack.setOnClickListener { finish() }
        // The adapter is tied to this activity, so the page's fragment follows the activity's
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            // FragmentStateAdapter expects a new instance each time it asks, which this gives.
            override fun createFragment(position: Int): Fragment = PhotoFragment()
        }
        // The pager's adapter must be set before attach; otherwise TabLayoutMediator throws.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, _ ->
            tab.setText(R.string.photo_gallery_tab)
        }.attach()
    }
}
