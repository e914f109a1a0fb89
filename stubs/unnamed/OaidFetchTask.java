package unnamed;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's fetch that OaidHelper.init starts on its own thread (an OAID SDK the
 * tree wraps, served by no registry). No vendor ID service is reached here: the task asks the
 * provider of what OaidStore keeps (DeviceInfoProvider), keeps its answer as the helper's result,
 * releases the helper's waiters and reports the result to the callback.
 */
public final class OaidFetchTask implements Runnable {
    private final OaidHelper helper;
    private final OaidCallback callback;
    private final Context context;

    public OaidFetchTask(OaidHelper helper, OaidCallback callback, Context context) {
        this.helper = helper;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        OaidHelper.setCallback(helper, callback);
        new DeviceInfoProvider(context).requestOaid(new OaidCallback() {
            @Override
            public void onResult(boolean isSuccess, OaidInfo info) {
                OaidHelper.setResult(helper, info);
                helper.countDown();
                helper.onResult(isSuccess, info);
            }
        });
    }
}
