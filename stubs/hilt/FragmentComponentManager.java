// Stands in for Hilt's FragmentComponentManager under the name its callers import, with the
// obfuscated members they call (b() is generatedComponent(), c(Context) findActivity): those live
// in dagger.hilt.android.internal.managers.f_2, the same class under its obfuscated name.
package hilt;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.f_2;

public class FragmentComponentManager extends f_2 {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
