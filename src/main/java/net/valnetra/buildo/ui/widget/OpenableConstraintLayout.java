/*
 * ConstraintLayout that implements c_2 by forwarding both a() and close() to its direct parent
 * when that parent also implements c_2, and otherwise does nothing.
 */
package net.valnetra.buildo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import r0.c_2;

public class OpenableConstraintLayout extends ConstraintLayout implements c_2 {

    public OpenableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a() {
        final ViewParent parent = getParent();
        // The instanceof test is also false for a null parent, so a detached layout ignores the
        // call. Only the direct parent is tried, never further ancestors.
        if (parent instanceof c_2) {
            ((c_2) parent).a();
        }
    }

    @Override
    public void close() {
        final ViewParent parent = getParent();
        if (parent instanceof c_2) {
            ((c_2) parent).close();
        }
    }
}
