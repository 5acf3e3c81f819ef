/*
 * Robolectric tests of the menstruation screen inside a fresh MainActivity: the seven-day strip
 * with its month and weekday labels, the two indicators that follow the banner's page, and the
 * banner taps that start the calculator or calendar screen with the app key. Tests set the
 * fragment's fields and the banner's pager directly, then read back views or the next started
 * intent.
 */
package com.vr9.cv62.tvl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.menstruation_calculator.MenstruationCalculatorActivity;
import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenstruationFragmentTest {

    MainActivity main;
    MenstruationFragment fragment;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (MenstruationFragment) main.getFragmentManager().findFragmentById(R.id.fragment_menstruation);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void dateStripRollsBackIntoThePreviousMonth() {
        // 2 March 2026 is a Monday. The strip puts it fifth, after four earlier days that run back
        // through 28 February (2026 is not a leap year) to the 26th, and before two later days.
        fragment.calendar.set(2026, Calendar.MARCH, 2);
        fragment.refreshDates();
        assertEquals("3月", text(fragment.tv_menstruation_month));
        assertEquals("星期一", text(fragment.tv_menstruation_week));
        TextView[] days = {fragment.tv_menstruation_day_1, fragment.tv_menstruation_day_2,
                fragment.tv_menstruation_day_3, fragment.tv_menstruation_day_4,
                fragment.tv_menstruation_day_5, fragment.tv_menstruation_day_6, fragment.tv_menstruation_day_7};
        String[] expected = {"26", "27", "28", "1", "2", "3", "4"};
        for (int i = 0; i < 7; i++) {
            assertEquals(expected[i], text(days[i]));
        }
    }

    /**
     * The cast fails unless the background is a plain colour drawable.
     */
    int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void selectedPageTakesTheDarkIndicator() {
        // The pager starts on page 0, so page 1 is chosen first; setting the page it is already on
        // fires no change, and the indicators would not be recoloured.
        fragment.banner_menstruation.pager.setCurrentItem(1);
        assertEquals(Color.parseColor("#FFC7C9"), color(fragment.iv_below_enter_left));
        assertEquals(Color.parseColor("#FF7E82"), color(fragment.iv_below_enter_right));
        fragment.banner_menstruation.pager.setCurrentItem(0);
        assertEquals(Color.parseColor("#FF7E82"), color(fragment.iv_below_enter_left));
        assertEquals(Color.parseColor("#FFC7C9"), color(fragment.iv_below_enter_right));
    }

    /**
     * getChildAt(page) relies on the pages being added to the pager in order; it returns the
     * intent the tap started, or null if the tap started none.
     */
    Intent tap(int page) {
        fragment.banner_menstruation.pager.getChildAt(page).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pageTapsOpenTheirModuleWithTheKeyOncePer500Ms() throws Exception {
        // Zeroed so the first tap passes the shared 500 ms guard. The tap on page 1 straight after
        // falls inside the guard and starts nothing, and the wait lets the next tap through.
        BaseFragment.lastClickTime = 0;
        Intent calculator = tap(0);
        assertEquals(MenstruationCalculatorActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals("YOUR_APP_KEY", calculator.getStringExtra("appKey"));
        assertNull(tap(1));
        Thread.sleep(510);
        Intent calendar = tap(1);
        assertEquals(PerpetualCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("YOUR_APP_KEY", calendar.getStringExtra("appKey"));
    }
}
