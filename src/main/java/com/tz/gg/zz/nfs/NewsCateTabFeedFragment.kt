/*
 * Shows a row of news category tabs above a pager with one page per category. The factory picks a
 * category loader from the message config. onResume starts a load only when no tabs exist and no
 * load is running. onCreateTabs then keeps only available categories, builds the tabs and a pager
 * adapter, and links tab selection and page swipes both ways. The category list is kept in an
 * atomic reference, so a later resume can rebuild the adapter after onDetach clears it.
 */
package com.tz.gg.zz.nfs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.toActivityProvider
import com.tz.gg.zz.nfs.databinding.NfLayoutTabNewsFeedListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.CategoryFeedLoader
import unnamed.CateItem
import unnamed.LoadingView
import unnamed.MsgConfig
import unnamed.MsgConfigs
import unnamed.TabLayoutOnPageChangeListener
import unnamed.TabNewsFeedRepository
import unnamed.ViewPagerAdapter
import unnamed.ViewPagerTabSelectedListener
import unnamed.considerLog
import com.dn.vi.app.cm.log.VLog

/**
 * 页面容器，管理tab的加载
 */
@Route(path = "/locker/news/cate")
class NewsCateTabFeedFragment : DatabindingFragment<NfLayoutTabNewsFeedListBinding>(), LoadingView {


    /**
     * Set only after a successful load; reading it before then throws.
     */
    private lateinit var bindTabDatas: List<CateItem>
    /**
     * Non-null only while a category load is running; doFinally resets it to null, so onResume can
     * tell whether to start another load.
     */
    private var cateLoading: Disposable? = null
    /**
     * Set by newInstance or by injection; when it is null, loadTabs only logs a warning and the
     * tab row stays empty.
     */
    @Inject
    @JvmField
    var tabLoader: NewsFeedLoader.FeedApi? = null

    //使用外部传入的 msg cfg
    var msgCfg: MsgConfig = MsgConfigs.getDefaultMsgCfg()
    /**
     * When false, initLayout hides the fit-inset view, so it has to be set before layout init, as
     * newInstance does.
     */
    var insetsCompat = true

    override fun initLayout() {
        if (!insetsCompat) {
            binding.fitInset.visibility = View.GONE
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NfLayoutTabNewsFeedListBinding {
        return NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        binding.pagers.adapter = null

    }

    /**
     * tab 在 onResume 中加载
     */
    override fun onResume() {
        super.onResume()
        // Returning after starting a load skips the adapter check below, because onCreateTabs sets
        // the adapter once the list arrives.
        if (cateLoading == null || cateLoading?.isDisposed == true) {
            if (binding.tabs.tabCount <= 0) {
                loadTabs()
                return
            }
        }
        // Covers tabs that exist while the adapter was cleared in onDetach; createCateAdapter
        // gives null if no list was stored, so the pager stays empty.
        if (binding.pagers.adapter == null) {
            binding.pagers.adapter = createCateAdapter()
        }
    }

    private fun loadTabs() {
        if (tabLoader == null) {
            AppLogger.log.w("cate tab loader is null")
            return
        }
        startLoading()
        // bindUntilDestroy ties the stream to the fragment's lifetime; results come on the main
        // thread because onCreateTabs touches views.
        cateLoading = tabLoader!!.loadCateList()
            .compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                cateLoading = null
            }
            .subscribe({ list ->
                onCreateTabs(list)
                stopLoading(false, null)
            }, { e ->
                VLog.printErrStackTrace(e, "load news feed cate error")
                stopLoading(true, e)
            })
    }

    /**
     * Kept so that a repeat call to onCreateTabs removes the old listeners before adding new ones,
     * which avoids duplicate callbacks.
     */
    private var pageChangeCallback: TabLayoutOnPageChangeListener? = null
    private var tabSelectedListener: ViewPagerTabSelectedListener? = null

    private val cataData = AtomicReference<List<CateItem>>()
    private fun createCateAdapter(): ViewPagerAdapter? {
        if (cataData.get() == null) {
            return null
        }
        return ViewPagerAdapter(
            childFragmentManager, lifecycle,
            cataData.get()!!, toActivityProvider(), msgCfg
        )
    }

    private fun onCreateTabs(list: List<CateItem>) {
        if (considerLog(1)) {
            VLog.d("on create feed tabs: " + list.size)
        }
        val tabs = binding.tabs
        tabs.removeAllTabs()
        // Tabs and pages are both built from this filtered list, so tab i and page i are the same
        // item; five items with the second unavailable give four tabs and four pages.
        val list = list.filter {
            it.available
        }
        list.forEach {
            tabs.addTab(tabs.newTab().setText(it.name))
        }
        bindTabDatas = list
        // createCateAdapter reads this reference, so it must be set before the adapter is built on
        // the next line.
        cataData.getAndSet(bindTabDatas)
        val mAdapter = createCateAdapter()
        binding.pagers.adapter = mAdapter
        pageChangeCallback?.let { binding.pagers.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = TabLayoutOnPageChangeListener(
            binding.tabs
        )
        binding.pagers.registerOnPageChangeCallback(pageChangeCallback!!)
        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        tabSelectedListener = ViewPagerTabSelectedListener(
            binding.pagers
        )
        binding.tabs.addOnTabSelectedListener(tabSelectedListener!!)
    }

    override fun startLoading() {
        binding.cateLoading.visibility = View.VISIBLE
    }

    override fun stopLoading(withError: Boolean, e: Throwable?) {
        binding.cateLoading.visibility = View.GONE
    }

    companion object {
        const val TAG = "newFeedTab"

        /**
         * @param msgCfg for the tab loader to load data
         */
        @JvmStatic
        fun findTabLoader(msgCfg: MsgConfig): NewsFeedLoader.FeedApi {
            // When isBaidu() is true the loader is a CategoryFeedLoader; every other config gets a
            // TabNewsFeedRepository tagged "tabOnly".
            return if (msgCfg.isBaidu()) {
                CategoryFeedLoader()
            } else {
                TabNewsFeedRepository("tabOnly")
            }
        }

        @JvmStatic
        @Deprecated(message = "add msg cfg param")
        fun newInstance(): NewsCateTabFeedFragment {
            // Uses the default message config and keeps insets handling on.
            return newInstance(MsgConfigs.getDefaultMsgCfg())
        }

        @JvmStatic
        fun newInstance(msgCfg: MsgConfig, insetsCompat: Boolean = true): NewsCateTabFeedFragment {
            // The fields are set before the fragment is attached, so the loader and config are
            // ready by the first onResume.
            return NewsCateTabFeedFragment().apply {
                this.tabLoader = findTabLoader(msgCfg)
                this.msgCfg = msgCfg
                this.insetsCompat = insetsCompat
            }
        }
    }
}
