/*
 * Converts between JSON text and Java objects through one shared default Gson, created when the
 * class loads. Bean parsing goes through jsonToBean, which returns null for null or empty text.
 * The list variants split an array with org.json and feed each element's text back into
 * jsonToBean, and json2b chooses between the two by the first non-blank character. getGsonList
 * instead parses a whole array at once, using a List type built at runtime.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class GsonUtils {

    private GsonUtils() {
    }

    private static Gson gson;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * HINT:将对象转换为JSON（Gson）
     *
     * @param object
     * @return
     */
    public static String objectToJson(Object object) {
        // If serialization throws, the exception is swallowed and null is returned.
        String gsonString = null;
        try {
            if (gson != null) {
                gsonString = gson.toJson(object);
            }
        } catch (Exception e) {
        }
        return gsonString;
    }

    /**
     * 转为List<T>类型，数据集合
     *
     * @param gsonString json字符串
     * @param cls        Class<T>类型
     * @param <T>        字节码对象
     * @return
     */
    public static <T> T jsonToBeanList(String gsonString, Class<?> cls) {
        // The list is returned cast to T, so callers receive a List whatever T they name.
        List<T> list = new ArrayList<T>();
        try {

            // A JSONException, from invalid array text or from reading an element, is printed and
            // ends the loop; the elements parsed so far are returned, which is an empty list if
            // the array itself is invalid. getString hands each element's text, for example a
            // nested object's JSON, to jsonToBean.
            JSONArray array = new JSONArray(gsonString);
            for (int i = 0; i < array.length(); i++) {
                list.add((T) jsonToBean(array.getString(i), cls));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (T) list;
    }

    /**
     * 转为List<T>类型，数据集合
     *
     * @param gsonString json字符串
     * @param name       Class<T>类型名称
     * @param <T>        字节码对象
     * @return
     */
    public static <T> T jsonToBeanList(String gsonString, String name) {
        List<T> list = new ArrayList<T>();
        try {

            JSONArray array = new JSONArray(gsonString);
            for (int i = 0; i < array.length(); i++) {
                list.add((T) jsonToBean(array.getString(i), name));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (T) list;
    }

    /**
     * 将json转成bean对象
     *
     * @param gsonString json字符串
     * @param cls        字节码对象
     * @param <T>        Bean 的类型
     * @return
     */
    public static <T> T jsonToBean(String gsonString, Class<?> cls) {
        T t = null;
        // The cast to T is unchecked, so a type mismatch only surfaces at the caller.
        if (gson != null && !TextUtils.isEmpty(gsonString)) {
            t = (T) gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 将json转成bean对象
     *
     * @param gsonString json字符串
     * @param name       Class<T>类型名称
     * @param <T>
     * @return
     */
    public static <T> T jsonToBean(String gsonString, String name) {
        Class cls;

        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // An unknown class name falls back to Object.class, so Gson returns its generic
            // untyped result instead of a bean.
            cls = Object.class;
        }
        return (T) jsonToBean(gsonString, cls);
    }

    /**
     * 将json转成bean对象
     *
     * @param gsonString json字符串
     * @param type       字节码对象
     * @param <T>        Bean 的类型
     * @return
     */
    public static <T> T jsonToBean(String gsonString, Type type) {
        T t = null;
        if (gson != null && !TextUtils.isEmpty(gsonString)) {
            t = gson.fromJson(gsonString, type);
        }
        return t;
    }

    public static <T> T json2b(String json, String cls) {
        // This String overload lets a null json or a parse error propagate, while the Class
        // overload below returns null for any exception.
        if (json.trim().startsWith("[")) {//判断字符串是否json数组
            return jsonToBeanList(json, cls);
        } else {
            return jsonToBean(json, cls);
        }
    }

    public static <T> T json2b(String json, Class cls) {
        try {
            if (json.trim().startsWith("[")) {//判断字符串是否json数组
                return jsonToBeanList(json, cls);
            } else {
                return jsonToBean(json, cls);
            }
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * @param json 格式为json
     * @return 只需通过map.get(Key)即可获取对应value
     */
    public static Map<String, Object> jsonToMap(String json) {
        Map map = null;
        if (gson != null) {
            Type typeMap = new TypeToken<Map<?, ?>>() {
            }.getType();
            // With a wildcard map type Gson leaves values untyped, so JSON numbers come back as
            // Double: {"n":1} gives n=1.0.
            map = gson.fromJson(json, typeMap);
        }
        return map;
    }

    /**
     * @param map
     * @param <T>
     * @return 返回数据格式即为json
     */
    public static <T> String mapToJson(Map<String, T> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * Supplies List<X> as a ParameterizedType at runtime, which type erasure otherwise prevents,
     * so Gson knows the element class. The owner type is null because List is a top-level type.
     */
    private static class ListOfSomething<X> implements ParameterizedType {
        private Class<?> wrapped;

        public ListOfSomething(Class<X> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{wrapped};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

    }

    /**
     * @param <T>
     * @param s
     * @param clazz
     * @return Json转换为List
     */
    public static <T> List<T> getGsonList(String s, Class<T> clazz) {
        // Null text returns null, and any parse failure also returns null rather than a partial
        // list.
        if (s == null) {
            return null;
        }
        try {
            Type type = new ListOfSomething(clazz);
            return gson.fromJson(s, type);
        } catch (Exception e) {
            return null;
        }
    }

}
