/*
 * Stand-in for the BottomBar view of com.roughike:bottom-bar, which no registry here serves.
 * The app only inflates it from XML and keeps a reference to it.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    /**
     * Builds no tabs from attrs, unlike the library's BottomBar.
     */
    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
