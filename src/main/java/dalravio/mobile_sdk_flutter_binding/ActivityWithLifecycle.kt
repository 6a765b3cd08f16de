/*
 * Exposes a Lifecycle through the lifecycleRegistry property.
 */
package dalravio.mobile_sdk_flutter_binding

import androidx.lifecycle.Lifecycle

interface ActivityWithLifecycle {
    val lifecycleRegistry: Lifecycle;
}
