/*
 * Robolectric tests of the app shell: the launch path from splash to main screen, the battery
 * view's key, the type-1 bus message that closes screens, Butter Knife binding, the cached
 * status-bar height, the 500 ms click guard, and the click and press-scale helpers. Each test
 * builds its own MainActivity with setup, which runs create, start and resume, and reaches the two
 * fragments by their layout ids through the static helpers.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.core.common.base.util.event.MessageEvent;

import butterknife.ButterKnife;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.MenstruationFragment;
import com.vr9.cv62.tvl.fragment.PowerFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Uses getFragmentManager, the platform manager that holds these fragments; the cast throws if
     * another fragment type sits under the id.
     */
    static MenstruationFragment menstruation(MainActivity main) {
        return (MenstruationFragment) main.getFragmentManager().findFragmentById(R.id.fragment_menstruation);
    }

    static PowerFragment power(MainActivity main) {
        return (PowerFragment) main.getFragmentManager().findFragmentById(R.id.fragment_power);
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks due by then; with 0 it only
     * runs what is already pending.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherStartsSplashWhichOpensMainWithBothScreensBound() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Pops the intent the splash started during setup, and main is then built from it, as the
        // system would build it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(menstruation(main).tv_menstruation_day_7);
        assertNotNull(power(main).bmgv_battery);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void powerScreenHandsTheKeyToItsBatteryView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("YOUR_APP_KEY", power(main).bmgv_battery.appKey);
    }

    @Test
    public void typeOneMessageFinishesAllButSplashAndDestroyedScreensUnregister() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        List<MessageEvent> received = new ArrayList<>();
        // The list records every message the fragment's bus subscriber receives, so delivery can
        // be checked.
        menstruation(main).createEventBus(received::add);

        // Type 2 only reaches subscribers and closes nothing; type 1 then finishes main while the
        // splash survives.
        main.postEventBus(2, "other");
        assertFalse(main.isFinishing());
        assertEquals(2, received.get(0).getType());
        main.postEventBus(1, null);
        assertTrue(main.isFinishing());
        assertFalse(splash.isFinishing());

        // Fetched before destroy so it can still be checked once its activity is gone.
        MenstruationFragment fragment = menstruation(main);
        controller.destroy();
        // The default bus is process-wide, so a screen left registered would keep receiving
        // messages after it is gone.
        assertFalse(EventBus.getDefault().isRegistered(main));
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        // The fragment's view went with it: unbound, and a second unbind throws.
        assertNull(fragment.banner_menstruation);
        assertThrows(IllegalStateException.class, fragment.unbinder::unbind);
    }

    @Test
    public void bindingAViewWithoutTheIdsThrows() {
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        // A fresh PowerFragment bound to an empty layout: Butter Knife throws when a required view
        // id is missing.
        assertThrows(IllegalStateException.class, () -> ButterKnife.bind(new PowerFragment(), empty));
    }

    @Test
    public void statusHeightIsMeasuredOnceThenTakenFromTheCache() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View spacer = main.findViewById(R.id.v_main_status);
        // screenTopH caches the status-bar height in preferences; setup has already measured a
        // positive height, stored it and given it to the spacer.
        int measured = PreferenceUtil.getInt("screenTopH", 0);
        assertTrue(measured > 0);
        assertEquals(measured, spacer.getLayoutParams().height);
        // A nonzero cached value is used without measuring, so storing 77 gives a 77-pixel spacer.
        PreferenceUtil.put("screenTopH", 77);
        main.setStatusHeight(spacer);
        assertEquals(77, spacer.getLayoutParams().height);

        MenstruationFragment fragment = menstruation(main);
        // Zero counts as not cached, so the fragment measures again; idle(0) runs the pending
        // looper work before the checks, and the fresh measurement is written back to the cache.
        PreferenceUtil.put("screenTopH", 0);
        fragment.setStatusHeight(spacer);
        idle(0);
        assertEquals(measured, spacer.getLayoutParams().height);
        assertEquals(measured, PreferenceUtil.getInt("screenTopH", 0));
        PreferenceUtil.put("screenTopH", 66);
        fragment.setStatusHeight(spacer);
        assertEquals(66, spacer.getLayoutParams().height);
    }

    @Test
    public void fastClickRefusesWithin500MsAndActivityAndFragmentKeepSeparateTimes() throws Exception {
        // The click times are static and shared by every caller, so they are zeroed; with 0
        // stored, the first call is far outside 500 ms and passes.
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
        // The activity's refusal left the fragment's own time untouched, so the fragment's first
        // call still passes.
        assertFalse(BaseFragment.isFastClick());
        assertTrue(BaseFragment.isFastClick());
        Thread.sleep(510);
        assertFalse(BaseActivity.isFastClick());
    }

    @Test
    public void addClickWiresEachIdAndScaleTouchShrinksWhilePressed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<View> clicked = new ArrayList<>();
        // The activity finds the month label in its content and the fragment finds the week label
        // in its view; both feed one list, so the order shows that each click arrived once.
        main.addClick(new int[]{R.id.tv_menstruation_month}, clicked::add);
        menstruation(main).addClick(new int[]{R.id.tv_menstruation_week}, clicked::add);
        View month = main.findViewById(R.id.tv_menstruation_month);
        View week = main.findViewById(R.id.tv_menstruation_week);
        month.performClick();
        week.performClick();
        assertEquals(List.of(month, week), clicked);

        main.addScaleTouch(month);
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // idle(100) lets the scale change run before each check: 0.92 while pressed, and back to 1
        // after release.
        idle(100);
        assertEquals(0.92f, month.getScaleX(), 0.001f);
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(100);
        assertEquals(1f, month.getScaleX(), 0.001f);
    }
}
