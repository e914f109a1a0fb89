/*
 * Turns a ViewGroup or an Activity into an AdContainer by wrapping it in ViewGroupAdContainer or
 * ActivityAdContainer.
 */
package unnamed;

import com.tz.gg.pipe.AdContainer;

import android.app.Activity;
import android.view.ViewGroup;

import com.tz.gg.pipe.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class AdContainerKt {
    @NotNull
    public static final AdContainer toAdContainer(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$toAdContainer");
        ViewGroupAdContainer viewGroupAdContainer = new ViewGroupAdContainer(viewGroup);
        // The wrapper is also stored as the view's tag under R.id.itemContainer, so getTag with
        // that id returns the same container; the Activity path stores no tag.
        viewGroup.setTag(R.id.itemContainer, viewGroupAdContainer);
        return viewGroupAdContainer;
    }

    @NotNull
    public static final AdContainer toAdContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$toAdContainer");
        return new ActivityAdContainer(activity);
    }
}
