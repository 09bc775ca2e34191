/*
 * Converts a value to a JSONObject, possibly throwing JSONException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ll {
    JSONObject c_4(Object value) throws JSONException;
}
