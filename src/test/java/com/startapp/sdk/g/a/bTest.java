/*
 * Tests b's a method on JSON arrays. The first test expects the b.a field of each element object
 * joined with commas into a one-string array. The second expects JSONException for a non-object
 * element or a missing field.
 */
package com.startapp.sdk.g.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class bTest {

    @Test
    public void joinsTheFieldOfEveryObject() throws JSONException {
        JSONArray arr = new JSONArray().put(new JSONObject().put(b.a, "x")).put(new JSONObject().put(b.a, "y"));

        assertEquals("[\"x,y\"]", new b().a(arr).toString());
        // An empty array is expected to give one element, the empty string.
        assertEquals("[\"\"]", new b().a(new JSONArray()).toString());
    }

    @Test
    public void anElementThatIsNoObjectOrLacksTheFieldFails() {
        assertThrows(JSONException.class, () -> new b().a(new JSONArray().put(1)));
        assertThrows(JSONException.class, () -> new b().a(new JSONArray().put(new JSONObject())));
    }
}
