package com.vellafen.apilib.manager

import com.vellafen.apilib.ad.entity.AdCallback
import unnamed.AdResult

/**
 * Adapts a lambda to AdCallback by forwarding each result unchanged.
 */
class BlockCallback(val block:(result: AdResult) -> Unit):AdCallback {
    override fun callback(adResult: AdResult) = block.invoke(adResult)
}
