// Stands in for navigation-ui's ToolbarOnDestinationChangedListener under its obfuscated name: on
// each destination change it puts the destination's label (with {arg} filled in from the
// arguments) into the toolbar title and shows the drawer or up indicator, or none at a top-level
// destination without a drawer.
package app.navigation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;
import androidx.transition.TransitionManager;

import d1.i_2;
import d1.p;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class e implements i_2.b_2 {
    public final WeakReference<Toolbar> toolbar;
    public final Set<Integer> topLevelDestinations;
    public final WeakReference<Object> openableLayout;
    public DrawerArrowDrawable arrowDrawable;
    public ValueAnimator animator;

    public e(Toolbar toolbar, AppBarConfiguration configuration) {
        this.toolbar = new WeakReference<>(toolbar);
        this.topLevelDestinations = configuration.topLevelDestinationIds;
        this.openableLayout = configuration.drawerLayout == null ? null : new WeakReference<>(configuration.drawerLayout);
    }

    @Override
    public void a(i_2 controller, p destination, Bundle arguments) {
        Toolbar toolbar = this.toolbar.get();
        if (toolbar == null) {
            controller.q.remove(this);
            return;
        }
        if (destination.destination instanceof FloatingWindow) {
            return;
        }
        Object openable = openableLayout == null ? null : openableLayout.get();
        if (openableLayout != null && openable == null) {
            controller.q.remove(this);
            return;
        }
        CharSequence label = destination.destination.getLabel();
        if (label != null) {
            StringBuffer title = new StringBuffer();
            Matcher matcher = Pattern.compile("\\{(.+?)\\}").matcher(label);
            while (matcher.find()) {
                String argName = matcher.group(1);
                if (arguments != null && arguments.containsKey(argName)) {
                    matcher.appendReplacement(title, "");
                    title.append(String.valueOf(arguments.get(argName)));
                } else {
                    throw new IllegalArgumentException("Could not find " + argName + " in "
                            + arguments + " to fill label " + label);
                }
            }
            matcher.appendTail(title);
            toolbar.setTitle(title);
        }
        boolean topLevel = false;
        for (NavDestination node = destination.destination; node != null; node = node.getParent()) {
            if (topLevelDestinations.contains(node.getId())) {
                topLevel = true;
                break;
            }
        }
        if (openable == null && topLevel) {
            setNavigationIcon(toolbar, null, 0);
        } else {
            boolean showAsDrawerIndicator = openable != null && topLevel;
            boolean animate = true;
            if (arrowDrawable == null) {
                arrowDrawable = new DrawerArrowDrawable(toolbar.getContext());
                animate = false;
            }
            setNavigationIcon(toolbar, arrowDrawable, showAsDrawerIndicator
                    ? androidx.navigation.ui.R.string.nav_app_bar_open_drawer_description
                    : androidx.navigation.ui.R.string.nav_app_bar_navigate_up_description);
            float endValue = showAsDrawerIndicator ? 0f : 1f;
            if (animate) {
                float startValue = arrowDrawable.getProgress();
                if (animator != null) {
                    animator.cancel();
                }
                animator = ObjectAnimator.ofFloat(arrowDrawable, "progress", startValue, endValue);
                animator.start();
            } else {
                arrowDrawable.setProgress(endValue);
            }
        }
    }

    void setNavigationIcon(Toolbar toolbar, Drawable icon, int contentDescription) {
        boolean useTransition = icon == null && toolbar.getNavigationIcon() != null;
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescription);
        if (useTransition) {
            TransitionManager.beginDelayedTransition(toolbar);
        }
    }
}
