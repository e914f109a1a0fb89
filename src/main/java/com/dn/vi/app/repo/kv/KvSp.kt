/*
 * Reads and writes int and long values in one private shared-preferences file, opened on first use
 * through AppMod.app and reused afterwards.
 */
package com.dn.vi.app.repo.kv

import android.content.Context
import android.content.SharedPreferences
import com.dn.vi.app.base.app.AppMod

/**
 * Small values kept in the app's shared preferences file "vi_kv_sp".
 */
object KvSp {

    const val SP_NAME = "vi_kv_sp"

    private val sp: SharedPreferences by lazy {
        AppMod.app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun getInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)

    /**
     * Both puts use apply(), so a get right after sees the new value while the file write happens
     * in the background.
     */
    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }
}
