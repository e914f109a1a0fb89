/*
 * Shows the kept picture whose path comes in the intent, fills the ad container under it and opens
 * the share dialog from the share button. The image view, ad container and button are looked up by
 * id in the inflated root, not through binding fields.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.molule_change_background.ChangeBgAdManager
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityModelShowBinding
import com.mc.cpyr.molule_change_background.view.dialog.ShareDialog
import com.vellafen.apilib.ad.entity.AdRenderType

/**
 * The picture kept on the edit page ([KEY_PATH]), shown over the page, with the result native ad
 * (ChangeBgAdManager) under it and the share button (ShareDialog).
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
        val path = intent.getStringExtra(KEY_PATH)
        image = binding.root.findViewById(R.id.change_bg_model_image)
        Glide.with(image).load(path).into(image)
        ChangeBgAdManager.showMsgAd(binding.root.findViewById<ViewGroup>(R.id.change_bg_model_ad), AdRenderType.NORMAL, this)
        binding.root.findViewById<android.view.View>(R.id.change_bg_model_share).setOnClickListener {
            // With no path in the intent, the share button does nothing.
            path ?: return@setOnClickListener
            ShareDialog.newInstance(path).show(supportFragmentManager, "ShareDialog")
        }
    }
}
