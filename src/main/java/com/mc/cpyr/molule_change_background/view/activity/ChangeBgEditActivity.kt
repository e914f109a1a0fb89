/*
 * Builds one picture from a template and a person cut out of a gallery photo. initLayout loads the
 * template and opens the gallery at once. The gallery's fragment result closes the gallery and
 * starts cutPortrait, which calls the face service off the main thread and shows the cut-out on
 * the sticker view. keep draws template and cut-out into one bitmap, writes it, and sets keptPath,
 * which showKept needs before it opens the result page.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_camera.utils.ImageUtils
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityEditBinding
import com.mc.cpyr.molule_change_background.view.dialog.HandleImageDialog
import com.mc.cpyr.molule_change_background.view.dialog.ImageErrorDialog
import com.mc.cpyr.molule_change_background.view.fragment.ChangeBgGalleryFragment
import com.mc.cpyr.txapi.FaceApiProxy
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The edit page (/change/background/edit): the template picked ([KEY_TEMPLATE_URL]) as the
 * background, the person cut out of a photo from the gallery laid over it (the face service's
 * portrait segmentation) and dragged into place. The tools: another photo (part 1), keep the
 * picture made from both (part 2: into the gallery and the page's own folder), and see it (part 3,
 * /change/background/model/show).
 */
@Route(path = "/change/background/edit")
class ChangeBgEditActivity : ViActivity() {

    companion object {
        const val KEY_TEMPLATE_URL = "template_url"
        const val KEY_TEMPLATE_NAME = "template_name"
        /**
         * Tag that finds the gallery fragment for hiding, and that stops showGallery from adding a
         * second one.
         */
        private const val TAG_GALLERY = "ChangeBgGalleryFragment"
    }

    private val log = VLog.scoped("changeBg")

    lateinit var binding: ChangeBgActivityEditBinding
    private var templateUrl = ""
    private var portrait: Bitmap? = null
    /**
     * Cleared on each new cut, so showKept opens nothing until that cut has been kept.
     */
    private var keptPath: String? = null

    override fun initLayout() {
        // A missing extra leaves an empty URL, which both the Glide load and the download in keep
        // then use.
        templateUrl = intent.getStringExtra(KEY_TEMPLATE_URL) ?: ""
        binding = ChangeBgActivityEditBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.title.text = intent.getStringExtra(KEY_TEMPLATE_NAME) ?: getString(R.string.change_bg_title)
        binding.btnBack.setOnClickListener { finish() }
        Glide.with(binding.imageBg).load(templateUrl).centerCrop().into(binding.imageBg)
        binding.llPart1.setOnClickListener { showGallery() }
        binding.llPart2.setOnClickListener { keep() }
        binding.llPart3.setOnClickListener { showKept() }
        // Registered before the gallery is first shown, so the first pick already reaches it; a
        // result without a path only closes the gallery.
        supportFragmentManager.setFragmentResultListener(ChangeBgGalleryFragment.RESULT_PHOTO, this) { _, result ->
            hideGallery()
            result.getString(ChangeBgGalleryFragment.KEY_PATH)?.let { cutPortrait(it) }
        }
        showGallery()
    }

    private fun showGallery() {
        if (supportFragmentManager.findFragmentByTag(TAG_GALLERY) != null) return
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChangeBgGalleryFragment(), TAG_GALLERY)
            .commitAllowingStateLoss()
    }

    private fun hideGallery() {
        val gallery: Fragment = supportFragmentManager.findFragmentByTag(TAG_GALLERY) ?: return
        supportFragmentManager.beginTransaction().remove(gallery).commitAllowingStateLoss()
    }

    /** The person of the photo, cut out by the face service, becomes the sticker over the template. */
    private fun cutPortrait(path: String) {
        // The user cannot cancel this dialog, and it stays up until the coroutine dismisses it
        // after success or failure.
        val handling = HandleImageDialog()
        handling.show(supportFragmentManager, "HandleImageDialog")
        lifecycleScope.launch {
            val cut = withContext(Dispatchers.IO) {
                try {
                    // Every failing step (decode, encode, service call) ends in null, through this
                    // return or the catch, and the coroutine turns that null into the error
                    // dialog.
                    val base64 = ImageUtils.bitmapToBase64(BitmapFactory.decodeFile(path)) ?: return@withContext null
                    FaceApiProxy.instance.initClient()
                    val response = FaceApiProxy.instance.reqSegmentPortraitPic(base64)
                    // Only an explicit false counts as no person; a null flag still goes on to
                    // decode the returned image.
                    if (response.hasForeground == false) null else ImageUtils.base64ToBitmap(response.resultImage ?: "")
                } catch (e: Exception) {
                    log.e("portrait of $path failed: ${e.message}")
                    null
                }
            }
            handling.dismissAllowingStateLoss()
            if (cut == null) {
                // Closing the error dialog reopens the gallery, so another photo can be picked.
                ImageErrorDialog().rxShow(supportFragmentManager, "ImageErrorDialog")
                    .subscribe { showGallery() }
                return@launch
            }
            portrait = cut
            keptPath = null
            // The sticker goes back to the centre, which keep's zero offset also uses.
            binding.imageSticker.translationX = 0f
            binding.imageSticker.translationY = 0f
            binding.imageSticker.setImageBitmap(cut)
            binding.llPart2.visibility = View.VISIBLE
        }
    }

    /**
     * The template with the person where the sticker stands, at the template's own size; kept in
     * the gallery and in the page's folder (for the result page).
     */
    private fun keep() {
        val portrait = portrait ?: return
        // View width and offsets are read here on the main thread; the background block only uses
        // these copies.
        val shownWidth = binding.imageBg.width
        val dx = binding.imageSticker.translationX
        val dy = binding.imageSticker.translationY
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                try {
                val template = ImageUtils.downImageFromUrl(templateUrl) ?: return@withContext null
                val result = Bitmap.createBitmap(template.width, template.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                canvas.drawBitmap(template, 0f, 0f, null)
                // The person fits the template's height, centred, moved as the sticker was moved.
                val scale = minOf(template.width.toFloat() / portrait.width, template.height.toFloat() / portrait.height)
                // The smaller ratio fits the person inside the template on both axes; e.g.
                // template 1080x1920 and cut-out 540x1200 give ratios 2.0 and 1.6, so scale 1.6
                // and a 864x1920 rectangle.
                val w = (portrait.width * scale).toInt()
                val h = (portrait.height * scale).toInt()
                // Converts the sticker's on-screen offset into template pixels; a view not laid
                // out yet (width 0) uses 1. With the template shown 360 wide, shift is 3.
                val shift = if (shownWidth > 0) template.width.toFloat() / shownWidth else 1f
                // In the example, (1080 - 864) / 2 = 108, plus a 20 px move times 3, gives left
                // 168.
                val left = (template.width - w) / 2 + (dx * shift).toInt()
                val top = (template.height - h) / 2 + (dy * shift).toInt()
                canvas.drawBitmap(portrait, null, Rect(left, top, left + w, top + h), null)
                ImageUtils.saveToGallery2(this@ChangeBgEditActivity, result)
                // This file, not the gallery copy, is the path passed on to the result page.
                val dir = File(getExternalFilesDir(""), "changeBg").apply { mkdirs() }
                File(dir, "bg_${System.currentTimeMillis()}.png").also { out ->
                    FileOutputStream(out).use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                } catch (e: Exception) {
                    log.e("keeping the picture failed: ${e.message}")
                    null
                }
            }
            if (file == null) {
                ImageErrorDialog().rxShow(supportFragmentManager, "ImageErrorDialog").subscribe { }
                return@launch
            }
            // Part 3 becomes visible and the result page opens at once.
            keptPath = file.path
            binding.llPart3.visibility = View.VISIBLE
            showKept()
        }
    }

    private fun showKept() {
        val path = keptPath ?: return
        ARouter.getInstance().build("/change/background/model/show")
            .withString(ChangeBgModelShowActivity.KEY_PATH, path)
            .navigation()
    }
}
