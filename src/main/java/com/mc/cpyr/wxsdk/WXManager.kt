/*
 * Wraps WeChat login, sharing and account caching for one lifecycle owner. A caller invokes
 * queryAccountInfo with a listener. Depending on isAutoLogin, it either answers from the account
 * JSON cached in KvLite or starts a SocialManager login. On success, that login fetches user info
 * into an AccountBean, reports it with code 200 and saves it. A boolean login flag lives in MMKV
 * and is mirrored into a LiveData held in the companion, so every instance shares one login state.
 * KvLite calls are bound to the owner's destroy event, and onDestroy drops the listener.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate
import com.dn.vi.app.repo.kv.KvLite
import com.google.gson.Gson
import unnamed.AccountBean
import com.mc.cpyr.wxsdk.utils.RxBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.HashMap
import unnamed.InjectHelper
import unnamed.WxAppConfig
import com.dn.vi.app.cm.log.VLog

class WXManager(
    context: Context, private var lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    companion object {
        const val THUMB_SIZE = 120
        const val USER_INFO = "wx:user:info"
        const val ACCOUNT_INFO = "wx:account:info"
        const val ACCESS_TIME_OUT = 6_900_000L
        const val REFRESH_TIME_OUT = 2_505_600_000L

        /**
         * Held in the companion, so it outlives any single WXManager and is reseeded from MMKV by
         * each new instance's init.
         */
        private val _loginStateLiveData = MutableLiveData<Boolean>()

        val loginState: LiveData<Boolean>
            get() = _loginStateLiveData

        private val logger
            get() = VLog.scoped("WXManager")
    }

    var isInstallWx = true
    /**
     * Weak so the manager does not keep a context alive; every use must handle get() returning
     * null, as the Toast calls do.
     */
    private var weakReferenceContext: WeakReference<Context>
    private val mmkv: MMKV = MMKV.defaultMMKV()
    private val rxLifecycle by lazy {
        RxLifecycleDelegate(lifecycleOwner)
    }
    private val gson: Gson by lazy { InjectHelper.appComponent.gson }
    private var listener: OnWxSdkListener? = null
    private lateinit var wxAPI: IWXAPI

    /**
     * Persisted in MMKV so the flag survives restarts; shown code sets it true on login and save,
     * and false only in loginOut.
     */
    private var hasWxLogin: Boolean
        get() {
            return mmkv.decodeBool("app:wx:login", false)
        }
        set(value) {
            mmkv.encode("app:wx:login", value)
        }

    init {
        weakReferenceContext = WeakReference(context)
        // LiveData.setValue must run on the main thread, so the constructor must be called there;
        // loginOut has the same requirement.
        _loginStateLiveData.value = hasWxLogin
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Returns an empty string when the context has already been collected, otherwise the app id
     * read through WxAppConfig.
     */
    private fun checkAppIdNotNull(): String {
        val context = weakReferenceContext.get()
        if (context == null) {
            logger.e("context not can null!")
            return ""
        } else {
            return WxAppConfig.getWxAppId(context)
        }
    }

    /**
     * Records whether WeChat is installed in isInstallWx; registerApp is called only in the
     * installed branch, while the other branch just shows a Toast.
     */
    private fun registerApp() {
        val wxAppId = checkAppIdNotNull()
        wxAPI = WXAPIFactory.createWXAPI(weakReferenceContext.get(), wxAppId, false)
        if (wxAPI.isWXAppInstalled) {
            isInstallWx = true
            wxAPI.registerApp(wxAppId)
        } else {
            weakReferenceContext.get()?.apply {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show()
            }
            isInstallWx = false
        }
    }

    /**
     * Sets the login flag even when nothing is persisted, because the JSON is written only if both
     * access_token and refresh_token are non-null. createdTime keeps its first value, with 0
     * treated as unset, while updateTime is refreshed on every save. The write is asynchronous and
     * fire-and-forget; only Gson failures are caught here.
     */
    private fun saveAccountInfo(account: AccountBean) {
        hasWxLogin = true
        val accToken = account.access_token
        val refreshToken = account.refresh_token
        if (accToken != null && refreshToken != null) {
            if (account.createdTime == 0L) {
                account.createdTime = System.currentTimeMillis()
            }
            account.updateTime = System.currentTimeMillis()
            try {
                val accountData = gson.toJson(account)
                KvLite.async
                    .putKv(ACCOUNT_INFO, accountData)
                    .compose(rxLifecycle.bindUntilDestroy())
                    .subscribeBy(
                        onSuccess = {
                            logger.i("save wx account info suc")
                        }
                    )
            } catch (e: Exception) {
                logger.e("save wx account info fail -> ${e.message}")
            }
        }
    }

    private fun wxLogin() {
        // Every failure path, including a null result, reports -104 to the listener; a Toast with
        // the reason appears only when a result object exists.
        SocialManager.getInstance().login(1) { socialResult ->
            logger.i("wxLogin: socialResult[$socialResult]")
            if (socialResult != null && socialResult.retCode == 1) {
                wxLoginSuc()
            } else {
                logger.i("wxLogin: fail [${socialResult?.reason}]")
                socialResult?.apply {
                    weakReferenceContext.get()?.apply {
                        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show()
                    }
                }
                listener?.getAccountInfo(-104, null)
            }
        }
    }

    private fun wxLoginSuc() {
        val accountBean = AccountBean()
        // Runs only after a successful login. The listener receives the bean with code 200 before
        // saveAccountInfo starts its asynchronous write.
        SocialManager.getInstance().updateUserInfo(1) { socialResultTmp ->
            if (socialResultTmp != null) {
                val map = HashMap<String, String>()
                socialResultTmp.getHashMap(map)
                logger.d("wx login suc: map[${map.keys}]")
                accountBean.access_token = map["accesstoken"]
                accountBean.openid = map["openid"]
                accountBean.unionid = map["unionid"]
                accountBean.headimgurl = map["headimgurl"]
                accountBean.nickname = map["nickname"]
                // A missing sex key yields null; a non-numeric value such as "x" throws and falls
                // back to 1, while "2" parses to 2.
                accountBean.sex = try {
                    map["sex"]?.let {
                        Integer.parseInt(it)
                    }
                } catch (e: Exception) {
                    1
                }
                accountBean.country = map["country"]
                accountBean.province = map["province"]
                accountBean.city = map["city"]
                hasWxLogin = true
                // Uses postValue, which may be called from any thread, because this callback's
                // thread is not fixed here; init and loginOut use setValue instead.
                _loginStateLiveData.postValue(true)
                listener?.getAccountInfo(200, accountBean)
                saveAccountInfo(accountBean)
            } else {
                logger.e("wxLoginSuc: get user info fail.")
                listener?.getAccountInfo(-104, null)
            }
        }
    }

    /**
     * Reads the cached account; with [isAutoLogin] a fresh WeChat login is started instead of
     * returning the cached data.
     */
    fun queryAccountInfo(listener: OnWxSdkListener?, isAutoLogin: Boolean = true) {
        // Stored before the query so wxLogin and wxLoginSuc, which report through this field,
        // reach the new listener; a later call replaces it.
        this.listener = listener

        KvLite.async
            .getKv(ACCOUNT_INFO)
            .compose(rxLifecycle.bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With isAutoLogin, every branch ends in wxLogin: data present, empty data, a
                // parse error or a read error. Without it, the caller gets 200 with the cached
                // bean or -105 with null.
                if (it.isNotEmpty()) {
                    try {
                        val accountBeanTmp = gson.fromJson<AccountBean>(it, AccountBean::class.java)
                        if (isAutoLogin) {
                            wxLogin()
                        } else {
                            listener?.getAccountInfo(200, accountBeanTmp)
                        }
                    } catch (e: Exception) {
                        logger.e("gson transform fail -> ${e.message}")
                        if (isAutoLogin) {
                            wxLogin()
                        } else {
                            listener?.getAccountInfo(-105, null)
                        }
                    }
                } else {
                    logger.i("have not local data, re-login")
                    if (isAutoLogin) {
                        wxLogin()
                    } else {
                        listener?.getAccountInfo(-105, null)
                    }
                }
            }, {
                logger.e("query wx user info db fail -> ${it.message}")
                if (isAutoLogin) {
                    wxLogin()
                } else {
                    listener?.getAccountInfo(-105, null)
                }
            })
    }

    /**
     * 0,：分享到聊天界面,1：分享到朋友圈,2：分享到微信收藏
     * @param type
     */
    fun wxShare(type: Int = 0, paramsMap: HashMap<String, String>): Boolean {
        // Returns false without sharing when the social agent for platform 1 is unsupported; true
        // only means the request was handed to SocialManager.
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            return false
        }

        val shareMap = HashMap<String, String>()
        shareMap["platform"] = "1"
        shareMap["shareTo"] = type.toString()

        // Copied after the fixed keys, so a caller entry named platform or shareTo overrides them;
        // type 1 with an empty map sends shareTo "1".
        paramsMap.forEach {
            shareMap[it.key] = it.value
        }

        SocialManager.getInstance().share(shareMap)
        return true
    }

    fun bitMapToLocalFilePath(bitmap: Bitmap, path: String): Observable<String> {
        // Runs on the io scheduler and delivers on the main thread. Any existing file at path is
        // deleted and recreated, and missing parent directories are created. The bitmap is then
        // written as JPEG at quality 100, and the given path string is emitted on success.
        return Observable.create<String> {
            val file = File(path)
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }

                if (!file.createNewFile()) {
                    it.onError(Throwable("can not create file, permissions is bad"))
                    return@create
                }
            } else {
                file.delete()
                if (!file.createNewFile()) {
                    it.onError(Throwable("can not create file, permissions is bad"))
                    return@create
                }
            }
            try {
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // Errors while closing are ignored, so a bitmap that was written still counts as
                // success.
                kotlin.runCatching { outputStream.close() }
            } catch (e: Exception) {
                it.onError(e)
                return@create
            }
            it.onNext(path)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loginOut() {
        hasWxLogin = false
        _loginStateLiveData.value = false
        // Both deletes are fire-and-forget, so the flag and LiveData change immediately, before
        // the stored data is removed.
        KvLite.async.delete(USER_INFO)
            .compose(rxLifecycle.bindUntilDestroy<Any>())
            .subscribe()

        KvLite.async.delete(ACCOUNT_INFO)
            .compose(rxLifecycle.bindUntilDestroy<Any>())
            .subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logger.i("onDestroy")
        // Called through the observer registered in init; clearing the listener keeps later
        // listener?.getAccountInfo calls from reaching the destroyed caller.
        RxBus.getInstance().unRegister(this)
        listener = null
    }

    /**
     * code is 200 with a bean on success, -104 with null when login or the user-info fetch fails,
     * and -105 with null when cached data is unusable and auto-login is off.
     */
    interface OnWxSdkListener {
        fun getAccountInfo(code: Int, account: AccountBean?)
    }

}
