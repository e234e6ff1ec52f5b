package com.app.homefit.homeWorkout.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row of indicator dots (its children); select(i) marks dot i and unmarks the others. */
public class IndicatorLayout extends LinearLayout {

    public IndicatorLayout(Context context) {
        super(context);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
