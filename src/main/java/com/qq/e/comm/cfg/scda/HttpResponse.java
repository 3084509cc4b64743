/*
 * Holder that SportApiClient builds when a SportApi method's Observable declares HttpResponse as
 * its element, so the caller inspects status and headers itself.
 */
package com.qq.e.comm.cfg.scda;

import java.util.List;
import java.util.Map;

/**
 * An answer with its HTTP status and headers beside the parsed body. A non-2xx status is data
 * here, not an error.
 */
public class HttpResponse<T> {
    private final int status;
    private final Map<String, List<String>> headers;
    private final T body;

    public HttpResponse(int status, Map<String, List<String>> headers, T body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccessful() {
        // Treats 200 through 299 as success, so a 304 answer counts as unsuccessful just like a
        // 404.
        return status >= 200 && status < 300;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }
}
