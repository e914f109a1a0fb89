package com.tz.gg.pipe

/**
 * An ad lookup or load that cannot go on; code tells the step, message the position.
 */
open class AdsException(val code: Int, msg: String) : Exception(msg)

class AdPositionNoFound(code: Int, msg: String) : AdsException(code, msg)

class AdAgentNoFound(code: Int, msg: String) : AdsException(code, msg)

class AdTypeNoFound(code: Int, msg: String) : AdsException(code, msg)

class AdDelayException(code: Int, msg: String) : AdsException(code, msg)
