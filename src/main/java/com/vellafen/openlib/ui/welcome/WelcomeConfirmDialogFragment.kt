package com.vellafen.openlib.ui.welcome

import android.app.Activity
import com.vellafen.openlib.R

/**
 * Asked after the agreement page is declined: agreeing here gives RESULT_OK, declining again
 * RESULT_CANCELED (StartupFlow then shows the agreement page again).
 */
class WelcomeConfirmDialogFragment : WelcomeDialog() {

    override val agreeCode: Int = Activity.RESULT_OK
    override val disagreeCode: Int = Activity.RESULT_CANCELED

    override fun title(): CharSequence = getString(R.string.open_welcome_confirm_title)

    override fun content(): CharSequence = getString(R.string.open_welcome_confirm_content)

    override fun agreeText(): CharSequence = getString(R.string.open_welcome_confirm_agree)

    override fun disagreeText(): CharSequence = getString(R.string.open_welcome_confirm_exit)

    companion object {
        fun newInstance(): WelcomeConfirmDialogFragment = WelcomeConfirmDialogFragment()
    }
}
