// Stands in for AndroidX ViewBinding under its obfuscated name: a() is getRoot().
package u1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
