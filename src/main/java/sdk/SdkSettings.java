/*
 * Plain static fields shared by all callers, with no synchronization.
 */
package sdk;

/**
 * SDK settings; the library's caller sets initialized once it has set the SDK up.
 */
public final class SdkSettings {

    public static int codeOffset;

    public static boolean initialized;
}
