/*
 * Turns JSON text into objects with Gson: parse maps a body onto one class, and three methods turn
 * a JSON array into a List. They do it by parsing the whole array, by converting each element of a
 * JsonArray, or by going through JsonObjects first, and no state is kept between calls.
 */
package com.talbenex.edu.net.request;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ResponseParser<T> {

    ResponseParser() {
    }

    T parse(Gson gson, String body, Class<T> cls) {
        return gson.fromJson(body, cls);
    }

    /**
     * 工 具类  数组转list
     */
    public <T> List<T> parseList(Gson gson, String arrayStr, Class<T[]> clazz) {
        // Arrays.asList wraps the array, so the list is fixed-size and add or remove throws.
        T[] dataList = new Gson().fromJson(arrayStr, clazz);
        return Arrays.asList(dataList);
    }

    /**
     * 工 具类  数组转list
     */
    public <T> List<T> parseList2(Gson gson, String arrayStr, Class<T> clazz) {

        List<T> list = new ArrayList<>();

        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(arrayStr).getAsJsonArray();

        for (JsonElement element : jsonArray) {
            T item = gson.fromJson(element, clazz);
            list.add(item);
        }

        return list;
    }

    /**
     * Json字符串解析成对应javabean的List
     */
    public static <T> List<T> jsonToArrayList(String json, Class<T> clazz) {
        // The anonymous TypeToken subclass keeps ArrayList<JsonObject> at runtime, which a class
        // literal cannot express.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjs = new Gson().fromJson(json, type);

        List<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObj : jsonObjs) {
            arrayList.add(new Gson().fromJson(jsonObj, clazz));
        }
        return arrayList;
    }


}
