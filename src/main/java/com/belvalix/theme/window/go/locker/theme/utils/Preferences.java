/*
 * Stores and reads one string, the API response, under a single key in the private shared
 * preferences file named by the master field.
 */
package com.belvalix.theme.window.go.locker.theme.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor prefEditor;
    String
            master = "master",
            apiResponsePref = "apiResponsePref";

    public Preferences(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(master, Context.MODE_PRIVATE);
        prefEditor = pref.edit();
    }

    public String getApiResponse() {
        // Returns null when nothing has been stored yet.
        return pref.getString(apiResponsePref, null);
    }

    public void setApiResponse(String apiResponse) {
        prefEditor.putString(apiResponsePref, apiResponse);
        // commit writes synchronously, so the caller waits until the value is saved.
        prefEditor.commit();
    }
}
