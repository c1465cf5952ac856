/*
 * Adds a fixed-size resize query to an image URL; for example "a.png" with 80 and 60 gives
 * "a.png?x-s3-process=image/resize,m_fixed,w_80,h_60".
 */
package com.sdk.address.util;

import com.didi.sdk.tools.utils.StringUtils;

public class ImageUrlUtil {

    // appends an image resize suffix (w_x,h_y) to the url
    public static String buildResizedImageUrl(String url, int w, int h) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }

        StringBuilder sb = new StringBuilder(url);
        sb.append("?x-s3-process=image/resize,m_fixed,w_").append(w)
                .append(",h_").append(h);
        return sb.toString();
    }
}
