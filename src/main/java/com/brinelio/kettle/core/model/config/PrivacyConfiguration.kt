/*
 * Holds privacy settings that can be serialized: optional terms and data URLs, a device-ID flag
 * that is off by default, and a key string with a built-in default.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty JSON object decodes into this class, with both URLs
 * null.
 */
@Serializable
data class PrivacyConfiguration(
    val termsUrl: String? = null,
    val dataUrl: String? = null,
    val includeDeviceId: Boolean = false,
    val publicEncryptionKey: String =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3EtG2Vy5vw3vXfgoK3HJ9SvU5f7PE" +
            "woeSG2PqK7IczQK0Ep3syesH55eOhk/WmLZ1j8aHxJHfb6lyiYIXF9q0ZDkMHTEg1VZGvW6VZ" +
            "w0iACYKkmeTU/eZyqQ3ovwULErnCw8ms6Hm8hrNY1RohmVbgjMToKxRd3GhZd1yccXjjFICRmzPTh" +
            "HyZ3N/jo1cOAJZZo3dmLlyhf2GOTvCZTUF1L5ke+Ly20OuyhtZKYqGLZN5+CqHLju040HJvzfy3EO2A" +
            "Aojo" +
            "ZG82DvO7ETkShbeDNxzlhJi1TiZ7oj3ry6IpwgMrAzlLY0TSUg3jdhF6vkR9f75DKRSkckfHBDgxsLzwIDAQAB"
)
