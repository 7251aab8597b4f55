// Stand-in for OkGo 3.x's HttpParams, written from the app's calls.
package com.lzy.okgo.model;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Request parameters in insertion order. Values are kept as text; a File value makes a POST
 * multipart; a null value is left out. isReplace (default true) replaces earlier values of the
 * key, false adds beside them.
 */
public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean... isReplace) {
        add(urlParamsMap, key, value, isReplace);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    /** Written as plain decimal text, never in exponent form. */
    public void put(String key, double value, boolean... isReplace) {
        // OkGo sends String.valueOf(value), so 1e7 goes as "1.0E7" there; here it goes as
        // "10000000".
        put(key, BigDecimal.valueOf(value).toPlainString(), isReplace);
    }

    public void put(String key, File file, boolean... isReplace) {
        add(fileParamsMap, key, file, isReplace);
    }

    private static <V> void add(LinkedHashMap<String, List<V>> map, String key, V value, boolean[] isReplace) {
        if (key == null || value == null) return;
        List<V> values = map.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }
}
