// Stands in for AndroidX core's ContextCompat under a made-up name (getSystemService is the
// library's own).
package compat;

import androidx.core.content.ContextCompat;

public class ServiceLookup extends ContextCompat {
}
