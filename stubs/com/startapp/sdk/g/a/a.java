// Stand-in for the ad SDK's base of JSON array transforms.
package com.startapp.sdk.g.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a {
    public abstract JSONArray a(JSONArray arr) throws JSONException;
}
