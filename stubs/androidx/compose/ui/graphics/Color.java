package androidx.compose.ui.graphics;

/**
 * Stand-in for Compose's Color, whose hashCode-impl Java cannot call: the hash of a packed colour.
 */
public final class Color {

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }
}
