/*
 * Builds a recycling-orders page for one order type: instance stores the type in the fragment's
 * arguments, and initParms reads it back into the type field.
 */
package com.norsalia.users.fragments;

import android.os.Bundle;
import android.view.View;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseFragment;

/**
 * A page of recycling orders of one type (0 all, 1 awaiting visit, 4 cancelled, 3 completed).
 */
public class RecycleOrdersFragment extends BaseFragment {
    private int type;

    public static RecycleOrdersFragment instance(int type) {
        RecycleOrdersFragment fragment = new RecycleOrdersFragment();
        Bundle bundle = new Bundle();
        // The key "type" must match the one initParms reads; Bundle.getInt yields 0 for a missing
        // key, which is the all-orders type.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_orders;
    }

    @Override
    public void initParms(Bundle parms) {
        type = parms.getInt("type");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void widgetClick(View v) {
    }
}
