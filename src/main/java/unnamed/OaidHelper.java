/*
 * Runs a one-time background OAID fetch: init starts an OaidFetchTask on a new thread, and results
 * reach the callback field through onResult. On Android Q and later, a one-count latch lets other
 * threads wait in awaitLatch, for at most two seconds, until countDown releases them.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidHelper implements OaidCallback
{

    public OaidHelper()
    {
    }

    public OaidHelper(byte marker)
    {
        this();
    }

    //静态单例方法.
    public static final OaidHelper getInstance()
    {
        return OaidImplFactory.getInstance();
    }

    public OaidCallback callback;

    public CountDownLatch latch = null;  // oaid latch;

    public OaidInfo result = null;

    /**
     * Static, so the once-only guard in init covers every instance.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public final void init(final Context context,final OaidCallback aCallback)
    {
        try
        {
            // The flag is never reset here, so even a failed start blocks later calls.
            if( !initialized.compareAndSet(false,true) )
            {
                OaidLog.info("OaHelper has been initialized,return");
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) latch = new CountDownLatch(1);

            OaidFetchTask oaidFetchTask = new OaidFetchTask(this,aCallback,context);
            (new Thread( oaidFetchTask)).start();
        } catch( Throwable e)
        {
            OaidLog.error(e);
            // Notifies the callback field, not aCallback, so only a callback set earlier through
            // setCallback hears of the failure.
            onResult(false, null);
        }
    }

    //获取结果数据
    public static OaidInfo getResult(OaidHelper oh)
    {
        return oh.result;
    }

    //获取当前的 manufacturer

    public static String getManufacturer(OaidHelper oh)
    {
        // The helper argument is unused; an empty or null Build.MANUFACTURER yields an empty
        // string.
        String mf = "";
        if (!TextUtils.isEmpty(Build.MANUFACTURER))
            mf = Build.MANUFACTURER.toLowerCase();
		return mf;
    }

    //回调OAID信息
    @Override
    final public void onResult(boolean isSuccess, OaidInfo aResult)
    {
        try {
            if (callback != null) {
                callback.onResult(isSuccess, aResult);
            }
        } catch ( Throwable e )
        {
            OaidLog.error(e);
        }
    }

    //释放等待中的线程
    public final void countDown()
    {
        CountDownLatch cdLatch;
        // Reading the field once keeps the null check and the countDown on the same latch object.
        if ((cdLatch = this.latch) != null )
        {
            cdLatch.countDown();
        }
    }


    //阻塞方式获取OAID信息,最大等待超时 : 2秒
    public final void awaitLatch()
    {
        try {
            // Below Android Q the latch is null and the wait is skipped; once the latch is
            // released, its count is zero and no wait happens.
            if (latch != null && latch.getCount() > 0) {
                OaidLog.info("awaitCdOaid");
                latch.await(2000, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            OaidLog.error(e);
        }
    }

    public static OaidCallback setCallback(OaidHelper oh, OaidCallback value) {
        oh.callback = value;
        return value;
    }

    public static OaidInfo setResult(OaidHelper oh, OaidInfo value) {
        oh.result = value;
        return value;
    }
}
