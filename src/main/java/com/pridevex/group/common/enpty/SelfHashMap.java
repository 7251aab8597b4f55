/*
 * Extends HashMap with typed getters that read a value, check its runtime type and return it
 * converted, or return a fixed non-null default instead of throwing. Each getter returns its
 * default at once for a null value, lets isType log the pair, then picks a conversion through a
 * chain of instanceof tests. For a type that fits no branch, most getters print the stack trace of
 * a new, unthrown Exception and return the default, while getString and getAllString fall back to
 * Gson JSON text.
 */
package com.pridevex.group.common.enpty;

import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.common.util.LogUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelfHashMap<K, V> extends HashMap<K, V> implements Serializable {

    /**
     * Gson Type for a list of SelfHashMap<String, Object>, usable with Gson.fromJson to parse a
     * JSON array into these maps. It is an instance field, so each map builds its own TypeToken.
     */
    public Type listType = new TypeToken<List<SelfHashMap<String, Object>>>() {
    }.getType();

    /**
     * Only logs: each listed type writes key=value as a warning through LogUtils, and any other
     * type, such as a Set, logs nothing. The map is never changed here.
     */
    private void isType(Object key, Object value) {
        if (value instanceof Integer) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof String) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof Double) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof Float) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof Long) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof Boolean) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof ContactsContract.Data) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof Map) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof List) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof JsonArray) {
            LogUtils.w(key + "=" + value);
        } else if (value instanceof JsonObject) {
            LogUtils.w(key + "=" + value);
        }
    }

    /**
     * Strings are returned as stored, and numbers, Boolean and other CharSequence values are
     * concatenated, so Integer 5 gives "5" and Double 5.0 gives "5.0". Anything else is serialized
     * by Gson, so a List of 1 and 2 gives "[1,2]", and a JSON result of "null" becomes "".
     */
    public String getAllString(K k) {
        if (super.get(k) == null) {
            return "";
        }
        isType(k, super.get(k));
        if (super.get(k) == null) {
            return "";
        } else if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else if (super.get(k) instanceof Integer) {
            return super.get(k) + "";
        } else if (super.get(k) instanceof Double) {
            return super.get(k) + "";
        } else if (super.get(k) instanceof Float) {
            return super.get(k) + "";
        } else if (super.get(k) instanceof Long) {
            return super.get(k) + "";
        } else if (super.get(k) instanceof Boolean) {
            return super.get(k) + "";
        } else if (super.get(k) instanceof CharSequence) {
            return super.get(k) + "";
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            String object = new Gson().toJson(super.get(k));
            if (object.equals("null")) {
                return "";
            }
            return object;
        }
    }


    /**
     * Accepts only a stored Boolean; a String "true" or an Integer 1 is not parsed and yields
     * false.
     */
    public Boolean getBoolean(K k) {
        if (super.get(k) == null) {
            return false;
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof Boolean) {
            return (Boolean) super.get(k);
        }
        new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
        return false;
    }

    /**
     * Integer, Long and Float are parsed from their toString text, so Float 1.1f gives 1.1 rather
     * than its wider binary value. A String is parsed too, and text such as "abc" yields 0.00.
     */
    public Double getDouble(K k) {
        if (super.get(k) == null) {
            return 0.00;
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof Double) {
            return (Double) super.get(k);
        } else if (super.get(k) instanceof Integer) {
            return Double.parseDouble(super.get(k).toString());
        } else if (super.get(k) instanceof Long) {
            return Double.parseDouble(super.get(k).toString());
        } else if (super.get(k) instanceof Float) {
            return Double.parseDouble(super.get(k).toString());
        } else if (super.get(k) instanceof String) {
            try {
                return Double.parseDouble(super.get(k).toString());
            } catch (Exception e) {
                new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
                return 0.00;
            }
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return 0.00;
        }
    }

    /**
     * Rounds a Double or Integer to two decimals by formatting with 0.00 and parsing the text
     * back. Locale.ROOT keeps '.' as the separator so that parseDouble accepts the text. With the
     * default half-even rounding, 3.14159 gives 3.14 and 7 gives 7.0, while Long, Float and String
     * give 0.00.
     */
    public Double getDoubleDecimal(K k) {
        if (super.get(k) == null) {
            return 0.00;
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof Double) {
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String newv = df.format(super.get(k));
            return Double.parseDouble(newv);
        } else if (super.get(k) instanceof Integer) {
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String newv = df.format(super.get(k));
            return Double.parseDouble(newv);
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return 0.00;
        }
    }

    /**
     * No locale is fixed here, so the separator follows the device default. Double 2.5 gives
     * "2.50" and Integer 7 gives "7.00", but a stored String is returned unchanged, so "3.1" is
     * not padded.
     */
    public String getDoubleDecimalString(K k) {
        if (super.get(k) == null) {
            return "0.00";
        }
        isType(k, super.get(k));
        DecimalFormat df = new DecimalFormat("0.00");
        if (super.get(k) instanceof Double) {
            String newv = df.format(super.get(k));
            return newv;
        } else if (super.get(k) instanceof Integer) {
            String newv = df.format(super.get(k));
            return newv;
        } else if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return "0.00";
        }
    }

    /**
     * Same rules with three decimals: Double 2.5 gives "2.500".
     */
    public String getDoubleDecimalString3(K k) {
        if (super.get(k) == null) {
            return "0.000";
        }
        isType(k, super.get(k));
        DecimalFormat df = new DecimalFormat("0.000");
        if (super.get(k) instanceof Double) {
            String newv = df.format(super.get(k));
            return newv;
        } else if (super.get(k) instanceof Integer) {
            String newv = df.format(super.get(k));
            return newv;
        } else if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return "0.000";
        }
    }

    /**
     * Empty text returns 0 before isType runs, so it is never logged. Long keeps only its low 32
     * bits on overflow, and Float and Double truncate toward zero, so -2.9 gives -2. Other values
     * are parsed from their text: "42" gives 42, but "4.2" throws in Integer.valueOf and yields 0.
     */
    public Integer getInteger(K k) {
        if (super.get(k) == null || super.get(k).toString().isEmpty()) {
            return 0;
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof Integer) {
            return (Integer) super.get(k);
        } else if (super.get(k) instanceof Long) {
            return ((Long) super.get(k)).intValue();
        } else if (super.get(k) instanceof Float) {
            return ((Float) super.get(k)).intValue();
        } else if (super.get(k) instanceof Double) {
            return (int) ((Double) super.get(k)).doubleValue();
        } else {
            try {
                return Integer.valueOf(super.get(k).toString());
            } catch (Exception e) {
                new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
                return 0;
            }

        }
    }

    /**
     * A stored List comes back as the same instance, so caller changes reach this map, and the
     * cast does not check element types. The empty list returned for a missing key is not stored.
     */
    public List getList(K k) {
        if (super.get(k) == null) {
            return new ArrayList<SelfHashMap<String, Object>>();
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof List) {
            return (List<SelfHashMap<String, Object>>) get(k);
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return new ArrayList<SelfHashMap<String, Object>>();
        }
    }

    /**
     * Only Long and Integer are accepted, with Integer widened; a Double or a numeric String gives
     * 0.
     */
    public Long getLong(K k) {
        if (super.get(k) == null) {
            return 0l;
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof Long) {
            return (Long) super.get(k);
        } else if (super.get(k) instanceof Integer) {
            return ((Integer) super.get(k)).longValue();
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return 0l;
        }
    }

    /**
     * A missing key or a non-map value returns a new empty map that is not put back here, so
     * writes to it are lost.
     */
    public SelfHashMap<K, V> getMap(K k) {
        if (super.get(k) == null) {
            return new SelfHashMap<K, V>();
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof Map) {
            // Any Map passes the check; a map that is not a SelfHashMap is copied into a new one.
            if (super.get(k) instanceof SelfHashMap) {
                // The stored instance itself is returned, so writes to it change this map.
                return (SelfHashMap<K, V>) get(k);
            }
            // The copy is shallow: adding keys to it leaves the stored map unchanged, while nested
            // values stay shared.
            SelfHashMap<K, V> map = new SelfHashMap<K, V>();
            map.putAll((Map<K, V>) get(k));
            return map;
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return new SelfHashMap<K, V>();
        }
    }

    /**
     * Only a String is returned as stored. Any other type is serialized by Gson, so Integer 5
     * gives "5" and a map gives its JSON object text.
     */
    public String getString(K k) {
        if (super.get(k) == null) {
            return "";
        }
        isType(k, super.get(k));
        if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else {
            new Exception("类型转化错误 v=" + super.get(k)).printStackTrace();
            return new Gson().toJson(super.get(k));
        }
    }


}
