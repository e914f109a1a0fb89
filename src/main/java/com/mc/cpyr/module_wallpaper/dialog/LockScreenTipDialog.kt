/*
 * Lets the user pick where the detail page's picture goes and then sets it through
 * WallpaperManager. Cancel reports at once and closes. The other three buttons go through choose,
 * which keeps the pick in pending and applies it at once if the activity-scoped view model already
 * holds a bitmap. Otherwise the observer of selectedBitmap applies the pick once a bitmap arrives.
 * apply clears pending, sets the picture off the main thread, shows a toast, reports the pick and
 * dismisses the dialog.
 */
package com.mc.cpyr.module_wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogLockScreenTipBinding
import com.mc.cpyr.module_wallpaper.vm.WallpaperDetailViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Where to put the wallpaper: the lock screen, the desktop, both, or cancel. The picture is the
 * detail page's downloaded one (WallpaperDetailViewModel.selectedBitmap); when it has not arrived
 * yet, the choice is applied as soon as it does; a picture that did not decode (a video's) fails.
 * The choice is reported as the button code: [LOCK], [DESKTOP], [BOTH], or [CANCEL].
 */
class LockScreenTipDialog : LightDialogBindingFragment() {

    companion object {
        const val LOCK = 1
        const val DESKTOP = 2
        const val BOTH = 3
        const val CANCEL = -1

        fun newInstance(): LockScreenTipDialog = LockScreenTipDialog()
    }

    private lateinit var binding: WallpaperDialogLockScreenTipBinding
    /**
     * The pick that is waiting for a bitmap; 0 means none, a value no button code uses.
     */
    private var pending = 0

    private val vm: WallpaperDetailViewModel by lazy {
        // Scoped to the activity, so this dialog sees the same selectedBitmap the detail page
        // fills.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperDetailViewModel::class.java)
    }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperDialogLockScreenTipBinding {
        binding = WallpaperDialogLockScreenTipBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.wallpaperDialogLockScreen.setOnClickListener { choose(LOCK) }
        binding.wallpaperDialogLockDesktop.setOnClickListener { choose(DESKTOP) }
        binding.wallpaperDialogLockScreenAndDesktop.setOnClickListener { choose(BOTH) }
        binding.wallpaperDialogLockCancel.setOnClickListener {
            dispatchButtonClickObserver(CANCEL)
            dismissAllowingStateLoss()
        }
        // LiveData delivers the current value as soon as the observer becomes active, but pending
        // is still 0 then. So only a bitmap that arrives after a pick sets anything.
        vm.selectedBitmap.observe(this) { bitmap ->
            if (pending != 0) {
                apply(bitmap, pending)
            }
        }
    }

    private fun choose(which: Int) {
        // Stored first so that, with no bitmap yet, the observer can apply the pick later; another
        // tap before then replaces the earlier pick.
        pending = which
        // This is true once any value has been set, even null; a null value leads to the failure
        // toast.
        if (vm.selectedBitmap.isInitialized) {
            apply(vm.selectedBitmap.value, which)
        }
    }

    private fun apply(bitmap: Bitmap?, which: Int) {
        // Cleared first so a bitmap arriving afterwards does not apply the same pick again.
        pending = 0
        // BOTH and any other code get both flags; CANCEL never reaches here. For example, LOCK (1)
        // gives FLAG_LOCK alone.
        val flags = when (which) {
            LOCK -> WallpaperManager.FLAG_LOCK
            DESKTOP -> WallpaperManager.FLAG_SYSTEM
            else -> WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM
        }
        // The application context outlives this dialog, which is dismissed right after the toast.
        val context = requireContext().applicationContext
        // lifecycleScope is cancelled when the dialog is destroyed; if that happens while the
        // picture is being set, neither the toast nor the report follows.
        lifecycleScope.launch {
            // A null bitmap short-circuits to failure without calling WallpaperManager.
            val done = bitmap != null && withContext(Dispatchers.IO) {
                try {
                    // setBitmap returns the new wallpaper's id, or 0 on failure. A null crop hint
                    // uses the whole picture, and true allows the wallpaper to be backed up.
                    WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, flags) != 0
                } catch (e: IOException) {
                    false
                }
            }
            Toast.makeText(
                context,
                if (done) R.string.wallpaper_set_success else R.string.wallpaper_set_fail,
                Toast.LENGTH_SHORT
            ).show()
            // The button code is reported whether or not setting the picture succeeded.
            dispatchButtonClickObserver(which)
            dismissAllowingStateLoss()
        }
    }
}
