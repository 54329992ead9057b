/*
 * Shows a splash ad at launch and then hands off to LoadSoActivity. onCreate starts the SDKs, then
 * requests the ad through doInit, fetchSplashAd and loadAd, and the listener decides when to
 * leave. The canJump flag is shared by the lifecycle callbacks and the dismiss callback, so the
 * hand-off happens only while the activity is in the foreground. A dismissal that arrives while
 * the activity is paused is held until onResume.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    /**
     * True while the activity is resumed, or after a dismissal arrived during a pause; next()
     * combines the two cases.
     */
    public boolean canJump = false;
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    /**
     * Milliseconds taken right after loadAd returns, used to log how long the ad took to appear.
     */
    long start;

    private int mStartedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first so the SDK init calls are made before the ad request, though the ad load does
        // not wait for the init callback.
        initSdks();

        doInit();
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    public void initSdks(){

        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
        Log.e("TAG", "初始化成功: ");

        //vivo
        VivoAdManager.getInstance().init(getApplication(), "YOUR_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });
        VOpenLog.setEnableLog(true);


    }

    /**
     * Fills the builder field, which loadAd needs to be non-null before it calls build().
     */
    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);

        loadAd(this, mSplashAdListener);
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + adError.getErrorMsg()); //没有广告发放

            // With no ad there is no dismissal to wait for, so it leaves at once without checking
            // canJump; the null check covers the case where no ad object exists.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功"); //广告展示成功
            // Logs the elapsed time; for example, start 1000 and present at 1850 logs 850.
            Log.e("adkakdkad",System.currentTimeMillis() - start + "");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };

    protected void loadAd(Activity activity, SplashAdListener listener) {
        // Kept in a field so onNoAD can close it.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    /**
     * Called while paused (canJump false), it only sets the flag, and onResume then calls it again
     * to jump; called while resumed, it jumps right away.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        Intent i = new Intent(this, LoadSoActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the flag so a dismissal during the pause is deferred instead of starting the next
        // activity in the background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a hand-off deferred while paused, then sets the flag for a later dismissal.
        if (canJump) {
            next();
        }
        canJump = true;
    }


    // Back and home keys are swallowed while the splash is shown
    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        if ( keyCode ==  KeyEvent.KEYCODE_BACK) {
            return true;
        }else if(keyCode== KeyEvent.KEYCODE_HOME){
            return true;
        }else {
            return super.onKeyDown( keyCode,  event);
        }
    }
}
