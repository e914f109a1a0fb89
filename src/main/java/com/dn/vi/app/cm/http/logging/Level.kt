package com.dn.vi.app.cm.http.logging

/**
 * How much of each HTTP exchange the logging interceptor writes: nothing, or the request and
 * response lines.
 */
enum class Level {
    NONE,
    BASIC
}
