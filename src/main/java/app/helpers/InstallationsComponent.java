package app.helpers;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.Container;
import components.Factory;

import enums.EnumValues;

import hashing.HashCombiner;

import java.util.List;

import kotlin.KotlinNothingValueException;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Shared miscellaneous static helpers.
 */
public final class InstallationsComponent implements Factory {

    /**
     * Shared instance; create keeps no state in fields.
     */
    public static final InstallationsComponent INSTANCE = new InstallationsComponent();

    public static int[] createIntArray() {
        return EnumValues.ordinals(3);
    }

    public static String eventTypeName(int type) {
        // Only 1 and 2 are mapped; others throw NullPointerException.
        if (type == 1) return "MOBILE_APP_INSTALL";
        if (type == 2) return "CUSTOM_APP_EVENTS";
        throw null;
    }

    public static int computeWithLimit(int ch, int red, int green, HashCombiner seed, int red2, int votes) {
        // votes is added after combining, so it never reaches the combiner.
        return seed.combine(ch + red + green, red2) + votes;
    }

    public static int hashWithSeed(String in, int weights, int i) {
        // Computes (h + weights) * i, where h is in's hash: for h 4, weights 1 and i 31 that gives
        // 155. A null in throws, and overflow wraps.
        return (in.hashCode() + weights) * i;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String appendFloatChar(StringBuilder target, float value, char separator) {
        // The float is appended in decimal text: 1.5f with ',' appends "1.5,".
        target.append(value);
        target.append(separator);
        return target.toString();
    }

    public static StringBuilder newBuilderWithParts(String prefix, int value, String separator) {
        return new StringBuilder().append(prefix).append(value).append(separator);
    }

    public static StringBuilder appendAndRegister(StringBuilder target, String prefix, ConfigurableProvider provider, String key, String secondIndex) {
        target.append(prefix);
        // The key is target's full text after prefix is appended. The returned builder is new and
        // holds only secondIndex.
        provider.addAlgorithm(target.toString(), key);
        return new StringBuilder().append(secondIndex);
    }

    public static List triangleOutline(PathBuilder $this$triangleOutline, float width, float y, float x, float v) {
        // Adds two lines from the current point, then close returns to the subpath start. getNodes
        // returns every node in the builder, earlier ones included.
        $this$triangleOutline.lineTo(width, y);
        $this$triangleOutline.lineTo(x, v);
        $this$triangleOutline.close();

        return $this$triangleOutline.getNodes();
    }

    public static KotlinNothingValueException throwComposeError(String message) {
        // composeRuntimeError is typed Nothing in Kotlin, so the return is not reached; it gives
        // callers an expression to throw.
        ComposerKt.composeRuntimeError(message.toString());
        return new KotlinNothingValueException();
    }

    public static void appendAll(StringBuilder target, String left, String middle, String right, String separator) {
        // Appended in order with no separator between left, middle and right.
        target.append(left);
        target.append(middle);
        target.append(right);
        target.append(separator);
    }

    public static String rangeName(int range) {
        if (range == 1) return "INVARIANT";
        if (range == 2) return "IN";
        if (range == 3) return "OUT";
        // Unknown ranges return the string "null".
        return "null";
    }

    @Override
    public Object create(Container input) {
        // Delegates to FirebaseInstallationsRegistrar.a with the container unchanged.
        return FirebaseInstallationsRegistrar.a(input);
    }
}
