/*
 * Holds two feature flags in a single eagerly created instance; init copies them from boolean
 * resources, and the getters only return those copies.
 */
package com.symerel.keylib;

import android.content.Context;

/**
 * The app's feature switches, read from its settings (res/values/keylib.xml) by init, which the
 * Application calls at start: isEnabled shows the account and VIP entries and allows the user
 * refresh; isVipEnabled offers VIP beside the ad in the ad dialogs.
 */
public class KeyManager {
    private static final KeyManager instance = new KeyManager();
    /**
     * Both flags stay false until init runs, so any read before init sees every feature turned
     * off.
     */
    private boolean enabled;
    private boolean vipEnabled;

    public static KeyManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        enabled = context.getResources().getBoolean(R.bool.key_enabled);
        vipEnabled = context.getResources().getBoolean(R.bool.key_vip_enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVipEnabled() {
        return vipEnabled;
    }
}
