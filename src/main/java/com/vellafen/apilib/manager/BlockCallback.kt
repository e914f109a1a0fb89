/*
 * Adapts a Kotlin lambda to AdCallback by forwarding every result to it.
 */
package com.vellafen.apilib.manager

import unnamed.AdCallback
import unnamed.AdResult

class BlockCallback(val block:(result: AdResult) -> Unit):AdCallback {
    override fun callback(adResult: AdResult) = block.invoke(adResult)
}
