package com.tz.gg.zz.adsmodule.api;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.databinding.AdsItemApiNativeR1Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

import com.tz.gg.pipe.AdContainer;
import com.tz.gg.pipe.AdMeta;
import unnamed.FeedItem;
import unnamed.LifecycleExtensionsKt;
import unnamed.RxExecutor;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        k = 1,
        d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\b\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\f\u0010\rR\u0018\u0010\u000f\u001a\u0004\u0018\u00010\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0012\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001a",
        d2 = {"Lcom/tz/gg/zz/adsmodule/api/ApiVideoRender;", "Lcom/tz/gg/zz/adsmodule/api/ApiRender;", "Landroidx/media2/player/MediaPlayer;", "player", "", "bindLifecycle", "(Landroidx/media2/player/MediaPlayer;)V", "Lcom/tz/gg/core/data/IXYXItem;", "ad", "handleLoadedAd", "(Lcom/tz/gg/core/data/IXYXItem;)V", "Landroid/view/View;", "renderAdUI", "(Lcom/tz/gg/core/data/IXYXItem;)Landroid/view/View;", "Lcom/tz/gg/zz/adsmodule/databinding/AdsItemApiNativeR1Binding;", "binding", "Lcom/tz/gg/zz/adsmodule/databinding/AdsItemApiNativeR1Binding;", "Landroidx/media2/common/SessionPlayer$PlayerCallback;", "videoSessionCallback", "Landroidx/media2/common/SessionPlayer$PlayerCallback;", "Landroid/content/Context;", "context", "Lcom/tz/gg/pipe/AdMeta;", "adMeta", "<init>", "(Landroid/content/Context;Lcom/tz/gg/pipe/AdMeta;)V", "AdsModule_release"},
        pn = "",
        xi = 0,
        xs = ""
)
public final class ApiVideoRender extends ApiRender {
    public AdsItemApiNativeR1Binding binding;

    public final SessionPlayer.PlayerCallback videoSessionCallback;

    public ApiVideoRender(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);

        this.videoSessionCallback = new SessionPlayer.PlayerCallback() {
            @Override
            public void onPlaybackCompleted(@NotNull SessionPlayer player) {
                Intrinsics.checkNotNullParameter(player, "player");
                player.play();
            }
        };
    }

    private final void bindLifecycle(MediaPlayer player) {
        LifecycleOwner lifecycleOwner = this.getLifecycleOwner();
        if (lifecycleOwner == null) {
            return;
        }

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle == null) {
            return;
        }

        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner?.lifecycle ?: return");
        LifecycleExtensionsKt.addObserver(lifecycle, new LifecycleObserver2(player));
    }

    @Nullable
    @Override
    public View renderAdUI(@NotNull FeedItem ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdContainer ctn = this.getContainer();
        if (ctn == null) {
            return null;
        }
        dispatchStatus(createStatus(AdState.ATTACH));

        AdsItemApiNativeR1Binding binding = AdsItemApiNativeR1Binding.inflate(LayoutInflater.from(getContext()), ctn.getContainer(), false);
        Intrinsics.checkNotNullExpressionValue(binding, "AdsItemApiNativeR1Bindin\u2026 c.getContainer(), false)");

        MediaMetadata metadata = new MediaMetadata.Builder()
        .putString("android.media.metadata.TITLE", "Video")
        .build();
        Intrinsics.checkNotNullExpressionValue(metadata, "MediaMetadata.Builder()\n\u2026eo\")\n            .build()");


        Uri realUri = Uri.parse(ad.getIcon());
        UriMediaItem item = new androidx.media2.common.UriMediaItem.Builder(realUri).setMetadata(metadata).build();
        Intrinsics.checkNotNullExpressionValue(item, "UriMediaItem.Builder(url\u2026eta)\n            .build()");


        MediaPlayer player = new MediaPlayer(getContext());

        Executor mainExecutor = new RxExecutor(AndroidSchedulers.mainThread());
        player.registerPlayerCallback(mainExecutor, videoSessionCallback);
        binding.video.setPlayer(player);

        player.setMediaItem(item);

        ListenableFuture<SessionPlayer.PlayerResult> preparing = player.prepare();
        preparing.addListener(new FutureCallbackListener(player), new RxExecutor(Schedulers.io()));

        bindLifecycle(player);

        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        textView.setText(ad.getTitle());
        TextView textView2 = binding.subTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.subTitle");
        textView2.setText(ad.getDesc());

        Button button = binding.btn;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btn");
        button.setText(getActionText());

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ctn.addView(root);

        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void handleLoadedAd(@NotNull FeedItem ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (this.binding != null) {
            return;
        } else {
            View adView;
            if ((adView = this.renderAdUI(ad)) == null) {
                return;
            }


            AdsItemApiNativeR1Binding binding = this.binding;
            if (binding != null) {

                View[] views = (new View[]{binding.video, binding.btn, binding.icon});
                Iterator iterator = CollectionsKt.listOf(views).iterator();

                                while(iterator.hasNext()) {
                                    View it = (View)iterator.next();
                                    it.setOnClickListener(getClickListener());
                                }
                dispatchStatus(createStatus(AdState.EXPOSED));

            }
        }

    }
}
