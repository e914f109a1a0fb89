package com.vellafen.openlib.ui.welcome

import android.app.Activity
import com.vellafen.openlib.R

/**
 * The first-launch agreement page (StartupFlow): RESULT_OK when the user agrees to the user
 * agreement and privacy policy, RESULT_CANCELED when not.
 */
class WelcomeFragment1 : WelcomeDialog() {

    override val agreeCode: Int = Activity.RESULT_OK
    override val disagreeCode: Int = Activity.RESULT_CANCELED

    override fun title(): CharSequence = getString(R.string.open_welcome_title)

    override fun content(): CharSequence = getString(R.string.open_welcome_content)

    override fun agreeText(): CharSequence = getString(R.string.open_welcome_agree)

    override fun disagreeText(): CharSequence = getString(R.string.open_welcome_disagree)

    companion object {
        fun newInstance(): WelcomeFragment1 = WelcomeFragment1()
    }
}
