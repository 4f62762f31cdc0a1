/*
 * Binds the root FrameLayout of layout_ad and hands it back through getRoot.
 */
package com.obrevik.skintool.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_ad, written out as view binding would generate it; the layout holds
 * only its root.
 */
public final class LayoutAdBinding implements ViewBinding {

    private final FrameLayout rootView;

    private LayoutAdBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAdBinding bind(View rootView) {
        // The cast throws ClassCastException when the root passed in is not a FrameLayout.
        return new LayoutAdBinding((FrameLayout) rootView);
    }
}
