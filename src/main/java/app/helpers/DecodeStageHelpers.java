/*
 * Independent static helpers with no shared state. They include an int-based null guard that
 * throws a trimmed NullPointerException, and a priority-alias check. Also here are stage-name
 * lookups, string concatenation and builder appends, two ordered provider registrations, a Compose
 * close-and-line step and an elliptic-curve generator comparison.
 */
package app.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import checks.NullChecks;

import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Shared miscellaneous static helpers.
 */
public final class DecodeStageHelpers {

    // A zero value stands for a missing argument.
    public static void checkNotNullWithLog(int arg, String message) {
        if (arg == 0) {
            // The message text comes from NullChecks.parameterNullMessage, not from this method,
            // and the trace is trimmed before the throw.
            NullPointerException exc = new NullPointerException(NullChecks.parameterNullMessage(message));
            NullChecks.trimStackTrace(exc, NullChecks.class.getName());

            throw exc;
        }
    }

    /**
     * Accepts only 1 to 4, returning each unchanged; any other value throws NullPointerException
     * via throw null.
     */
    public static int mapPriority(int alias) {
        if (alias == 1) return 1;
        if (alias == 2) return 2;
        if (alias == 3) return 3;
        if (alias == 4) return 4;
        throw null;
    }

    public static int sizePlus(ArrayList<?> list, int offset, int index) {
        // Plain sum: size 3, offset 2 and index 1 give 6. Int overflow wraps.
        return list.size() + offset + index;
    }

    /**
     * getMessage can be null, in which case the text "null" is appended; sb keeps the appended
     * text.
     */
    public static String appendIoMessage(IOException ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    public static String concatObject(String prefix, Object item) {
        return prefix + item;
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatThree(String left, String middle, String right) {
        return left + middle + right;
    }

    /**
     * Appends to the caller's builder: target "a", value 7 and ',' give "a7,".
     */
    public static String appendIntChar(StringBuilder target, int value, char separator) {
        target.append(value);
        target.append(separator);
        return target.toString();
    }

    public static StringBuilder addTwoAlgorithms(ConfigurableProvider provider, String algorithm, String value, String secondAlgorithm, String secondValue) {
        provider.addAlgorithm(algorithm, value);
        // Two registrations run in order: algorithm→value, then secondAlgorithm→secondValue.
        provider.addAlgorithm(secondAlgorithm, secondValue);
        // The returned builder is empty and unrelated to the provider.
        return new StringBuilder();
    }

    /**
     * close ends the current subpath first. A new subpath then starts at (x, y), and a line runs
     * to (x + dx, y + dy).
     */
    public static void closeAndLine(PathBuilder target, float x, float y, float dx, float dy) {
        target.close();
        target.moveTo(x, y);
        target.lineToRelative(dx, dy);
    }

    /**
     * Compares value with the generator's affine x coordinate; a null value throws rather than
     * returning false.
     */
    public static boolean generatorXEquals(ECParameterSpec spec, BigInteger value) {
        return value.equals(spec.getGenerator().getAffineX());
    }

    /**
     * Phases 1 to 6 map to stage names, and any other value yields the text "null".
     */
    public static String phaseName(int phase) {
        if (phase == 1) return "INITIALIZE";
        if (phase == 2) return "RESOURCE_CACHE";
        if (phase == 3) return "DATA_CACHE";
        if (phase == 4) return "SOURCE";
        if (phase == 5) return "ENCODE";
        if (phase == 6) return "FINISHED";
        return "null";
    }
}
