/*
 * Opens the shared preference store when the application process starts, so later SharedPrefUtil
 * calls find it set.
 */
package com.zalvetro;

import android.app.Application;

import com.zalvetro.utility.SharedPrefUtil;

public class ZalvetroApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPrefUtil.init(this);
    }
}
