/*
 * Loads one native unified ad for a placement, fills a view template with its images and text, and
 * reports each stage as an AdState through dispatchStatus. loadData requests the ads. onADLoaded
 * takes the first result, stores it in adData only while adData is empty, and passes it to
 * handleLoadedAd. handleLoadedAd renders the UI, binds clicks, events, lifecycle and video, and
 * sets the button label. renderTag marks that a render has happened, so later loads skip it.
 */
package unnamed

import com.tz.gg.pipe.AdMeta

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

class NativeUnifiedAdRender(
  context: Context,
  adMeta: AdMeta
) : AdRender<NativeUnifiedADData>(context, adMeta) {

  /**
   * Throws if adMeta has no template; requireGdtTemplate also requires that template to be an
   * AdViewTemplate, or the cast fails.
   */
  private val requireAdTemplate: AdTemplate
    get() = adMeta.adTemplate!!

  private val requireGdtTemplate: AdViewTemplate
    get() = requireAdTemplate as AdViewTemplate

  /**
   * Tag of the rendered template; handleLoadedAd reads it to decide whether a view was already
   * rendered and bound.
   */
  private var renderTag: Any? = null

  private val unifiedListener = object : NativeADUnifiedListener {
    override fun onADLoaded(adList: MutableList<NativeUnifiedADData>?) {
      AdLogs.INSTANCE.gdtLog.i("native loaded. ${aid} c=${adList?.size}")
      if (adList.isNullOrEmpty()) {
        return
      }
      val view = adList[0]
      dispatchStatus(createStatus(AdState.LOADED))
      // compareAndSet keeps only the first ad ever stored. A later onADLoaded still dispatches
      // LOADED above but renders nothing.
      if (adData.compareAndSet(null, view)) {
        handleLoadedAd(view)
      }
    }

    override fun onNoAD(error: AdError?) {
      AdLogs.INSTANCE.gdtLog.w("native no ad. $aid [${error?.errorCode}]: ${error?.errorMsg}")
      dispatchStatus(createStatus(AdState.ERROR))
    }
  }

  private val eventListener = object : NativeADEventListener {
    override fun onADClicked() {
      AdLogs.INSTANCE.gdtLog.i("native clicked. ${aid}")
      dispatchStatus(createStatus(AdState.CLICKED))
    }

    override fun onADError(error: AdError?) {
      AdLogs.INSTANCE.gdtLog.w("native ev error. $aid [${error?.errorCode}]: ${error?.errorMsg}")
      dispatchStatus(createStatus(AdState.ERROR))
    }

    override fun onADExposed() {
      AdLogs.INSTANCE.gdtLog.i("native exposed. ${aid}")
      dispatchStatus(createStatus(AdState.EXPOSED))
    }

    override fun onADStatusChanged() {
      AdLogs.INSTANCE.gdtLog.d("native status changed. ${aid}")
      updateButtonText()
    }
  }

  private val mediaListener = object : NativeADMediaListener {

    override fun onVideoClicked() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, clicked")
    }

    override fun onVideoCompleted() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, completed")
    }

    override fun onVideoError(error: AdError?) {
      AdLogs.INSTANCE.gdtLog.e("native video. $aid, error [${error?.errorCode}] ${error?.errorMsg}")
    }

    override fun onVideoInit() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, init")
    }

    override fun onVideoLoaded(duration: Int) {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, loaded")
    }

    override fun onVideoLoading() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, loading")
    }

    override fun onVideoPause() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, pause")
    }

    override fun onVideoReady() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, ready")
    }

    override fun onVideoResume() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, resume")
    }

    override fun onVideoStart() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, start")
      // Clears keepScreenOn on each direct child of the video container, so playback does not hold
      // the screen awake. Any exception here is printed and ignored.
      val video = requireGdtTemplate.video
      if (video != null && video.childCount != 0) {
        try {
          val childCount = video.childCount
          for (i in 0 until childCount) {
            val childAt = video.getChildAt(i)
            childAt.keepScreenOn = false
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }

    override fun onVideoStop() {
      AdLogs.INSTANCE.gdtLog.d("native video. $aid, stop")
    }
  }

  /**
   * Does nothing without a lifecycleOwner. Otherwise it resumes the ad on ON_RESUME and destroys
   * it on ON_DESTROY, ignoring other events.
   */
  private fun attachLifecycle(ad: NativeUnifiedADData) {
    val owner = lifecycleOwner ?: return
    LifecycleExtensionsKt.addObserver(owner.lifecycle, object : LifecycleCallback {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
          Lifecycle.Event.ON_RESUME -> ad.resume()
          Lifecycle.Event.ON_DESTROY -> ad.destroy()
          else -> {}
        }
      }
    })
  }

  /**
   * Does nothing until adData holds an ad. For an appStatus outside the table the button keeps its
   * current text, but the status is still logged.
   */
  private fun updateButtonText() {
    val ad = adData.get() ?: return
    val appStatus = ad.appStatus
    // button label for the app status reported by the SDK
    val text = when (appStatus) {
      0 -> "立即下载"
      1 -> "打开"
      2 -> "立即更新"
      4 -> "查看"
      8 -> "安装"
      16 -> "立即下载"
      32 -> "立即下载"
      64 -> "立即下载"
      else -> null
    }
    if (text != null) {
      requireGdtTemplate.btn?.text = text
    }
    AdLogs.INSTANCE.gdtLog.i("native status changed. ${aid} (${appStatus})")
  }

  override fun loadData() {
    // Builds a new loader on each call with unifiedListener as its callback and dispatches PREPARE
    // before the request for adCount ads. The result arrives later in onADLoaded or onNoAD.
    val ad = NativeUnifiedAD(context, adMeta.placeCode, unifiedListener).apply {
      setVideoPlayPolicy(1)
      setVideoADContainerRender(1)
    }
    dispatchStatus(createStatus(AdState.PREPARE))
    ad.loadData(adCount)
  }

  override fun renderAdUI(ad: NativeUnifiedADData): View? {
    // Returns null when there is no container or the lifecycle is destroyed; in both cases nothing
    // is dispatched or added.
    val container = container ?: return null
    if (isLifecycleDestroyed) {
      AdLogs.INSTANCE.gdtLog.w("lifecycle destroyed, ignore render. $aid")
      return null
    }
    dispatchStatus(createStatus(AdState.ATTACH))
    // Creates the template's views inside the container's inner view group; this has to run before
    // the cover, icon and text views are read below.
    requireGdtTemplate.onCreateView(LayoutInflater.from(context), container.container)
    val template = requireGdtTemplate
    // Pattern types 1 and 2 take imgUrl as the cover, and type 3 takes the first entry of imgList;
    // any other type gets no cover, icon or text.
    when (ad.adPatternType) {
      1, 2 -> {
        requireGdtTemplate.cover?.bindImageUrl(ad.imgUrl, false, null)
        requireGdtTemplate.icon?.bindImageUrl(ad.iconUrl, false, null)
        requireGdtTemplate.title?.text = ad.title
        requireGdtTemplate.subTitle?.text = ad.desc
      }
      3 -> {
        val imgUrl = ad.imgList[0]
        requireGdtTemplate.cover?.bindImageUrl(imgUrl, false, null)
        requireGdtTemplate.icon?.bindImageUrl(ad.iconUrl, false, null)
        requireGdtTemplate.title?.text = ad.title
        requireGdtTemplate.subTitle?.text = ad.desc
      }
      else -> {}
    }

    requireGdtTemplate.adMark
    requireGdtTemplate.adMarkSource
    // Storing the tag is what handleLoadedAd later checks to treat the render as done.
    renderTag = template.tag
    container.addView(template.rootView)
    return template.rootView
  }

  override fun handleLoadedAd(ad: NativeUnifiedADData) {
    // Returns early once a view has been rendered, so this render object binds at most one ad.
    if (renderTag != null) {
      return
    }
    renderAdUI(ad) ?: return
    // Binding goes on only if the template gave a non-null tag, because a null tag leaves
    // renderTag looking as if nothing was rendered.
    if (renderTag == null) {
      return
    }
    attachLifecycle(ad)
    val clickViews = requireGdtTemplate.clickViewList
    // The template's clickViewList decides which views forward clicks to the ad; eventListener
    // then gets the click, exposure, error and status callbacks.
    ad.bindAdToView(context, requireGdtTemplate.rootView, null, clickViews)
    ad.setNativeAdEventListener(eventListener)
    // Only pattern type 2 gets a media view. The video container is bound with muted autoplay and
    // mediaListener, then made visible.
    if (ad.adPatternType == 2) {
      requireGdtTemplate.video?.let {
        val builder = VideoOption.Builder()
        ad.bindMediaView(it, builder
          .setAutoPlayMuted(true)
          .setAutoPlayPolicy(0)
          .build(),
        mediaListener)
        it.visibility = View.VISIBLE
      }
    }
    // Sets the first button label from appStatus; later changes arrive through onADStatusChanged.
    updateButtonText()
  }
}
