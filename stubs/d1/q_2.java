// Stands in for Navigation's NavDirections under its obfuscated name: a() is getArguments, b() is
// getActionId; every q_2 is a real NavDirections.
package d1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface q_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
