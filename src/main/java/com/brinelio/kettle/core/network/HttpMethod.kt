/*
 * Pairs each request method name with whether it sends a body.
 */
package com.brinelio.kettle.core.network

enum class HttpMethod(val method: String, val hasBody: Boolean = false) {
    GET("GET"),
    POST("POST", true),
    PUT("PUT", true);
}
