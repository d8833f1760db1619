package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's DataBindingUtil, served only as an AAR: inflates a layout into a binding.
 */
public final class DataBindingUtil {

    /**
     * Wraps any layout's root, unlike androidx, which needs a generated binding class.
     */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent; the inflated root is its last child.
        return new ViewDataBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
