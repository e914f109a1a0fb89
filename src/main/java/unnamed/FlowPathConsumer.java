/*
 * Maps each integer state it receives to one analytics event name and sends that event with the
 * parameters of the FlowPath given at construction.
 */
package unnamed;

import com.tz.gg.appproxy.config.bean.FlowPath;

import io.reactivex.rxjava3.functions.Consumer;

/* Reports footer ad states (0 loading, 1 show, 2 click, 3 close) with the flow path's params. */
public final class FlowPathConsumer<T> implements Consumer<Integer> {
    /**
     * Path whose getParam() is read again on every accept call, so parameter changes on the path
     * show up in later events.
     */
    public final FlowPath $path;

    public FlowPathConsumer(FlowPath flowPath) {
        this.$path = flowPath;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer num) {
        // A null value, or any value outside 0 to 3, sends nothing. Each branch tests for null
        // before unboxing, so a null never throws.
        if (num != null && num.intValue() == 0) {
            AdAnalytics.sendEvent("B_popup_footer_loding", this.$path.getParam());
        } else if (num != null && num.intValue() == 1) {
            AdAnalytics.sendEvent("B_popup_footer_show", this.$path.getParam());
        } else if (num != null && num.intValue() == 2) {
            AdAnalytics.sendEvent("B_popup_footer_click", this.$path.getParam());
        } else if (num != null && num.intValue() == 3) {
            AdAnalytics.sendEvent("B_popup_footer_close", this.$path.getParam());
        }
    }
}
