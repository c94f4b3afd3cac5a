// Stand-in for xUtils 2 (com.lidroid.xutils.exception.HttpException), written for this project:
// the error that HttpUtils hands to RequestCallBack.onFailure (an HTTP error status or an I/O failure).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }
}
