/*
 * Abstract holder exposing a container ViewGroup and a separate child View.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import org.jetbrains.annotations.NotNull;

abstract public class ViewHolderBase {
    @NotNull
    abstract public ViewGroup getView();

    @NotNull
    abstract public View getChild();
}
