/*
 * Builds codes 1 to n, so n = 3 gives {1, 2, 3} and n = 0 gives an empty array.
 */
package enums;

/**
 * Enum codes as the helpers number them: 1 to n, with 0 for a missing value.
 */
public final class EnumValues {

    public static int[] ordinals(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
