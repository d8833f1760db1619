/*
 * A caller-supplied function that mixes value into an int hash.
 */
package hashing;

/**
 * Mixes two hash parts, handed in by the caller.
 */
public interface HashMixer {

    int mix(int hash, int value);
}
