/*
 * A FrameLayout with no behaviour of its own; the AttributeSet constructor lets layout XML inflate
 * it.
 */
package com.norsalia.users.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area that a screen shows in place of its content when loading fails.
 */
public class DefineErrorLayout extends FrameLayout {

    public DefineErrorLayout(Context context) {
        super(context);
    }

    public DefineErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
