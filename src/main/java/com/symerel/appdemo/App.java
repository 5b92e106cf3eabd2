/*
 * Runs once when the process starts and sets up shared singletons before any screen is created.
 */
package com.symerel.appdemo;

import android.app.Application;

import com.eoberser.actorslines.R;
import com.symerel.keylib.KeyManager;
import com.symerel.userlib.UserSession;

/**
 * The Application: sets up what the modules need before the first screen (the feature switches,
 * then the account session with the app's settings from res/values/appdemo.xml, which also
 * readies Paper storage and the account server's client).
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Both managers are process-wide singletons reached through getInstance, set up after
        // super.onCreate.
        KeyManager.getInstance().init(this);
        // All six session settings come from string resources, passed in the order init declares
        // its parameters.
        UserSession.getInstance().init(this, getString(R.string.app_merchant_id), getString(R.string.app_company_name),
                getString(R.string.app_contract_url), getString(R.string.app_application_id),
                getString(R.string.app_wx_app_id), getString(R.string.app_contract_version));
    }
}
