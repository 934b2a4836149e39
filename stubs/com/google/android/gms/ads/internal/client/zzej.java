// Stand-in for MobileAds' internal settings manager (zzej; no real library here).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class zzej {
    public static zzej instance;

    /** lock for the listeners and flags */
    public final Object lock = new Object();
    /** listeners waiting for the end of initialization */
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    /** lock for the setup */
    public final Object settingManagerLock = new Object();
    /** the settings manager (no remote process here) */
    public IMobileAdsSettingManager settingManager;
    public final Object requestConfiguration = new Object();

    public static synchronized zzej getInstance() {
        if (instance == null) instance = new zzej();
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    /** Creates the settings manager once. */
    public void createSettingManager(Context context) {
        if (settingManager == null) settingManager = new IMobileAdsSettingManager();
    }

    /** Initializes: the settings manager tells the registered completion listener. */
    public void initialize(Context context) {
        settingManager.zzk();
    }
}
