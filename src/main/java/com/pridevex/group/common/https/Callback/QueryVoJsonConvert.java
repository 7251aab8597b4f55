/*
 * OkGo Converter that turns an okhttp Response body into T with Gson, through Convert. The target
 * type comes from the constructor or, failing that, from the first type argument of the subclass's
 * generic superclass. convertResponse then passes the work to parseClass, parseParameterizedType
 * or parseType. For QueryVoLzyResponse wrappers the body is read as a string. When that string has
 * no '{', it is treated as encrypted text and decoded with AesSecret before parsing. Void payloads
 * are read as SimpleResponse and converted.
 */
package com.pridevex.group.common.https.Callback;

import android.text.TextUtils;
import android.util.Log;

import com.pridevex.group.common.https.enpty.SimpleResponse;
import com.pridevex.group.common.https.util.AesSecret;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.LogUtils;

import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryVoJsonConvert<T> implements Converter<T> {

    public Class<T> clazz;
    public Type type;


    public QueryVoJsonConvert() {
    }

    public QueryVoJsonConvert(Type type) {
        this.type = type;
    }

    public QueryVoJsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // An explicit type takes priority; clazz is used only when no type was given.
        if (type == null) {
            if (clazz == null) {
                // 获取泛型上的类型
                Type genType = getClass().getGenericSuperclass();
                // This needs a subclass that declares its type argument, such as new
                // QueryVoJsonConvert<Foo>(){}; created directly with no argument, the superclass
                // is not parameterized and this cast throws ClassCastException. The result is
                // stored in type, so later calls skip the reflection.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }

        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 按Class解析，String、JSONObject、JSONArray直接读取响应体
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;

        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(body.charStream());
        // String, JSONObject and JSONArray take the whole body as text; any other class is
        // streamed through Gson.
        if (rawType == String.class) {
            //noinspection unchecked
            data = (T) body.string();
        } else if (rawType == JSONObject.class) {
            //noinspection unchecked
            data = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            //noinspection unchecked
            data = (T) new JSONArray(body.string());
        } else {
            data = Convert.fromJson(jsonReader, rawType);
            response.close();
        }

        return data;
    }

    /**
     * 传递双层泛型，例如Map<K , V>
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(body.charStream());

        Type rawType = type.getRawType();
        Type typeArgument = type.getActualTypeArguments()[0];   // 获取泛型的类型
        if (rawType == QueryVoLzyResponse.class) {
            // A QueryVoLzyResponse<Void> carries no data to read, so the body is parsed as
            // SimpleResponse and mapped across.
            if (typeArgument == Void.class) {
                SimpleResponse response1 = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                return (T) response1.toQueryVoLzyResponse();
            } else {
                // The full body is read as text so it can be checked for encryption before any
                // parsing; for example, a body starting with {"code" goes to the plain Gson
                // branch.
                String convertStr = response.body().string();
                LogUtils.e("未解密：" + convertStr);
                // 不含"{"时视为加密数据，先解密再解析
                if (!TextUtils.isEmpty(convertStr) && !convertStr.contains("{")) {
                    LogUtils.e("解密后的数据：" + AesSecret.decode(convertStr));
                    data = Convert.fromJson(AesSecret.decode(convertStr), type);
                    response.close();
                    return data;
                } else {
                    QueryVoLzyResponse<T> lzyResponse = null;
                    // A Gson failure is only logged, and lzyResponse stays null, which is then
                    // returned as the result.
                    try {
                        lzyResponse = Convert.fromJson(convertStr, type);
                    } catch (Exception es) {
                        Log.i("tag", es.getMessage());
                    }
                    response.close();
                    return (T) lzyResponse;
                }
            }
        } else {
            data = Convert.fromJson(jsonReader, type);  // Map<K , V>能走到这里
            response.close();
            return data;
        }
    }

    /**
     * 其他Type类型直接解析
     */
    private T parseType(Response response, Type type) throws Exception {

        // Handles Type values that are neither Class nor ParameterizedType, such as generic array
        // types, by streaming the body straight through Gson.
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(body.charStream());
        data = Convert.fromJson(jsonReader, type);
        response.close();
        return data;
    }
}
