/*
 * Appends name=value pairs to a URL held in the builder, and parses a URL's query into a map.
 * addParam returns the same builder for chaining, and getUrl gives the text built so far.
 */
package com.kf.universal.base.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {
    private String url;

    public UrlBuilder(final String url) {
        this.url = url;
    }

    public UrlBuilder addParam(final String name, final String value) {
        return addParam(name, value, false);
    }

    public UrlBuilder addParam(final String name, final String value, final boolean encode) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            appendSeparator();
            appendParam(name, value, encode);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void appendSeparator() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Example: a/b becomes a/b?, a/b?x=1 becomes a/b?x=1&, and a URL already ending in ? or &
        // is left as is.
        if (!url.endsWith("?") && !url.endsWith("&")) {
            if (!url.contains("?")) {
                url = url.concat("?");
            } else {
                url = url.concat("&");
            }
        }
    }

    private void appendParam(final String name, final String value, final boolean encode) {
        url = url.concat(name).concat("=");
        if (encode) {
            String encodeValue;
            try {
                encodeValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodeValue = URLEncoder.encode(value);
            }
            // URLEncoder turns spaces into +; replacing them with %20 makes a b encode to a%20b. A
            // literal + in the value is already %2B, so it is not affected.
            if (!TextUtils.isEmpty(encodeValue)) {
                encodeValue = encodeValue.replaceAll("\\+", "%20");
            }
            url = url.concat(encodeValue);
        } else {
            url = url.concat(value);
        }
    }

    /**
     * 在url中提取query，取最后一个"?"之后的部分，比如 url = xxx/login?bid=*** 时 query =
     * bid=***
     *
     * @param url 链接
     * @return query
     */
    private static String extractQuery(final String url) {
        String query = null;

        final String trimmedUrl = url.trim();
        // Keeping the last piece after ? means a?b?c gives c; a URL ending in ? gives one piece,
        // as split drops trailing empties, so the result is null.
        final String[] split = trimmedUrl.split("[?]");

        if (trimmedUrl.length() > 1 && split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                query = split[i];
            }
        }

        return query;
    }

    /**
     * 解析query形成map
     *
     * @return 参数map，query为空时返回空map
     */
    public static Map<String, String> parseQuery(final String url) {

        Map<String, String> paramMap = new HashMap<>();
        final String query = UrlBuilder.extractQuery(url);

        if (TextUtils.isEmpty(query)) {
            return paramMap;
        }

        final String[] splitParam = query.split("[&]");

        for (String aSplitParam : splitParam) {
            // Only the part between the first and second = is kept, so c=2=3 gives c=2 and a bare
            // b gives an empty value; values stay undecoded and a repeated key keeps its last
            // value.
            final String[] params = aSplitParam.split("[=]");
            if (params.length > 1) {
                paramMap.put(params[0], params[1]);
            } else if (!TextUtils.isEmpty(params[0])) {
                paramMap.put(params[0], "");
            }
        }
        return paramMap;
    }

}
