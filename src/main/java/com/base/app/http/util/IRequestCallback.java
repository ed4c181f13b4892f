package com.base.app.http.util;

/**
 * Receives each request outcome together with the tag given when it was sent.
 */
public interface IRequestCallback {
    void callback(ResponseData data, int urlType);
}
