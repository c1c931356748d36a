// Stands in for AndroidX AppCompat's AppCompatActivity under a made-up name.
package base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
