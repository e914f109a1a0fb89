/*
 * Hosts a pull-to-refresh news feed list whose data comes from NewsFeedViewModel, built through an
 * injected factory. The companion factories inject dependencies and an optional FeedOpener before
 * the fragment is shown, and onCreate injects with the default component if that step was skipped.
 * onActivityCreated wires the adapter, scroll listener and LiveData observers, then forces a first
 * load. Item clicks go to openFeedContent, which tries the external opener and falls back to
 * NewsFeedHelper.
 */
package com.tz.gg.zz.nfs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.toActivityProvider
import com.dn.vi.app.base.view.drawable.DividerDrawable
import com.tz.gg.zz.nfs.databinding.NfIncNewsFeedListBinding
import com.tz.gg.zz.nfs.detail.NewsFeedHelper
import com.tz.gg.zz.nfs.types.FeedRegister
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import unnamed.ActivityModule
import unnamed.ActivityProvider
import unnamed.AdFeedDelegate
import unnamed.AppLogger
import unnamed.CateTabModule
import unnamed.CatedFeedComponent
import unnamed.FeedClickListener
import unnamed.FeedOpener
import unnamed.LockScreenFeedComponent
import unnamed.MsgConfigs
import unnamed.NewsItemBase
import unnamed.ScopeMarker

/**
 * 基类信息流
 */
class NewsFeedFragment : DatabindingFragment<NfIncNewsFeedListBinding>(), FeedOpener {

    @Inject
    lateinit var vmFactory: NewsViewModelFactory

    /**
     * The JvmName annotations pin the accessor names Java callers see for this internal property.
     */
    @get:JvmName("getFeedOpener\$NewsFeed_release") @set:JvmName("setFeedOpener\$NewsFeed_release")
    internal var feedOpener: FeedOpener? = null

    @Inject
    lateinit var analyse: MsgConfigs.NewsTabListener

    /**
     * Created on first access, so vmFactory must already be injected; the first use is in
     * bindingData, which runs after onCreate has made sure injection happened.
     */
    internal val vm: NewsFeedViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(NewsFeedViewModel::class.java)
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun bindingData() {
        // A new adapter is made each time the view is bound, and the observers below capture this
        // instance.
        val adapter = MultiTypeDiffAdapter()
        binding.pullToRefresh.run {
            setOnRefreshListener {
                vm.loadFeeds(true) //强制刷新
            }
            setColorSchemeColors(ContextCompat.getColor(context, R.color.primaryColor))
        }
        val clickListener: FeedClickListener = object : FeedClickListener {
            override fun onFeedClicked(feed: NewsItemBase, view: View?) {
                openFeedContent(feed, view)
            }
        }
        // Ad items get their own delegate; FeedRegister adds the delegates for the news item
        // types, all sharing one click listener that routes to openFeedContent.
        adapter.register(AdFeed::class, AdFeedDelegate())
        val feedReg = FeedRegister()
        feedReg.register(adapter, clickListener)
        binding.feedList.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
            // 添加信息流分隔线
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                // The ARGB literal is larger than Int.MAX_VALUE, so it is written as a Long and
                // narrowed with toInt, which keeps the same 32 bits.
                setDrawable(DividerDrawable(0xFFF2F2F2L.toInt()))
            })
            addOnScrollListener(FeedScrollListener(this, this@NewsFeedFragment, adapter))
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        vm.feeds.observe(viewLifecycleOwner, Observer {
            val refreshLayout = binding.pullToRefresh
            if (it.isSuccess()) {
                adapter.submitList(it.data)
                refreshLayout.isRefreshing = false
                AppLogger.log.i("newsFeed loadFeeds done")
            } else if (it.isLoading()) {
                // The spinner is shown only when nothing is listed yet, so a background reload
                // does not cover existing items.
                if (adapter.isEmpty) {
                    refreshLayout.isRefreshing = true
                }
            } else if (it.isError()) {
                // The error state is shown only on an empty list; with items present, the old list
                // stays and only the spinner stops.
                if (adapter.isEmpty) {
                    refreshLayout.error()
                }
                refreshLayout.isRefreshing = false
                AppLogger.log.i("newsFeed loadFeeds error")
            }
        })
        vm.adsInsertPosition.observe(viewLifecycleOwner, Observer {
            // Ignored unless resumed, because onResume already calls vm.onResume itself.
            if (!isResumed) return@Observer
            if (it != null && it >= 0) {
                vm.onResume() //刷新广告数据
            }
        })
        //统计信息流
        analyse.onCreate("")
    }

    /**
     * bindingData must run before loadFeeds so the observers are in place when results arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.log.i("newsFeed created")
        bindingData()
        try {
            binding.pullToRefresh.isRefreshing = true
            vm.loadFeeds(true) //下拉刷新
        } catch (e: Exception) {
            vm.loadFeeds(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates fragments through the no-argument constructor, which skips the
        // companion factories. An uninitialized analyse marks that case, and the default component
        // is injected here.
        if (!this::analyse.isInitialized) {
            injectFragment(this, requireActivity().toActivityProvider())
            AppLogger.log.i("newsFeed not inited? may state restored!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NewsFeedLoader.fetchFeeds()
        //统计信息流
        analyse.onDestroy("")
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    //新闻打开路由
    override fun openFeedContent(feed: NewsItemBase, view: View?) {
        analyse.onClickDetail()
        feedOpener?.let {
            try {
                it.openFeedContent(feed, view)
                return
            } catch (e: Exception) {
            }
        }
        NewsFeedHelper.newsFeedClick(requireActivity(), feed)
    }

    override fun initLayout() {
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): NfIncNewsFeedListBinding {
        return NfIncNewsFeedListBinding.inflate(inflater, container, false)
    }

    companion object {

        const val TAG = "newsFeed"

        //region 注入信息流

        @Deprecated(message = "use [FeedSenseCondition.getFeedSenseBuild().build]")
        @JvmStatic
        fun newCatedInstance(cate: String, activity: Context, feedOpener: FeedOpener? = null): NewsFeedFragment {
            // Injection comes from a category-scoped component built for cate, unlike newInstance,
            // which uses the default component.
            return NewsFeedFragment().also {
                CatedFeedComponent.builder()
                        .catedFeedModule(CateTabModule(cate, activity.toActivityProvider()))
                        .build()
                        .inject(it)
                it.feedOpener = feedOpener
            }
        }

        /**
         * 基类信息流，依赖Activity
         */
        @Deprecated(message = "use [FeedSenseCondition.getFeedSenseBuild().build]")
        @JvmStatic
        fun newInstance(activity: Context, feedOpener: FeedOpener?) = NewsFeedFragment().also {
            injectFragment(it, activity.toActivityProvider())
            it.feedOpener = feedOpener
        }

        @Deprecated(message = "use [FeedSenseCondition.getFeedSenseBuild().build]")
        @JvmStatic
        fun injectDefault(fragment: NewsFeedFragment, activityProvider: ActivityProvider) {
            injectFragment(fragment, activityProvider)
        }

        @Deprecated(message = "use [FeedSenseCondition.getFeedSenseBuild().build]")
        @JvmStatic
        private fun injectFragment(fragment: NewsFeedFragment, activityProvider: ActivityProvider) {
            val fragmentComponent = LockScreenFeedComponent.builder()
                    .lockScreenFeedModule(ActivityModule(activityProvider))
                    .build()
            fragmentComponent.inject(fragment)
        }
        //endregion
    }

    /**
     * The factory always builds a NewsFeedViewModel from its injected dependencies and ignores
     * modelClass. The unchecked cast holds only when that class is requested, as vm does.
     */
    @ScopeMarker
    class NewsViewModelFactory @Inject constructor(
            val loader: NewsFeedLoader.FeedApi,
            val analyse: MsgConfigs.NewsTabListener,
            val activityProvider: ActivityProvider) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewsFeedViewModel(
                    loader,
                    analyse,
                    activityProvider
            ) as T
        }
    }
}
