/*
 * Runs SplashActivity under Robolectric against the stub ad SDK, covering an ad shown, tapped and
 * dismissed, no ad, a dismissal while paused, and key handling. Each test sets the stub's fill
 * flag before building the activity, then checks ShadowLog and the next started activity. Log
 * checks come right after setup, so they rely on the posted init and load callbacks having already
 * run on the main looper.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.vivo.mobilead.splash.VivoSplashAd;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> launch(boolean fill) {
        // fill is static, so it would carry over between tests; every test sets it here first.
        VivoSplashAd.fill = fill;
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    private void wait5s() {
        // Five seconds covers the stub's 5000 ms delay before onADDismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private void assertWentOn(SplashActivity splash) {
        assertEquals(LoadSoActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adShownTappedAndDismissedGoesOn() {
        SplashActivity splash = launch(true).get();
        assertEquals("demo.app", splash.getPackageName());
        assertTrue(logged("SDKInit", "suceess"));
        assertTrue(logged("zzz", "onADPresent"));
        // The stub sets its clickable ad View as the content view, so this click reaches
        // onADClicked.
        shadowOf(splash).getContentView().performClick();
        assertTrue(logged("zzz", "onADClicked"));
        wait5s();
        assertWentOn(splash);
    }

    @Test
    public void noAdGoesOnAtOnce() {
        SplashActivity splash = launch(false).get();
        assertTrue(logged("zzz", "onNoAD:no ad to show"));
        assertWentOn(splash);
    }

    @Test
    public void adDismissedWhilePausedGoesOnAtResume() {
        ActivityController<SplashActivity> controller = launch(true).pause();
        wait5s();
        // The dismissal arrived while paused, so nothing may start until resume.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertWentOn(controller.resume().get());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        SplashActivity splash = launch(false).get();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, null));
        // Other keys are not consumed.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, null));
    }
}
