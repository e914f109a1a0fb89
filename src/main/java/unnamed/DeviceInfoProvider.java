/*
 * Answers OAID requests by reading the OaidStore for the held context. requestOaid reports
 * synchronously through the callback. Below Android P it passes failure and a DefaultOaidInfo;
 * otherwise it passes this object and the store's success flag. Anything thrown during the
 * request, including by the callback, goes to OaidLog and is not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class DeviceInfoProvider implements OaidInfo {

    public String channel = "";

    public Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public final void requestOaid(OaidCallback callback) {
        try {
            // Before API 28 the store is never consulted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (callback != null) {
                    callback.onResult(false, new DefaultOaidInfo());
                }
                return;
            }

            if (callback != null) {
                callback.onResult(isSuccessful(), this);
            }
        } catch (Throwable t) {
            OaidLog.log(t);
        }
    }

    @Override
    public final boolean isLimited() {
        return false;
    }

    /**
     * 返回获取的oaid
     */
    @Override
    public final String getOaid() {
        String oaid = OaidStore.get(context).getOaid();
        // A null or empty stored value is returned as "".
        if (TextUtils.isEmpty(oaid)) return "";
        return oaid;
    }

    /**
     * 只返回当前获取是否成功
     */
    @Override
    public final boolean isSuccessful() {
        return OaidStore.get(context).isSuccessful();
    }

    @Override
    public final void refresh() {
    }
}
