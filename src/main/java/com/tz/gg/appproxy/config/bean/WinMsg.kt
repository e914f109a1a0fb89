package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName

/**
 * One message of the "win" (phone clean) popup from the online config. percent is its weight and
 * cateType the sense it is limited to (empty: any). Missing texts read as "".
 */
class WinMsg {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = null

    @SerializedName("text1")
    var _text1: String? = null

    @SerializedName("btnText1")
    var _btnText1: String? = null

    @SerializedName("icon2")
    var _icon2Uri: String? = null

    @SerializedName("text2")
    var _text2: String? = null

    @SerializedName("cleaningText")
    var cleaningText: String = ""

    @SerializedName("cleanAfterText")
    var cleanAfterText: String = ""

    @SerializedName("percent")
    var percent: String? = null

    @SerializedName("cateType")
    var cateType: String? = null

    val icon1Uri: String get() = _icon1Uri ?: ""
    val text1: String get() = _text1 ?: ""
    val btnText1: String get() = _btnText1 ?: ""
    val icon2Uri: String get() = _icon2Uri ?: ""
    val text2: String get() = _text2 ?: ""
}
