package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view template for a GDT native ad (NativeUnifiedAdRender): the same slots as NativeAdView, in
 * a root the GDT SDK can bind the ad to (NativeAdContainer) and with its MediaView for video. Only
 * the root and the click list are non-null; every other slot may be null.
 */
public interface AdViewTemplate extends AdTemplate {
    void onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup root);

    @NotNull
    NativeAdContainer getRootView();

    @Nullable
    TextView getTitle();

    @Nullable
    TextView getSubTitle();

    @Nullable
    TextView getBtn();

    @Nullable
    View getAdMark();

    @Nullable
    View getAdMarkSource();

    @Nullable
    ImageView getCover();

    @Nullable
    ImageView getIcon();

    @Nullable
    MediaView getVideo();

    @NotNull
    List<View> getClickViewList();
}
