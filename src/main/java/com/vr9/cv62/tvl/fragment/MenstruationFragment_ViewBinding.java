/*
 * Connects MenstruationFragment's @BindView fields to views in its inflated layout, under
 * ButterKnife's Unbinder contract. The constructor looks up each id under the given source view
 * and casts it to the field's type; unbind clears the same fields. The field lists in the two
 * methods must match each other and the fragment's annotated fields.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.vr9.cv62.tvl.R;

public class MenstruationFragment_ViewBinding implements Unbinder {
  public MenstruationFragment target;

  @UiThread
  public MenstruationFragment_ViewBinding(MenstruationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted text names the field in that error message.
    target.banner_menstruation = Utils.findRequiredViewAsType(source, R.id.banner_menstruation, "field 'banner_menstruation'", Banner.class);
    target.iv_below_enter_left = Utils.findRequiredViewAsType(source, R.id.iv_below_enter_left, "field 'iv_below_enter_left'", ImageView.class);
    target.iv_below_enter_right = Utils.findRequiredViewAsType(source, R.id.iv_below_enter_right, "field 'iv_below_enter_right'", ImageView.class);
    target.tv_menstruation_month = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_month, "field 'tv_menstruation_month'", TextView.class);
    target.tv_menstruation_week = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_week, "field 'tv_menstruation_week'", TextView.class);
    target.tv_menstruation_day_1 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_1, "field 'tv_menstruation_day_1'", TextView.class);
    target.tv_menstruation_day_2 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_2, "field 'tv_menstruation_day_2'", TextView.class);
    target.tv_menstruation_day_3 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_3, "field 'tv_menstruation_day_3'", TextView.class);
    target.tv_menstruation_day_4 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_4, "field 'tv_menstruation_day_4'", TextView.class);
    target.tv_menstruation_day_5 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_5, "field 'tv_menstruation_day_5'", TextView.class);
    target.tv_menstruation_day_6 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_6, "field 'tv_menstruation_day_6'", TextView.class);
    target.tv_menstruation_day_7 = Utils.findRequiredViewAsType(source, R.id.tv_menstruation_day_7, "field 'tv_menstruation_day_7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing means a second unbind call
    // fails the null check and throws instead of clearing again.
    MenstruationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from holding its views after they are gone.
    target.banner_menstruation = null;
    target.iv_below_enter_left = null;
    target.iv_below_enter_right = null;
    target.tv_menstruation_month = null;
    target.tv_menstruation_week = null;
    target.tv_menstruation_day_1 = null;
    target.tv_menstruation_day_2 = null;
    target.tv_menstruation_day_3 = null;
    target.tv_menstruation_day_4 = null;
    target.tv_menstruation_day_5 = null;
    target.tv_menstruation_day_6 = null;
    target.tv_menstruation_day_7 = null;
  }
}
