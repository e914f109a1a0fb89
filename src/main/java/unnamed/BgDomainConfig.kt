package unnamed

/**
 * Where the change-background templates are served: the setting (a system property)
 * "changebg.domain", a base URL ending in "/".
 */
object BgDomainConfig {
    const val KEY_BG_DOMAIN = "changebg.domain"

    val bgDomain: String get() = System.getProperty(KEY_BG_DOMAIN, "")
}
