/*
 * Rx transformer from BaseResponse to its data that reports every failure as ApiException: flatMap
 * checks the success flag and then the data, and onErrorResumeNext afterwards converts any error
 * through toApiException.
 */
package com.qq.e.comm.cfg.scda;

import com.face.base.framework.BaseResponse;
import com.face.base.http.Exception.ApiException;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.IOException;

/**
 * Unwraps BaseResponse: a success hands on its data, a failure code becomes an ApiException with
 * the server's code and message. Errors of the call become ApiException too: "1001" when the
 * answer could not be parsed, "1002" on a network failure.
 *
 * RxJava 2 cannot emit null, and completing empty would leave a caller (e.g. the withdrawal
 * guard) waiting forever. SportApiClient therefore fills a success without data with the empty
 * value of the declared type (0, "", [], {}); if data is still null here, it is an error.
 */
public final class ResponseTransformer {
    private ResponseTransformer() {
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> unwrap() {
        return upstream -> upstream.flatMap(response -> {
            if (!response.isSuccess()) {
                // The code travels as text, so a response code of 500 becomes an ApiException with
                // code "500" and the server's message.
                return Observable.<T>error(new ApiException(String.valueOf(response.getCode()), response.getMessage()));
            }
            if (response.getData() == null) {
                return Observable.<T>error(new ApiException(String.valueOf(response.getCode()), "empty data"));
            }
            return Observable.just(response.getData());
        }).onErrorResumeNext((Throwable t) -> Observable.<T>error(toApiException(t)));
    }

    static ApiException toApiException(Throwable t) {
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        // Checked before IOException because MalformedJsonException is itself an IOException and
        // would otherwise be reported as a network failure.
        if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
            return new ApiException(ApiException.PARSE_ERROR, "数据解析错误", t);
        }
        if (t instanceof IOException) {
            return new ApiException(ApiException.NETWORK_ERROR, "网络连接失败", t);
        }
        // Any other error keeps its message text; a null message becomes the string null.
        return new ApiException(ApiException.UNKNOWN_ERROR, String.valueOf(t.getMessage()), t);
    }
}
