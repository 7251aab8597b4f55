/*
 * Wraps one shared Gson instance, so every caller parses and serializes the same way. A type
 * adapter factory steps in only for SelfHashMap targets. It reads them by hand through readMap,
 * readValue and readNumber, which recurse into nested objects and arrays. All other types fall
 * through to Gson's own adapters, and writing a SelfHashMap still goes through the adapter Gson
 * would otherwise have picked.
 */
package com.pridevex.group.common.https.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pridevex.group.common.enpty.SelfHashMap;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversion used for responses, intent extras, stored preferences and the "json" form field.
 * A SelfHashMap is read with every nested object as a SelfHashMap (its getMap and getList cast to
 * it), arrays as lists, and numbers written without a fraction or exponent as Integer or Long.
 */
public final class Convert {

    /**
     * A built Gson instance is thread-safe, so this one static instance serves all callers.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new SelfHashMapFactory()).create();

    private Convert() {
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    private static final class SelfHashMapFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson keeps
            // looking. The raw type must be exactly SelfHashMap, so subclasses are not matched.
            if (type.getRawType() != SelfHashMap.class) {
                return null;
            }
            // The delegate is the adapter Gson would use without this factory. It is used only for
            // writing, so the output is unchanged.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    // A JSON null in place of the whole map gives a null SelfHashMap instead of
                    // failing in beginObject.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return (T) readMap(in);
                }
            };
        }
    }

    private static SelfHashMap<String, Object> readMap(JsonReader in) throws IOException {
        SelfHashMap<String, Object> map = new SelfHashMap<>();
        in.beginObject();
        while (in.hasNext()) {
            // A repeated key keeps its later value, because put overwrites the earlier one.
            map.put(in.nextName(), readValue(in));
        }
        in.endObject();
        return map;
    }

    /**
     * The next token alone decides the Java type: an object becomes a SelfHashMap, an array an
     * ArrayList, and true/false a Boolean.
     */
    private static Object readValue(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                return readMap(in);
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            case NUMBER:
                // nextString returns the number's literal text, so readNumber can choose the Java
                // type. Gson's default for Object would turn every number into a Double.
                return readNumber(in.nextString());
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // The remaining token here is a JSON string, returned as text.
                return in.nextString();
        }
    }

    private static Number readNumber(String text) {
        // Only plain integer literals take the integer path: "42" gives Integer 42, "3000000000"
        // gives Long, and "1.0" or "1e3" gives Double.
        if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
            try {
                long value = Long.parseLong(text);
                // The value fits in an int when casting it down and widening it back changes
                // nothing.
                if (value == (int) value) {
                    return (int) value;
                }
                return value;
            } catch (NumberFormatException ignored) {
                // beyond long: read as a double below
            }
        }
        // Integer literals beyond the long range also end up here; for example,
        // "99999999999999999999" becomes 1.0E20.
        return Double.parseDouble(text);
    }
}
