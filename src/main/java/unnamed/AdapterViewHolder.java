package unnamed;

import android.widget.AdapterView;

public abstract class AdapterViewHolder {
    @NotNull
    public abstract AdapterView<?> getView();

    public AdapterViewHolder() {
    }

    /**
     * The marker argument is ignored, so this acts like the no-argument constructor.
     */
    public AdapterViewHolder(ConstructorMarker marker) {
        this();
    }
}
