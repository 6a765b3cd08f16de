/*
 * Callback that receives the new enabled or disabled status as a boolean.
 */
package com.brinelio.kettle.core.listener;

public interface StatusListener {
    void onStatusChanged(boolean enabled);
}
