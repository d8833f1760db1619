package sdk;

import java.util.HashSet;

/**
 * SDK settings; the library's caller sets initialized once it has set the SDK up.
 */
public final class SdkSettings {

    public static final HashSet<Behavior> behaviors = new HashSet<>();

    public static int codeOffset;

    public static boolean initialized;
}
