// Stands in for AndroidX core's ContextCompat under a made-up name (startForegroundService is the
// library's own).
package compat;

import androidx.core.content.ContextCompat;

public class ServiceLauncher extends ContextCompat {
}
