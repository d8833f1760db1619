/*
 * Throws IllegalStateException until a caller sets SdkSettings.initialized to true.
 */
package validate;

import sdk.SdkSettings;

public final class Validation {

    public static void ensureInitialized() {
        if (!SdkSettings.initialized) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
    }
}
