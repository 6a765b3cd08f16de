/*
 * Enumerates content types with their media type strings; only application/json is defined.
 */
package com.brinelio.kettle.core.network;

public enum ContentType {
    ApplicationJson("application/json");

    private final String mediaType;

    ContentType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final String getMediaType() {
        return mediaType;
    }
}
