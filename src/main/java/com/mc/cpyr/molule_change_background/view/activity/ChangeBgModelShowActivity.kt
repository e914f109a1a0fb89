package com.mc.cpyr.molule_change_background.view.activity

import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityModelShowBinding

/**
 * The picture kept on the edit page ([KEY_PATH]), shown over the whole page.
 */
@Route(path = "/change/background/model/show")
class ChangeBgModelShowActivity : ViActivity() {

    companion object {
        const val KEY_PATH = "path"
    }

    lateinit var binding: ChangeBgActivityModelShowBinding
    lateinit var image: ImageView

    override fun initLayout() {
        binding = ChangeBgActivityModelShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        image = ImageView(this)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        (binding.root as ViewGroup).addView(
            image,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        Glide.with(image).load(intent.getStringExtra(KEY_PATH)).into(image)
    }
}
