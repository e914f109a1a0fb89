package com.tz.gg.appproxy.config

/**
 * The online-config server answered with a code other than 200; respCode and respMsg are the
 * server's own code and message.
 */
class ApiResponseException(message: String, val respCode: Int, val respMsg: String) : Exception(message)
