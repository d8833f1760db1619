/*
 * A caller-supplied function that folds value into an int hash.
 */
package hashing;

/**
 * Combines two hash parts, handed in by the caller.
 */
public interface HashCombiner {

    int combine(int hash, int value);
}
