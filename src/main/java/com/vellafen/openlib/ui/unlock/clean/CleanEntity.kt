package com.vellafen.openlib.ui.unlock.clean

import java.io.Serializable

/**
 * The phone-clean popup ("/open/unlock/adStyle/clean"): its three pages' texts, the flow's key, and
 * how it runs: [flowEnabled] runs only the steps the flow path lists, [showCleanResult] shows the
 * result page, which goes on by itself after [autoCloseCleanResultDelay] seconds.
 */
class CleanEntity(
    val before: CleanBeforeEntity,
    val cleaning: CleaningEntity,
    val after: CleanAfterEntity,
    val flowKey: String,
    val flowEnabled: Boolean,
    val showCleanResult: Boolean,
    val autoCloseCleanResultDelay: Int
) : Serializable {

    /** What the entity was built from (the chosen message); not carried when serialized. */
    @Transient
    var tag: Any? = null

    /** The analytics arguments of the popup's events. */
    val param: Map<String, String>
        get() = mapOf("flow" to flowKey)
}

/** The first page: an icon, a text and the button that starts cleaning. */
class CleanBeforeEntity(val icon: String, val text: String, val btnText: String) : Serializable

/** The cleaning page: its text while cleaning and once done. */
class CleaningEntity(val text: String, val afterText: String) : Serializable

/** The result page: an icon and a text. */
class CleanAfterEntity(val icon: String, val text: String) : Serializable
