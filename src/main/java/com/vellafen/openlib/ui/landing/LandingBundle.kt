package com.vellafen.openlib.ui.landing

import java.io.Serializable

/**
 * What a landing flow is about: [key] names it in the analytics, [title] is the page title.
 */
class LandingBundle(val key: String, val title: String) : Serializable
