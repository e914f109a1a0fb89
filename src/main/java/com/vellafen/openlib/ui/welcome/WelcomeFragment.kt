/*
 * Welcome dialog whose title and text come from its arguments: newInstance stores them, and title
 * and content read them back when the shared dialog builds its view. Agreeing answers 1 and
 * disagreeing answers 0.
 */
package com.vellafen.openlib.ui.welcome

import androidx.core.os.bundleOf
import com.vellafen.openlib.R

/**
 * The channel's welcome dialog with the title and subtitle it is given (SplashHelper): 1 when the
 * user agrees, 0 otherwise.
 */
class WelcomeFragment : WelcomeDialog() {

    override val agreeCode: Int = 1
    override val disagreeCode: Int = 0

    override fun title(): CharSequence = arguments?.getString(KEY_TITLE).orEmpty()

    /**
     * A missing or empty subtitle falls back to the module's default welcome text, while a missing
     * title shows as empty.
     */
    override fun content(): CharSequence =
        arguments?.getString(KEY_SUB_TITLE)?.takeIf { it.isNotEmpty() } ?: getString(R.string.open_welcome_content)

    override fun agreeText(): CharSequence = getString(R.string.open_welcome_agree)

    override fun disagreeText(): CharSequence = getString(R.string.open_welcome_disagree)

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "subTitle"

        fun newInstance(title: String, subTitle: String): WelcomeFragment {
            return WelcomeFragment().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_SUB_TITLE to subTitle)
            }
        }
    }
}
