package com.tz.gg.core

/**
 * Extra services of the core SDK beyond the app identity. [none] is the one for an SDK that offers
 * none of them.
 */
interface AppCoreExtensions {
    /** The agreement style the SDK kept from its last config; null when it has none. */
    val cachedAgreementStyle: String?

    /** Asks the SDK for the agreement style; it may block, so it is called off the main thread. */
    fun getAgreementStyle(): String?

    companion object {
        val none: AppCoreExtensions = object : AppCoreExtensions {
            override val cachedAgreementStyle: String?
                get() = null

            override fun getAgreementStyle(): String? = null
        }
    }
}
