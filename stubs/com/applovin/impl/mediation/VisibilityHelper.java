// Stands in for an R8-outlined helper parked in the AppLovin SDK's package: sets a view's
// visibility and hands back the fragment's binding.
package com.applovin.impl.mediation;

import android.view.View;

import app.base.BindingFragment;

public final class VisibilityHelper {
    public static Object applyVisibility(View view, String name, int visibility, BindingFragment<?> fragment) {
        view.setVisibility(visibility);
        return fragment.getBinding();
    }
}
