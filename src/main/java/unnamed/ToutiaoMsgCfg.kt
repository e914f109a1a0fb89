package unnamed

/**
 * The Toutiao content sdk's ids out of the news feed settings; missing ones are empty.
 */
class ToutiaoMsgCfg(cfg: MsgConfig) {
    val partner: String = cfg.partner ?: ""
    val secureKey: String = cfg.secureKey ?: ""
    val appId: String = cfg.appId ?: ""
    private val codes: Map<String, String> = cfg.adCodes ?: emptyMap()
    val adNewsListCodeId: String = codes["newsList"] ?: ""
    val adNewsFirstCodeId: String = codes["newsFirst"] ?: ""
    val adNewsSecondCodeId: String = codes["newsSecond"] ?: ""
    val adVideoFirstCodeId: String = codes["videoFirst"] ?: ""
    val adVideoSecondCodeId: String = codes["videoSecond"] ?: ""
    val adRelatedCodeId: String = codes["related"] ?: ""

    override fun toString(): String = "ToutiaoMsgCfg(partner=$partner, appId=$appId)"
}
