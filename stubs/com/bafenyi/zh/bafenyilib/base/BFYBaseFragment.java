package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for the maker's base fragment library: binds the made view with Butter Knife before
 * initBaseView and unbinds it with the view.
 */
public abstract class BFYBaseFragment extends Fragment {

    public Unbinder unbinder;

    public abstract int getBaseLayoutId();

    public abstract void initBaseView(Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceUtil.init(requireActivity());
        unbinder = ButterKnife.bind(this, view);
        initBaseView(savedInstanceState);
    }

    /** android.app.Fragment has no requireActivity: the attached activity, or a throw. */
    public final Activity requireActivity() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
