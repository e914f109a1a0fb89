/*
 * Drives a MediaPlayer from a lifecycle: it plays on resume, pauses on pause and closes the player
 * on destroy, ignoring all other events.
 */
package com.tz.gg.zz.adsmodule.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

import java.util.concurrent.Future;

import unnamed.LifecycleCallback;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LifecycleObserver2 implements LifecycleCallback {
    public final MediaPlayer player;

    public LifecycleObserver2(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // The futures from play and pause are checked for null but not awaited, so this returns
        // before the player has acted.
        switch(event) {
            case ON_RESUME:
                Future<?> playing = this.player.play();
                Intrinsics.checkNotNullExpressionValue(playing, "player.play()");
                break;
            case ON_PAUSE:
                Future<?> pausing = this.player.pause();
                Intrinsics.checkNotNullExpressionValue(pausing, "player.pause()");
                break;
            case ON_DESTROY:
                try {
                    this.player.close();
                } catch (Exception e) {
                    throw rethrow(e);
                }
        }
    }

    // Propagates a checked exception unchanged, as the Kotlin caller does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // unchanged and unwrapped, even when it is checked. The method never returns normally.
        throw (T) thrown;
    }
}
