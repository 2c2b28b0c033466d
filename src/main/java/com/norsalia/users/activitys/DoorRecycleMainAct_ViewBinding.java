/*
 * Connects the views of a DoorRecycleMainAct layout to the activity's fields, then releases them
 * later. The constructor finds each field's view by resource id under the given root view and
 * stores it on the target. unbind sets the same fields back to null and drops the target it holds.
 * Construction must happen first, and unbind may run only once per instance, because it clears
 * target and a second call throws.
 */
package com.norsalia.users.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;
import com.norsalia.users.ui.DefineErrorLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the owner can keep one handle and release every lookup at
 * teardown; the type parameter lets a subclass of the activity use this binding too.
 */
public class DoorRecycleMainAct_ViewBinding<T extends DoorRecycleMainAct> implements Unbinder {
    /**
     * The activity whose fields get filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread with source already holding the inflated layout, since each lookup
     * searches source's view hierarchy by id.
     */
    @UiThread
    public DoorRecycleMainAct_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view is not of the given class, and the quoted field name goes into that message; a
        // failure stops binding partway, leaving fields assigned above it already set.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.chooseTypeTv = Utils.findRequiredViewAsType(source, R.id.choose_type_tv, "field 'chooseTypeTv'", TextView.class);
        target.linPickupTime = Utils.findRequiredViewAsType(source, R.id.lin_pickup_time, "field 'linPickupTime'", LinearLayout.class);
        target.chooseWeightTv = Utils.findRequiredViewAsType(source, R.id.choose_weight_tv, "field 'chooseWeightTv'", TextView.class);
        target.chooseTimeTv = Utils.findRequiredViewAsType(source, R.id.choose_time_tv, "field 'chooseTimeTv'", TextView.class);
        target.chooseAddressTv = Utils.findRequiredViewAsType(source, R.id.choose_address_tv, "field 'chooseAddressTv'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
        target.chooseTimeLl = Utils.findRequiredViewAsType(source, R.id.choose_time_ll, "field 'chooseTimeLl'", LinearLayout.class);
        target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
        target.weightLl = Utils.findRequiredViewAsType(source, R.id.weight_ll, "field 'weightLl'", LinearLayout.class);
        target.textReceiveName = Utils.findRequiredViewAsType(source, R.id.text_receive_name, "field 'textReceiveName'", TextView.class);
        target.textReceivePhone = Utils.findRequiredViewAsType(source, R.id.text_receive_phone, "field 'textReceivePhone'", TextView.class);
        target.linReceiveInfo = Utils.findRequiredViewAsType(source, R.id.lin_receive_info, "field 'linReceiveInfo'", LinearLayout.class);
        target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
        target.priceRangeTv = Utils.findRequiredViewAsType(source, R.id.price_range_tv, "field 'priceRangeTv'", TextView.class);
        // The cast is to the library's Banner type, so the layout must declare that class, or a
        // subclass of it, for this id.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    /**
     * CallSuper means a subclass that overrides unbind to release its own bindings must call this
     * one, so these fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field drops the activity's references to the views, so they can be
        // collected even if the activity object lives on.
        target.backIv = null;
        target.backTv = null;
        target.titleTv = null;
        target.rightIv = null;
        target.rightTv = null;
        target.imgLogo = null;
        target.chooseTypeTv = null;
        target.linPickupTime = null;
        target.chooseWeightTv = null;
        target.chooseTimeTv = null;
        target.chooseAddressTv = null;
        target.checkbox = null;
        target.scoreTv = null;
        target.commitBtn = null;
        target.errorLayout = null;
        target.chooseTimeLl = null;
        target.addressLl = null;
        target.weightLl = null;
        target.textReceiveName = null;
        target.textReceivePhone = null;
        target.linReceiveInfo = null;
        target.phoneLl = null;
        target.priceRangeTv = null;
        target.banner = null;

        // Cleared last: this releases the activity and makes any later unbind hit the check above.
        this.target = null;
    }
}
