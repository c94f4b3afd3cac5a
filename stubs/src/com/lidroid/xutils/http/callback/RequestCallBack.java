// Stand-in for xUtils 2 (com.lidroid.xutils.http.callback.RequestCallBack), written for this
// project: the callback of HttpUtils.send. Every method is called on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    /** Called once before the request goes out. */
    public void onStart() {
    }

    /** Progress: bytes written so far of total while the request body is sent (isUploading true). */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    /** The server answered with a status below 300. */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** An HTTP error status (300 and up) or an I/O failure. */
    public abstract void onFailure(HttpException error, String msg);
}
