// Stand-in for the vivo union (account and payment) SDK: nothing to reach, so it does nothing.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {}
}
