// Stands in for navigation-fragment's NavHostFragment.findNavController(Fragment) as the
// decompiled callers call it (also under its obfuscated name d): both hand out the obfuscated
// controller wrapper of the fragment's real NavController.
package d1;

import androidx.fragment.app.Fragment;

public final class NavHostFragment {
    public static i_2 findNavController(Fragment fragment) {
        return i_2.of(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), fragment.requireContext());
    }

    public static i_2 d(Fragment fragment) {
        return findNavController(fragment);
    }
}
