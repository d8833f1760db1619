/*
 * An immutable pair of an int descriptor code and an inline fragment text.
 */
package descriptor;

public class Descriptor {

    public final int descriptor;
    public final String inlineFragment;

    public Descriptor(int descriptor, String inlineFragment) {
        this.descriptor = descriptor;
        this.inlineFragment = inlineFragment;
    }
}
