/*
 * Concrete here, unlike androidx, whose ViewDataBinding is abstract.
 */
package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx's data binding, served only as an AAR: holds the inflated root view.
 */
public class ViewDataBinding {

    private final View root;

    ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
