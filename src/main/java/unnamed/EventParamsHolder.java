/*
 * Process-wide holder for one AliveStWork.AliveEventParamsInterceptor, kept in a static field so
 * every user of INSTANCE sees the same value. The setter replaces any earlier interceptor and
 * rejects null, while the getter returns null until the first set.
 */
package unnamed;

import com.tz.gg.appproxy.wk.AliveStWork;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventParamsHolder {

  @NotNull
  public static final EventParamsHolder INSTANCE;

  public static AliveStWork.AliveEventParamsInterceptor eventParamsInterceptor;

  @Nullable
  public final AliveStWork.AliveEventParamsInterceptor getEventParamsInterceptor() {
    return eventParamsInterceptor;
  }

  public final void setEventParamsInterceptor(
      @NotNull AliveStWork.AliveEventParamsInterceptor interceptor) {
    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
    eventParamsInterceptor = interceptor;
  }

  static {
    INSTANCE = new EventParamsHolder();
  }
}
