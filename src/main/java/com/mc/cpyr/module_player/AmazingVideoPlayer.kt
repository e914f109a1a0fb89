/*
 * Plays one URL in a PlayerView through an ExoPlayer built when this object is created, and
 * reports coarse playback states through a LiveData. preparePlayVideo must run first: it sets up a
 * looping, auto-starting progressive source, registers two listeners, attaches a one-time
 * lifecycle observer, then gives the LiveData to the caller. After that, the host's lifecycle
 * drives the player: ON_PAUSE pauses it and ON_DESTROY releases it. Once released, the player
 * reference is null, so later player calls do nothing, though the status methods still post their
 * states.
 */
package com.mc.cpyr.module_player

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.dn.vi.app.cm.log.VLog

class AmazingVideoPlayer(private val context: Context, private var lifecycleOwner: LifecycleOwner) {

        /**
         * Nulled by closeVideo, which is why every access goes through a safe call.
         */
        private var player: SimpleExoPlayer? = SimpleExoPlayer.Builder(context).build()

        companion object {
                private val logger get() = VLog.scoped("player")
        }

        private var videoView: PlayerView? = null
        private var lifecycleBound = false
        /**
         * Written with value=, which LiveData only allows on the main thread, so every method that
         * posts a status must be called there.
         */
        val playerStatusLiveData: MutableLiveData<PlayStatus> = MutableLiveData()

        fun getPlayer(): SimpleExoPlayer? = player

        /**
         * Releases, posts COMPLETE, then drops the reference. A second call finds player null but
         * still posts COMPLETE again.
         */
        fun closeVideo() {
                player?.release()
                playerStatusLiveData.value = PlayStatus(PlayState.COMPLETE)
                player = null

        }

        fun pauseVideo() {
                player?.pause()
                playerStatusLiveData.value = PlayStatus(PlayState.PAUSE)
        }

        fun playVideo() {
                Log.i("player", "start play")
                player?.play()
                playerStatusLiveData.value = PlayStatus(PlayState.PLAYING)
        }

        /**
         * If the player was already closed, the apply body is skipped: videoView is replaced, but
         * block never runs and READY is never posted.
         */
        fun preparePlayVideo(
                playView: PlayerView,
                isReset: Boolean = false,
                url: String,
                block: (playStatus: MutableLiveData<PlayStatus>) -> Unit
        ) {
                videoView = playView

                player?.apply {
                        val dataSourceFactory = DefaultDataSourceFactory(context)
                        val videoSource =
                                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                        Uri.parse(
                                                url
                                        )
                                )
                        setMediaSource(videoSource)
                        setAudioAttributes(AudioAttributes.DEFAULT, true);
                        // Playback starts by itself once buffered, yet the status posted below is
                        // READY, not PLAYING, until playVideo is called.
                        playWhenReady = true;   //自动播放
                        repeatMode = Player.REPEAT_MODE_ONE   //循环播放
                        prepare()
                        addVideoListener(videoListener)
                        addListener(videoSessionCallback);
                        playView.setPlayer(player)
                        bindLifecycle()
                        // Runs before READY is set, so an active observer the caller registers
                        // here receives READY instead of missing it.
                        block(playerStatusLiveData)
                        playerStatusLiveData.value = PlayStatus(PlayState.READY)
                }


        }

        fun seekTo(position: Long) {
                player?.seekTo(position)
        }

        private fun bindLifecycle() {
                // Keeps repeated preparePlayVideo calls from attaching more than one observer to
                // the same lifecycle.
                if (lifecycleBound) return
                lifecycleBound = true
                lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                when (event) {
                                        Lifecycle.Event.ON_RESUME -> {
                                                videoView?.onResume()

                                        }
                                        Lifecycle.Event.ON_PAUSE -> {
                                                videoView?.onPause()
                                                // Besides pausing the view, this pauses the player
                                                // and posts PAUSE; ON_RESUME only resumes the view,
                                                // so playback stays paused until playVideo is
                                                // called.
                                                pauseVideo()

                                        }
                                        Lifecycle.Event.ON_DESTROY -> {
                                                // Clears overlay children before release; afterwards
                                                // this object cannot play again.
                                                videoView?.overlayFrameLayout?.removeAllViews()
                                                closeVideo()


                                        }
                                        else -> {}
                                }
                        }
                })
        }


        private val videoListener: VideoListener = object : VideoListener {
                override fun onVideoSizeChanged(
                        width: Int,
                        height: Int,
                        unappliedRotationDegrees: Int,
                        pixelWidthHeightRatio: Float
                ) {
                        // The ratio uses integer division, so 1920 by 1080 logs 1.
                        Log.i("player", "onVideoSizeChanged width: $width   height:$height  ratio:${width/height}")

                        Log.i("player", "onVideoSizeChanged uiwidth: ${context.resources.displayMetrics.widthPixels}   uiheight: ${context.resources.displayMetrics.heightPixels}")


						// A landscape frame such as 1920x1080 keeps the view's width and fits the
						// height; square or portrait frames, such as 1080x1080 or 720x1280, fix
						// the height instead.
						if (width > height) {
							videoView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
						} else {
							videoView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
						}
					}

                override fun onSurfaceSizeChanged(width: Int, height: Int) {

                }

                override fun onRenderedFirstFrame() {

                }
        }
        private val videoSessionCallback: Player.EventListener = object : Player.EventListener {


                override fun onPlaybackStateChanged(state: Int) {
                        Log.i("player", "onPlaybackStateChanged " + state)
                        // Only IDLE and ENDED change the status; BUFFERING and READY post nothing.
                        // ExoPlayer drops to IDLE after a playback error, which is how errors
                        // reach observers as ERROR.
                        when (state) {
                                Player.STATE_IDLE -> {
                                        playerStatusLiveData.value = PlayStatus(PlayState.ERROR)
                                }

                                Player.STATE_ENDED -> {
                                        playerStatusLiveData.value = PlayStatus(PlayState.COMPLETE)
                                }
                        }
                }

                // Nothing is posted here; the error case is reported through the IDLE transition
                // above.
                override fun onPlayerError(error: ExoPlaybackException) {

                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    // Logging only; play and pause changes are reported by playVideo and
                    // pauseVideo, not here.
                    Log.i("player", "onPlayWhenReadyChanged " + playWhenReady)
                }

        }

}
