package androidx.compose.ui.unit;

/**
 * Stand-in for Compose's Dp, whose box-impl Java cannot call: a boxed dp value.
 */
public final class Dp {

    private final float value;

    private Dp(float value) {
        this.value = value;
    }

    public static Dp box_impl(float value) {
        return new Dp(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(value, ((Dp) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
