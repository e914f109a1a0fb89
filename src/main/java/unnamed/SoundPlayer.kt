/*
 * Holds one lazily built SoundPool for a single sound: the first play builds the pool, starts the
 * load and plays from the load callback, and later plays sound only once loaded is true.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.mc.cpyr.lib_common.R

/**
 * 金币到账音效；clear() 释放，之后再播放时重新加载
 */
object SoundPlayer {

    private var soundPool: SoundPool? = null
    private var soundId = 0
    private var loaded = false

    fun play(context: Context) {
        val pool = soundPool ?: SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()
            )
            .build()
            .also { pool ->
                soundPool = pool
                // The first play waits for the load to finish.
                pool.setOnLoadCompleteListener { p, id, status ->
                    if (status == 0) {
                        loaded = true
                        p.play(id, 1f, 1f, 1, 0, 1f)
                    }
                }
                soundId = pool.load(context.applicationContext, R.raw.libcommon_gold_sound, 1)
                // Returns so the first call does not play before the load ends; a play call made
                // while still loading does nothing.
                return
            }
        if (loaded) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    fun clear() {
        soundPool?.release()
        soundPool = null
        loaded = false
    }
}
