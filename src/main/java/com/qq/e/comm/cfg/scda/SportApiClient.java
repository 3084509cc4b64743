/*
 * Turns each SportApi call into one blocking HTTP exchange inside Observable.fromCallable. call
 * takes the verb and path from the method annotation, the base URL and any header from UrlHeader,
 * and the query and JSON body from parameter annotations. It then reads the answer as UTF-8 text
 * and parses it with Gson into the Observable's element type. An HttpResponse element keeps any
 * status; otherwise a non-2xx status becomes ApiException, and parse fills a successful
 * BaseResponse that has no data through emptyValue.
 */
package com.qq.e.comm.cfg.scda;

import com.face.base.framework.BaseResponse;
import com.face.base.http.Exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SportApi from its annotations with a java.lang.reflect.Proxy over HttpURLConnection.
 * Each call returns a cold Observable: the request is sent when it is subscribed.
 *
 * Base URLs come from the system property sport.api.root (default http://localhost:8090/), read
 * on every call: "url_name:user" → root + "user/", "url_name:step" → root + "step/", untagged →
 * root + "api/". Paths resolve with java.net.URI.resolve (a leading slash replaces the base path).
 */
public final class SportApiClient {
    public static final String ROOT_PROPERTY = "sport.api.root";
    public static final String DEFAULT_ROOT = "http://localhost:8090/";
    private static final String URL_NAME = "url_name";

    private static final Gson GSON = new Gson();
    /**
     * Guarded by the class lock through synchronized get; it is built once and reused.
     */
    private static SportApi instance;

    private SportApiClient() {
    }

    public static synchronized SportApi get() {
        if (instance == null) {
            instance = (SportApi) Proxy.newProxyInstance(SportApi.class.getClassLoader(),
                    new Class<?>[]{SportApi.class}, (proxy, method, args) -> {
                        // Object methods are answered locally and never sent: equals is identity,
                        // hashCode is the identity hash, and toString returns a fixed label.
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                default:
                                    return "SportApiClient";
                            }
                        }
                        // fromCallable defers call until each subscription, so every subscriber
                        // sends its own request, and anything call throws arrives as onError.
                        return Observable.fromCallable(() -> call(method, args));
                    });
        }
        return instance;
    }

    /** The base URL for a url_name value (null for untagged calls). */
    public static URI baseUrl(String urlName) {
        String root = System.getProperty(ROOT_PROPERTY, DEFAULT_ROOT);
        // A missing slash is added so that resolve keeps the root's last segment: a root ending in
        // /v1 becomes /v1/, and user/ then lands under v1 instead of replacing it.
        if (!root.endsWith("/")) {
            root += "/";
        }
        // Any value other than user or step, including null, falls back to api/.
        String prefix = "user".equals(urlName) ? "user/" : "step".equals(urlName) ? "step/" : "api/";
        return URI.create(root + prefix);
    }

    private static Object call(Method method, Object[] args) throws IOException {
        String verb;
        String path;
        // Checked in the order PostPath, PutPath, GetPath; a method with none of them fails its
        // subscription with IllegalStateException.
        if (method.isAnnotationPresent(PostPath.class)) {
            verb = "POST";
            path = method.getAnnotation(PostPath.class).value();
        } else if (method.isAnnotationPresent(PutPath.class)) {
            verb = "PUT";
            path = method.getAnnotation(PutPath.class).value();
        } else if (method.isAnnotationPresent(GetPath.class)) {
            verb = "GET";
            path = method.getAnnotation(GetPath.class).value();
        } else {
            throw new IllegalStateException("no path on " + method);
        }
        String urlName = null;
        Map<String, String> headers = new LinkedHashMap<>();
        UrlHeader header = method.getAnnotation(UrlHeader.class);
        if (header != null) {
            // Splits at the first colon and trims both sides, so "url_name: user" selects the user
            // base; a value without a colon makes substring(0, -1) throw.
            int colon = header.value().indexOf(':');
            String name = header.value().substring(0, colon).trim();
            String value = header.value().substring(colon + 1).trim();
            // url_name only picks the base URL and is never sent as a header; any other name goes
            // out as a request header.
            if (URL_NAME.equals(name)) {
                urlName = value;
            } else {
                headers.put(name, value);
            }
        }
        String body = null;
        StringBuilder query = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        // A Proxy passes null args for a method with no parameters, hence the guard.
        for (int i = 0; args != null && i < args.length; i++) {
            boolean encoded = false;
            String queryName = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof JsonBody) {
                    // If several parameters carry JsonBody, the last one wins; a null argument is
                    // serialised as the JSON text null.
                    body = GSON.toJson(args[i]);
                } else if (a instanceof QueryParam) {
                    queryName = ((QueryParam) a).value();
                } else if (a instanceof Encoded) {
                    encoded = ((Encoded) a).encoded();
                }
            }
            // Null query arguments are skipped; the name is always URL-encoded and the value only
            // when Encoded is absent or false, so q = "a b" gives q=a+b.
            if (queryName != null && args[i] != null) {
                String value = String.valueOf(args[i]);
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(queryName, "UTF-8"))
                        .append('=').append(encoded ? value : URLEncoder.encode(value, "UTF-8"));
            }
        }
        // With the base ending in api/, "user/info" resolves to api/user/info, while "/user/info"
        // drops the whole base path and keeps only the host.
        URI uri = baseUrl(urlName).resolve(path);
        String url = uri.toString() + (query.length() == 0 ? "" : "?" + query);

        HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
        try {
            // A connect or read timeout surfaces as an IOException, which ResponseTransformer
            // reports as a network failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(verb);
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                // Set after the UrlHeader headers, so it replaces any Content-Type given there.
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream; a null stream leaves the
            // text empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);

            // The Observable's type argument decides the parse target, e.g.
            // Observable<BaseResponse<Integer>> is parsed as BaseResponse<Integer>.
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HttpResponse.class) {
                Type bodyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Map<String, List<String>> responseHeaders = new LinkedHashMap<>();
                for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                    // HttpURLConnection files the status line under a null key, so it is left out
                    // of the map.
                    if (e.getKey() != null) {
                        responseHeaders.put(e.getKey(), e.getValue());
                    }
                }
                // An empty body yields a null body instead of failing, so a 204 still reports its
                // status.
                Object parsed = text.isEmpty() ? null : parse(text, bodyType);
                return new HttpResponse<>(status, responseHeaders, parsed);
            }
            if (status < 200 || status >= 300) {
                // Reached only for non-HttpResponse calls: a 404 becomes an ApiException with code
                // "404" and the text HTTP 404 followed by the reason phrase.
                throw new ApiException(String.valueOf(status), "HTTP " + status + " " + connection.getResponseMessage());
            }
            return parse(text, type);
        } finally {
            connection.disconnect();
        }
    }

    private static Object parse(String text, Type type) {
        Object parsed = GSON.fromJson(text, type);
        if (parsed == null) {
            // Gson gives null for empty text, so an empty 2xx answer ends here as
            // JsonParseException, which ResponseTransformer maps to a parse error.
            throw new JsonParseException("empty answer");
        }
        if (parsed instanceof BaseResponse && type instanceof ParameterizedType) {
            BaseResponse<Object> response = (BaseResponse<Object>) parsed;
            // Only a successful response without data is filled: BaseResponse<List<X>> gets an
            // empty list and BaseResponse<Integer> gets 0, while a failed response keeps null.
            if (response.isSuccess() && response.getData() == null) {
                response.setData(emptyValue(((ParameterizedType) type).getActualTypeArguments()[0]));
            }
        }
        return parsed;
    }

    /** The value a success without data carries, since RxJava 2 cannot emit null. */
    private static Object emptyValue(Type type) {
        // The raw class picks the JSON and the full type parses it, so generic collections come
        // back typed; a type variable or wildcard fails the Class cast.
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        // Number covers Integer and Long as 0, Boolean gives false, any Collection gives [], and
        // anything else, a Map included, gives {}.
        String json = Number.class.isAssignableFrom(raw) ? "0"
                : raw == String.class ? "\"\""
                : raw == Boolean.class ? "false"
                : Collection.class.isAssignableFrom(raw) ? "[]" : "{}";
        return GSON.fromJson(json, type);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The whole answer is buffered before decoding, so a multi-byte character split across
            // two 4096-byte reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
