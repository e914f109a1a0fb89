/*
 * Adapts the AdNativeData register callback to the ad SDK's NativeData. When a native view is laid
 * out, the parent group, its clickable children and the layout params are passed to
 * NativeData.registerView. Click handling then happens inside the SDK.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NativeRegistrar implements AdNativeData.RegisterListener {
    public final NativeData nativeData;

    public NativeRegistrar(NativeData nativeData) {
        this.nativeData = nativeData;
    }



    @Override
    public void registerAd(@NonNull ViewGroup viewGroup, @NonNull List<? extends View> clickableViews, @NonNull FrameLayout.LayoutParams params) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(clickableViews, "list");
        Intrinsics.checkNotNullParameter(params, "layoutParams");

        // The clickable views are copied into a new mutable list before they are handed over.
        nativeData.registerView(viewGroup, CollectionsKt.toMutableList(clickableViews), params);
    }
}
