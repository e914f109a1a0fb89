/*
 * Shows a dialog listing console items, each with a title and a status text that fills in once
 * that item's own check finishes. A subclass supplies the list view and builds the items, and the
 * base class creates the adapter, divider and layout, then starts every item's check in its own
 * coroutine. Items reach the list through addItem, which records their position and wires their
 * update callback to refresh that adapter row. The adapter must be assigned before any check can
 * report back.
 */
package com.tz.gg.appproxy.props

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.BindingRecycleHolder
import com.dn.vi.app.base.adapter.RecycleMutableAdapter
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.view.drawable.DividerDrawable
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.tz.gg.appproxy.databinding.PppItemConsoleBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.dip

abstract class AbsConsoleFragment : LightDialogBindingFragment() {

    abstract val list: RecyclerView
    internal lateinit var adapter: RecycleMutableAdapter<ConsoleItemHolder, ConsoleItem>

    /**
     * Screen width minus 48dp; with no context attached, the raw value 48 is subtracted instead of
     * the dp conversion.
     */
    override val dialogWindowWidth: Int
        get() = UI.screenWidth - (context?.dip(48) ?: 48)

    override fun onDialogWindowCreated(window: Window) {
        super.onDialogWindowCreated(window)
        // The height is 85% of the screen, so a 2000px screen gives 1700px.
        window.setLayout(dialogWindowWidth, (UI.screenHeight * 0.85f).toInt())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is assigned before any check starts, because updateItem reads the lateinit
        // adapter and would throw if an item reported first.
        scope.launch {
            val items = buildConsoleItems()
            adapter = ConsoleItemAdapter(requireContext(), items)

            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            list.adapter = adapter
            list.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        DividerDrawable(
                            DividerItemDecoration.VERTICAL
                        ).apply {
                            setColor(0xFFE9E9E9.toInt())
                        })
                }
            )
            // each item checks its own state concurrently
            items.forEach {
                // Separate coroutines keep a slow check from holding back the others, so rows
                // refresh in whatever order their checks finish.
                scope.launch {
                    it.checkState()
                }
            }
        }
    }

    internal abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    abstract class ConsoleItem(title: CharSequence) {
        var onUpdate: Consumer<ConsoleItem>? = null
        // This stays -1 until addItem sets it, and it is used both as the adapter row and for the
        // title numbering.
        var index: Int = -1
        var title: CharSequence
        var desc: CharSequence = ""

        init {
            this.title = title
        }

        val app: Context
            get() = AppContext.app

        fun notifyUpdate() {
            onUpdate?.accept(this)
        }

        abstract suspend fun checkState()

        // This is computed on first read and then cached, so a later change to title or index is
        // not shown. For example, index 0 with title "Net" gives "1. Net:".
        var titleFormatted: String = ""
            get() {
                if (field.isEmpty()) {
                    field = "${index + 1}. $title:"
                }
                return field
            }

    }

    abstract class SimpleCi(title: CharSequence) : ConsoleItem(title) {
        abstract fun getState(): CharSequence

        override suspend fun checkState() {
            // getState runs on the IO dispatcher, and the row refresh happens only after desc has
            // been set.
            desc = withContext(Dispatchers.IO) {
                getState()
            }
            notifyUpdate()
        }
    }

    private val updateItem: Consumer<ConsoleItem> = Consumer<ConsoleItem> {
        if (it != null) {
            // This relies on index still matching the item's position in the adapter list.
            adapter.notifyItemChanged(it.index)
        }
    }

    internal fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) {
        // Taking size before add makes index equal to the new element's position.
        item.index = size
        item.onUpdate = updateItem
        add(item)
    }

    internal fun ConsoleItem.addTo(list: MutableList<ConsoleItem>) {
        list.addItem(this)
    }


    class ConsoleItemAdapter(context: Context, list: MutableList<ConsoleItem>?) :
        RecycleMutableAdapter<ConsoleItemHolder, ConsoleItem>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleItemHolder {
            return ConsoleItemHolder(
                PppItemConsoleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ConsoleItemHolder, position: Int) {
            // If getItem returns null, the holder is left unbound.
            getItem(position)?.let {
                holder.onBindViewHolder(it, position)
            }
        }
    }

    class ConsoleItemHolder(binding: PppItemConsoleBinding) :
        BindingRecycleHolder<ConsoleItem, PppItemConsoleBinding>(binding) {
        override fun onBindViewHolder(item: ConsoleItem, position: Int) {
            binding.item = item
            // Bindings are applied immediately instead of waiting for the next frame, so the row
            // shows the new desc at once.
            binding.executePendingBindings()
        }
    }
}
