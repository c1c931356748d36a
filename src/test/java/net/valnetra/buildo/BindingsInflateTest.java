/*
 * Finds every generated view binding class in three packages and inflates each layout through its
 * static inflate method, which fails if any view the binding looks up is missing. Failures are
 * collected with their innermost cause, so one run reports every broken layout. Most layouts
 * inflate with a themed plain activity's inflater; the address search binding uses its own
 * activity's, the settings binding uses the started AppActivity's, and AppActivity's own binding
 * is taken from that activity as it stands.
 */
package net.valnetra.buildo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.addresssearch.databinding.ActivityAddressSearchBinding;
import net.valnetra.buildo.databinding.ActivityAppBinding;
import net.valnetra.buildo.databinding.FragmentSettingsBinding;
import net.valnetra.buildo.ui.activity.AppActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each layout inflates through its binding class, which finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A bare AppCompatActivity hosts the layouts that need no particular activity; its theme
        // supplies the attributes the layouts refer to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Buildo);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Layouts holding Hilt fragments need a Hilt host: the started app's activities.
        AppActivity started = AppStartTest.start();
        LayoutInflater app = LayoutInflater.from(started);
        LayoutInflater search = LayoutInflater.from(Robolectric.buildActivity(AddressSearchActivity.class).setup().get());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"net.valnetra.buildo.databinding",
                "net.valnetra.addresssearch.databinding", "net.valnetra.widgets.databinding"}) {
            for (Class<?> binding : bindings(pkg)) {
                // A binding with no public inflate method is skipped and not counted.
                if (!inflates(binding)) {
                    // Its view inflates the layout itself (SectionView and layout_section).
                    continue;
                }
                FrameLayout parent = new FrameLayout(activity);
                // Each binding gets the inflater of the activity its layout needs; all others use
                // the plain activity's.
                LayoutInflater host = binding == ActivityAddressSearchBinding.class ? search
                        : binding == FragmentSettingsBinding.class ? app : inflater;
                try {
                    // The started AppActivity inflated its own layout with its inflater; a second
                    // inflation there would duplicate its NavHostFragment.
                    ViewBinding bound = binding == ActivityAppBinding.class ? started.binding : inflate(binding, host, parent);
                    assertNotNull(bound.getRoot());
                    count++;
                } catch (Throwable e) {
                    // Reflection wraps the error thrown inside inflate, often several times over,
                    // so the innermost cause is the one that names the problem.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failed.add(binding.getSimpleName() + ": " + cause);
                }
            }
        }
        // The message lists every failed binding, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // A floor on the count, so a listing that finds too few bindings cannot pass with no
        // failures.
        assertTrue(count > 80);
    }

    private static ViewBinding inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // attachToParent is false, so the parent only supplies layout params and the view
            // stays detached.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            // A <merge> layout's binding inflates into its parent.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    private static boolean inflates(Class<?> binding) {
        for (Method method : binding.getMethods()) {
            if (method.getName().equals("inflate")) {
                return true;
            }
        }
        return false;
    }

    private static List<Class<?>> bindings(String pkg) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        // The package's classes must sit in a directory on disk, since File needs a file: URI.
        URL folder = BindingsInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
        for (String name : new File(folder.toURI()).list()) {
            if (name.endsWith("Binding.class")) {
                // Drops ".class" (6 characters), e.g. "FragmentSettingsBinding.class" becomes
                // "FragmentSettingsBinding".
                found.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6)));
            }
        }
        return found;
    }
}
