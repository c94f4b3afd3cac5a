// Stand-in for xUtils 2 (com.lidroid.xutils.http.ResponseInfo), written for this project:
// what HttpUtils hands to RequestCallBack.onSuccess; result is the response body.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    /** The response body (UTF-8 text), or null when the response carried none. */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
