package unnamed

import android.widget.TextView
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.module_magic_camera.R

/**
 * The about page: the app's name and version, and a back button.
 */
class AboutActivity : ViActivity() {
    override fun initLayout() {
        setContentView(R.layout.magic_activity_about)
        findViewById<TextView>(R.id.aboutAppName).text = AppInfo.appName
        findViewById<TextView>(R.id.aboutVersion).text = getString(R.string.magic_about_version, AppInfo.versionName)
        findViewById<TextView>(R.id.aboutBack).setOnClickListener { finish() }
    }
}
