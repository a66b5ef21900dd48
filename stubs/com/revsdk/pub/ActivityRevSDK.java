// Stand-in for the RevSDK ad SDK, which is not served: a plain base activity that shows no ads.
package com.revsdk.pub;

import android.app.Activity;

public class ActivityRevSDK extends Activity {

    /** Takes the id of the banner slot in the current layout; the stand-in shows no ad in it. */
    public void setBanner(int id) {
    }
}
