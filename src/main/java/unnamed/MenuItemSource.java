/*
 * Abstract base that exposes one MenuItem. The second constructor only delegates to the
 * no-argument one and ignores its marker.
 */
package unnamed;

import android.view.MenuItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class MenuItemSource {
    @NotNull
    public abstract MenuItem getMenuItem();


    public MenuItemSource() {
    }

    public MenuItemSource(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
