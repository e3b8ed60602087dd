/* Stand-in for OkGo's Response (see com.lzy.okgo.OkGo): the body and the HTTP status code. */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final int code;

    /** code is -1 when no answer came at all. */
    public Response(T body, int code) {
        this.body = body;
        this.code = code;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }
}
