/*
 * A BaseBuilder that lets the caller fill in a view through an OnViewListener callback. It is
 * built with create, with or without a Context, and configured by chained setters; bindView then
 * passes the view and this builder to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewBuilder extends BaseBuilder<ViewBuilder>  {

    /**
     * Null until setOnViewListener is called; bindView skips the callback while it is null.
     */
    public OnViewListener onViewListener;

    public static ViewBuilder create(){
        return new ViewBuilder();
    }

    public static ViewBuilder create(Context context){
        return new ViewBuilder(context);
    }

    /**
     * Has nothing to clear, so reset does nothing.
     */
    @Override
    public void reset() {

    }

    @Override
    public void bindView(View view, ViewBuilder builder) {
        // The builder itself is passed along so the callback can read its settings while filling
        // in the view.
        if (null != onViewListener) onViewListener.initViews(view,builder);
    }

    public ViewBuilder setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
        return this;
    }

    public interface OnViewListener {
        void initViews(View view, ViewBuilder problemBuilder);
    }

    public ViewBuilder() {
    }

    /**
     * Stores the context through BaseBuilder's setContext.
     */
    public ViewBuilder(Context context) {
        setContext(context);
    }

}
