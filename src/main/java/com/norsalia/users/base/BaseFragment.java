/*
 * Arguments reach initParms as an empty Bundle when none were set, so subclasses need no null
 * check. onCreateView inflates without attaching, leaving the fragment manager to add the view.
 * Clicks on views registered with this fragment are routed to widgetClick.
 */
package com.norsalia.users.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: inflates getLayoutId(); once the subclass has bound its views
 * (after onCreateView returns) it calls initParms, initView and initData.
 */
public abstract class BaseFragment extends SupportFragment implements View.OnClickListener {

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    public abstract void initParms(Bundle parms);

    public abstract void widgetClick(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParms(getArguments() != null ? getArguments() : new Bundle());
        // savedInstanceState is null on a first creation and holds the saved state when the view
        // is being restored.
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
