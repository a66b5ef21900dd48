// Stand-in for the RevSDK ad SDK, which is not served: the settings flag the app reads.
package com.revsdk.pub.settings;

public class GlobalSettings {

    /** Set by the SDK's external-settings screen; nothing in this stand-in sets it. */
    public static boolean ENABLE_EXTERNAL_SETTINGS = false;
}
