package com.symerel.appdemo;

import android.app.Application;

import com.symerel.keylib.KeyManager;

/**
 * The Application: sets up what the modules need before the first screen.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        KeyManager.getInstance().init(this);
    }
}
