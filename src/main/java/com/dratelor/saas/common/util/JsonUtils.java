/*
 * Converts between Java values and JSON. org.json trees are built recursively, and Gson maps JSON
 * text to and from beans. map2Json, collection2Json and object2Json each pass their elements to
 * wrap. wrap sends nested maps, collections and arrays back into those three methods, so a
 * structure of any depth becomes nested JSONObject and JSONArray values. Parsing and asset reading
 * print exceptions, then return null or skip the failing part rather than throwing.
 */
package com.dratelor.saas.common.util;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonUtils {
    /**
     * Map序列化json
     */
    public static JSONObject map2Json(Map<?, ?> map) {
        JSONObject object = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // A key that is not a String throws ClassCastException, which is not caught here. Only
            // the JSONException from put is swallowed.
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException("key == null");
            }
            try {
                // wrap returns null for values it cannot convert. org.json's put with a null value
                // removes the key, so such entries are left out of the object.
                object.put(key, wrap(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return object;
    }


    public static JSONObject string2JSONObject(String json){
        try {
           // If the text parses to an array or a plain value, the cast fails. That exception is
           // caught and the method returns null.
           return (JSONObject) new JSONTokener(json).nextValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public static String toJson(Object o){
        // A new Gson is created on every call, so the serialisation has no shared configuration.
        return new Gson().toJson(o);
    }


    public static <T>T fromJson(String json,Class<T> clazz){
        return new Gson().fromJson(json,clazz);
    }

    public static String  getAssestStr(String path){
        String content = null;
        InputStream fis = null;
        BufferedReader br = null;

        AssetManager assetManager = UIUtil.getContext().getAssets();
        try {
            fis = assetManager.open(path);
            br = new BufferedReader(new InputStreamReader(fis));
            StringBuilder builder = new StringBuilder();
            // Lines are appended without separators, so an asset holding "a" and "b" on two lines
            // comes back as "ab". If the asset cannot be opened, the result is null.
            while ((content = br.readLine()) != null) {
                builder.append(content);
            }
            content = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Collection序列化json
     */
    public static JSONArray collection2Json(Collection<?> collection) {
        JSONArray array = new JSONArray();
        // A null collection yields an empty array rather than an error.
        if (collection != null) {
            for (Object item : collection) {
                array.put(wrap(item));
            }
        }
        return array;
    }

    /**
     * Array序列化json
     *
     * @throws JSONException 参数不是数组时抛出
     */
    public static JSONArray object2Json(Object object) throws JSONException {
        // A non-array argument throws JSONException, and a null argument fails on getClass.
        if (object.getClass().isArray()) {
            int length = Array.getLength(object);
            JSONArray array = new JSONArray();
            for (int i = 0; i < length; i++) {
                array.put(wrap(Array.get(object, i)));
            }
            return array;
        }
        throw new JSONException("Not a primitive data: " + object.getClass());
    }

    /**
     * 把json转成list，解析失败的元素会被跳过
     */
    public static <T> List<T> jsonArrayToList(JSONArray array, Class<T> clazz) {
        List<T> beanList = new ArrayList<T>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);
                // "" + object gives the element's JSON text for Gson. Elements that are not
                // objects, or that Gson rejects, are skipped, so the list can be shorter than the
                // array.
                T beans = new Gson().fromJson("" + object, clazz);
                beanList.add(beans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return beanList;

    }

    /**
     * 类型转换
     */
    private static Object wrap(Object value) {
        // The order of checks matters. JSON types are returned unchanged. Collections, arrays and
        // maps recurse. Boxed primitives and String pass through. Other java.* types become their
        // toString text. Anything else, or any exception during conversion, becomes null.
        if (value == null) {
            return null;
        }
        if (value instanceof JSONArray || value instanceof JSONObject) {
            return value;
        }
        try {
            if (value instanceof Collection) {
                return collection2Json((Collection<?>) value);
            } else if (value.getClass().isArray()) {
                return object2Json(value);
            } else if (value instanceof Map) {
                return map2Json((Map<?, ?>) value);
            } else if (value instanceof Boolean || value instanceof Byte || value instanceof Character
                    || value instanceof Double || value instanceof Float || value instanceof Integer
                    || value instanceof Long || value instanceof Short || value instanceof String) {
                return value;
            } else if (value.getClass().getPackage().getName().startsWith("java.")) {
                return value.toString();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
