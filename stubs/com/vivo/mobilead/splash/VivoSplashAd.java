// Stand-in for the vivo splash ad. No ad server here: it has an ad only while fill is set.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    public static boolean fill;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;

    /**
     * params is ignored, so its fetch timeout never bounds loading, unlike the real SDK.
     */
    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!fill) {
                listener.onNoAD(new AdError("no ad to show"));
                return;
            }
            View ad = new View(activity);
            ad.setBackgroundColor(Color.BLUE);
            ad.setOnClickListener(v -> listener.onADClicked());
            activity.setContentView(ad);
            listener.onADPresent();
            handler.postDelayed(listener::onADDismissed, 5000);
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
