/*
 * Shows a four-tab order list screen. initData builds one RecycleOrdersFragment per order type and
 * one tab per title, puts the fragments in a ViewPager, and keeps the tab bar and the pager on the
 * same index by listening to each. initView hides the tip view, and a back_iv click finishes the
 * host activity. Butter Knife binds the annotated views in onCreateView, and the Unbinder clears
 * them in onDestroyView.
 */
package com.norsalia.users.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsalia.users.R;
import com.norsalia.users.adapters.ShopFragmentViewPagerAdapter;
import com.norsalia.users.base.BaseFragment;
import com.norsalia.users.beans.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class RecycleFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.tip_ll)
    TextView tipLl;
    @BindView(R.id.order_tab)
    CommonTabLayout orderTab;
    @BindView(R.id.orders_vp)
    ViewPager ordersVp;

    /**
     * Titles and order types pair by index (all=0, awaiting visit=1, cancelled=4, completed=3), so
     * both arrays must keep the same length and order because tab i shows fragment i.
     */
    private String[] mTabTitles = {"全部", "待上门", "已取消", "已完成",};
    private String[] orderTypes = {"0", "1", "4", "3"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    public int state;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pdd_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tipLl.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        for (String orderType : orderTypes) {
            // Each order type string is parsed to an int and passed to the page's factory method.
            fragments.add(RecycleOrdersFragment.instance(Integer.valueOf(orderType)));
        }

        for (String mTabTitle : mTabTitles) {
            // The launcher icon is used for both the selected and unselected state of every tab.
            mTabEntities.add(new TabEntity(mTabTitle, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        orderTab.setTabData(mTabEntities);

        ShopFragmentViewPagerAdapter shopFragmentViewPagerAdapter = new ShopFragmentViewPagerAdapter(getChildFragmentManager());
        shopFragmentViewPagerAdapter.setFragments(fragments);
        ordersVp.setAdapter(shopFragmentViewPagerAdapter);
        // A limit equal to the page count keeps all four pages alive off-screen, so switching tabs
        // does not recreate them.
        ordersVp.setOffscreenPageLimit(fragments.size());
        ordersVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A pager swipe moves the tab indicator, and the tab listener below moves the
                // pager, so the two stay in step.
                orderTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        orderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ordersVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                _mActivity.finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

}
