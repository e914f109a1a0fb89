package com.vellafen.openlib.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.openlib.R
import com.vellafen.openlib.gen.OpenSp

/**
 * The agreement dialog the welcome pages share: a title, a text, agree and disagree. Agreeing
 * keeps the time in [OpenSp.welcomeProtocolTime], so the first-launch flow asks only once; each
 * answer goes to the rxShow stream as [agreeCode] or [disagreeCode], then the dialog closes. It
 * can't be cancelled by back or outside taps: the flow waits for an answer.
 */
abstract class WelcomeDialog : LightDialogBindingFragment() {

    protected abstract val agreeCode: Int
    protected abstract val disagreeCode: Int

    protected abstract fun title(): CharSequence
    protected abstract fun content(): CharSequence
    protected abstract fun agreeText(): CharSequence
    protected abstract fun disagreeText(): CharSequence

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.open_dialog_welcome, container, false)
        root.findViewById<TextView>(R.id.welcomeTitle).text = title()
        root.findViewById<TextView>(R.id.welcomeContent).text = content()
        root.findViewById<TextView>(R.id.welcomeAgree).apply {
            text = agreeText()
            setOnClickListener {
                OpenSp.instance.welcomeProtocolTime = System.currentTimeMillis()
                answer(agreeCode)
            }
        }
        root.findViewById<TextView>(R.id.welcomeDisagree).apply {
            text = disagreeText()
            setOnClickListener { answer(disagreeCode) }
        }
        return root
    }

    private fun answer(code: Int) {
        dismissAllowingStateLoss()
        dispatchButtonClickObserver(code)
    }
}
