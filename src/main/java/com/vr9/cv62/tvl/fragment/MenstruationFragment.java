/*
 * Builds the menstruation page. It shows a two-page banner whose pages open one of two library
 * activities, month and weekday labels, and a strip of seven day numbers from four days before
 * today to two days after. finishCreateView creates a Calendar for now, fills the banner list,
 * wires up the banner and then writes the dates. refreshDates moves that shared Calendar as it
 * fills each cell, so the order of the shiftDay calls decides which day each cell shows.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bafenyi.menstruation_calculator.MenstruationCalculatorActivity;
import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarActivity;
import com.ms.banner.Banner;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.MenstruationBanner;

import app.core.common.base.adapter.MenstruationBannerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressLint("NonConstantResourceId")
public class MenstruationFragment extends BaseFragment {
    @BindView(R.id.banner_menstruation)
    public Banner banner_menstruation;
    @BindView(R.id.iv_below_enter_left)
    public ImageView iv_below_enter_left;
    @BindView(R.id.iv_below_enter_right)
    public ImageView iv_below_enter_right;

    @BindView(R.id.tv_menstruation_month)
    public TextView tv_menstruation_month;
    @BindView(R.id.tv_menstruation_week)
    public TextView tv_menstruation_week;

    @BindView(R.id.tv_menstruation_day_1)
    public TextView tv_menstruation_day_1;
    @BindView(R.id.tv_menstruation_day_2)
    public TextView tv_menstruation_day_2;
    @BindView(R.id.tv_menstruation_day_3)
    public TextView tv_menstruation_day_3;
    @BindView(R.id.tv_menstruation_day_4)
    public TextView tv_menstruation_day_4;
    @BindView(R.id.tv_menstruation_day_5)
    public TextView tv_menstruation_day_5;
    @BindView(R.id.tv_menstruation_day_6)
    public TextView tv_menstruation_day_6;
    @BindView(R.id.tv_menstruation_day_7)
    public TextView tv_menstruation_day_7;

    /**
     * Starts at the current time. Each refreshDates call leaves it two days ahead of where it was,
     * since the steps sum to −4 + 6 = +2.
     */
    public Calendar calendar;
    public MenstruationBannerAdapter bannerAdapter;
    public ArrayList<MenstruationBanner> banners = new ArrayList<>();

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The Calendar must exist before refreshDates runs, and banners must be filled before
        // initBanner hands them to the banner view.
        calendar = Calendar.getInstance();
        initBannerData();
        initBanner();
        refreshDates();
    }

    /**
     * Returns the Chinese weekday name for the Calendar's current day. DAY_OF_WEEK is always one
     * of the seven cases, so the empty starting value is not returned in practice.
     */
    public final String getWeekdayText() {
        String week = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = "星期日";
                break;
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
        }
        return week;
    }

    // 将日历按天移动 step 天，返回移动后的日期
    public final String shiftDay(int step) {
        // Calendar is lenient by default, so out-of-range days roll into the next or previous
        // month. For example, on 3 March of a non-leap year, a step of −4 sets day −1, which
        // becomes 27 February, and the method returns "27".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + step);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    @SuppressLint("SetTextI18n")
    public final void refreshDates() {
        // Month and weekday are read before any shift, so they describe the starting date even
        // when the first cells fall in the previous month. MONTH counts from zero, hence the + 1.
        tv_menstruation_month.setText(calendar.get(Calendar.MONTH) + 1 + "月");
        tv_menstruation_week.setText(getWeekdayText());
        // The first call steps back four days and each later call one day forward. The cells show
        // today −4 through today +2, with today in the fifth cell; starting on 3 March of a
        // non-leap year they read 27, 28, 1, 2, 3, 4, 5.
        tv_menstruation_day_1.setText(shiftDay(-4));
        tv_menstruation_day_2.setText(shiftDay(1));
        tv_menstruation_day_3.setText(shiftDay(1));
        tv_menstruation_day_4.setText(shiftDay(1));
        tv_menstruation_day_5.setText(shiftDay(1));
        tv_menstruation_day_6.setText(shiftDay(1));
        tv_menstruation_day_7.setText(shiftDay(1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menstruation;
    }

    public final void initBannerData() {
        // banner_1 becomes index 0 and banner_2 index 1. These indexes must stay in step with the
        // position switches in initBanner.
        MenstruationBanner banner_1 = new MenstruationBanner();
        MenstruationBanner banner_2 = new MenstruationBanner();
        banner_1.setSrc(R.mipmap.icon_menstruation_calculator);
        banner_2.setSrc(R.mipmap.icon_perpetual_calender);
        banners.add(banner_1);
        banners.add(banner_2);
    }

    public final void initBanner() {
        bannerAdapter = new MenstruationBannerAdapter();
        banner_menstruation.a(banners, bannerAdapter);
        banner_menstruation.a(0);
        banner_menstruation.b(3);
        banner_menstruation.g();
        // Clicks within 500 ms of the last accepted one are dropped. Position 0 opens
        // MenstruationCalculatorActivity and position 1 opens PerpetualCalendarActivity, both
        // started from the host activity. Any other position does nothing.
        bannerAdapter.setOnItemClickListener(new MenstruationBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isFastClick()) {
                    return;
                }
                switch (position) {
                    case 0:
                        MenstruationCalculatorActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                        break;
                    case 1:
                        PerpetualCalendarActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                        break;
                }

            }
        });
        // Only onPageSelected acts. The indicator matching the selected page gets #FF7E82 and the
        // other gets #FFC7C9; positions other than 0 and 1 leave both unchanged.
        banner_menstruation.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        iv_below_enter_left.setBackgroundColor(Color.parseColor("#FF7E82"));
                        iv_below_enter_right.setBackgroundColor(Color.parseColor("#FFC7C9"));
                        break;
                    case 1:
                        iv_below_enter_left.setBackgroundColor(Color.parseColor("#FFC7C9"));
                        iv_below_enter_right.setBackgroundColor(Color.parseColor("#FF7E82"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
