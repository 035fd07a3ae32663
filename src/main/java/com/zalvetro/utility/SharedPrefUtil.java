/*
 * Keeps the user in the private preference file "zalvetro" under the key "user", converted with
 * Gson.
 */
package com.zalvetro.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvetro.model.UserItem;

/**
 * Keeps the logged-in user as JSON. The application gives it its context.
 */
public class SharedPrefUtil {
    private static SharedPreferences preferences;

    /**
     * Must run before getUser or setUser, which use this static field. ZalvetroApplication calls
     * it at start.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences("zalvetro", Context.MODE_PRIVATE);
    }

    public static UserItem getUser() {
        // With nothing saved, getString returns null and Gson's fromJson gives null, so callers
        // get null.
        return new Gson().fromJson(preferences.getString("user", null), UserItem.class);
    }

    public static void setUser(UserItem userItem) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following getUser sees it.
        preferences.edit().putString("user", new Gson().toJson(userItem)).apply();
    }
}
