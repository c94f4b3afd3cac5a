// Stand-in for xUtils 2 (com.lidroid.xutils.http.client.HttpRequest), written for this project:
// only the HttpMethod enum that callers pass to HttpUtils.send.
package com.lidroid.xutils.http.client;

public final class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST
    }
}
