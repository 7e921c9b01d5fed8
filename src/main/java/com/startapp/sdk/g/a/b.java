package com.startapp.sdk.g.a;

import com.startapp.sdk.adsbase.j.u;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringLists;

/**
 * Collects the string field {@link #a} of every object and puts the combined result into a new array.
 */
public final class b extends a {

    public static final String a = u.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    /**
     * Always returns a one-element array with all collected strings joined. An element that is not
     * an object, or that lacks the field, throws JSONException and fails the whole call.
     */
    @Override
    public final JSONArray a(JSONArray arr) throws JSONException {
        JSONArray wrapper = new JSONArray();
        // Each input element adds at most one string, so the input length is enough capacity.
        ArrayList<String> strings = new ArrayList<>(arr.length());
        for (int i = 0, size = arr.length(); i < size; i++) {
            JSONObject obj = arr.getJSONObject(i);
            if (obj != null) {
                strings.add(obj.getString(a));
            }
        }
        wrapper.put(StringLists.join(strings));
        return wrapper;
    }

}
