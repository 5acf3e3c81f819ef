/*
 * Binds PowerFragment's single battery view field from its layout and clears that field in unbind.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.battery.ui.BatteryModuleGuideView;
import com.vr9.cv62.tvl.R;

public class PowerFragment_ViewBinding implements Unbinder {
  public PowerFragment target;

  @UiThread
  public PowerFragment_ViewBinding(PowerFragment target, View source) {
    this.target = target;

    // Throws if bmgv_battery is missing from the layout or is not a BatteryModuleGuideView.
    target.bmgv_battery = Utils.findRequiredViewAsType(source, R.id.bmgv_battery, "field 'bmgv_battery'", BatteryModuleGuideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmgv_battery = null;
  }
}
