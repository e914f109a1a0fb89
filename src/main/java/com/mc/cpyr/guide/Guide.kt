package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import unnamed.BooleanClickListener
import unnamed.ComponentClickListener
import unnamed.GuideComponent
import unnamed.VisibilityListener

/**
 * A guide over the whole window: the window is dimmed except a rounded hole around the target
 * view, with the components' hints under it. Taps on the hints go to the component listener, taps
 * elsewhere on the mask to the mask listener; a listener returning true (or, with auto-dismiss, any
 * tap on the mask) closes the guide. With outside touches, taps on the mask go through to the
 * views under it instead.
 * Built for a fragment, it closes with the fragment's view.
 */
class Guide private constructor(private val builder: Builder) {

    private var mask: MaskView? = null

    fun show(activity: Activity) {
        if (mask != null) return
        val target = builder.targetView ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = MaskView(activity, target, builder)
        builder.components.forEach { component ->
            val hint = component.getView(activity)
            hint.setOnClickListener {
                if (builder.componentClickListener?.onClick(it) == true) dismiss()
            }
            view.addView(hint, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        content.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
        builder.visibilityListener?.onShown()
    }

    fun dismiss() {
        val view = mask ?: return
        mask = null
        (view.parent as? ViewGroup)?.removeView(view)
        builder.visibilityListener?.onDismiss()
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context, private val target: View, private val config: Builder) : FrameLayout(context) {
        private val density = context.resources.displayMetrics.density
        private val hole = RectF()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        private fun locateHole() {
            val targetRect = Rect()
            val maskRect = Rect()
            target.getGlobalVisibleRect(targetRect)
            getGlobalVisibleRect(maskRect)
            val padding = config.highTargetPadding * density
            hole.set(
                targetRect.left - maskRect.left - padding,
                targetRect.top - maskRect.top - padding,
                targetRect.right - maskRect.left + padding,
                targetRect.bottom - maskRect.top + padding
            )
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            locateHole()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val x = (hole.centerX() - child.measuredWidth / 2f).toInt()
                val y = (hole.bottom + 8 * density).toInt()
                child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0))
            val corner = config.highTargetCorner * density
            canvas.drawRoundRect(hole, corner, corner, paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (config.outsideTouchable) return false
            if (event.action == MotionEvent.ACTION_UP) {
                val handled = config.maskViewClickListener?.onClick(false) == true
                if (handled || config.autoDismiss) dismiss()
            }
            return true
        }
    }

    class Builder {
        internal var targetView: View? = null
        internal var alpha = 150
        internal var highTargetCorner = 0
        internal var highTargetPadding = 0
        internal var outsideTouchable = true
        internal var autoDismiss = true
        internal val components = mutableListOf<GuideComponent>()
        internal var componentClickListener: ComponentClickListener? = null
        internal var maskViewClickListener: BooleanClickListener? = null
        internal var visibilityListener: VisibilityListener? = null

        fun setTargetView(view: View) = apply { targetView = view }

        /** The mask's opacity, 0 to 255. */
        fun setAlpha(alpha: Int) = apply { this.alpha = alpha.coerceIn(0, 255) }

        /** The hole's corner radius, in dp. */
        fun setHighTargetCorner(corner: Int) = apply { highTargetCorner = corner }

        /** The room between the target and the hole's edge, in dp. */
        fun setHighTargetPadding(padding: Int) = apply { highTargetPadding = padding }

        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        fun setAutoDismiss(dismiss: Boolean) = apply { autoDismiss = dismiss }

        fun addComponent(component: GuideComponent) = apply { components.add(component) }

        fun setonComponentClickListener(listener: ComponentClickListener) = apply { componentClickListener = listener }

        fun setMaskViewClickListener(listener: BooleanClickListener) = apply { maskViewClickListener = listener }

        fun setOnVisibilityChangedListener(listener: VisibilityListener) = apply { visibilityListener = listener }

        fun build(fragment: Fragment): Guide {
            val guide = Guide(this)
            fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) guide.dismiss()
            })
            return guide
        }
    }
}
