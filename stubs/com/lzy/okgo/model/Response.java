// Small replacement for OkGo's Response: the parsed body of a finished call.
package com.lzy.okgo.model;

import okhttp3.Call;

public class Response<T> {

    private final T body;

    private Response(T body) {
        this.body = body;
    }

    /**
     * Nothing is cached and callers read only the body, so the call and raw reply are not kept.
     */
    public static <T> Response<T> success(boolean isFromCache, T body, Call call,
                                          okhttp3.Response rawResponse) {
        return new Response<>(body);
    }

    public T body() {
        return body;
    }
}
