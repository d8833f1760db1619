/*
 * A Factory whose create hands the Container straight to a registrar's static method. Alongside it
 * are stateless static helpers for enum ordinals, event and range names, and hash combining.
 * Others build strings, register provider algorithms, close Compose paths and raise compose
 * runtime errors. INSTANCE is the shared factory object, and the static helpers need no instance.
 */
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
     * The class holds no instance fields, so this one object can serve every create call.
     */
    public static final InstallationsComponent INSTANCE = new InstallationsComponent();

    public static int[] createIntArray() {
        return EnumValues.ordinals(3);
    }

    /**
     * Types 1 and 2 map to names; any other value throws NullPointerException.
     */
    public static String eventTypeName(int type) {
        if (type == 1) return "MOBILE_APP_INSTALL";
        if (type == 2) return "CUSTOM_APP_EVENTS";
        throw null;
    }

    public static int computeWithLimit(int first, int second, int third, HashCombiner combiner, int value, int extra) {
        // extra is added after combining, so it never reaches the combiner.
        return combiner.combine(first + second + third, value) + extra;
    }

    public static int hashWithSeed(String text, int addend, int multiplier) {
        // Computes (h + addend) * multiplier, where h is text's hash: for h 4, addend 1 and
        // multiplier 31 that gives 155. A null text throws, and overflow wraps.
        return (text.hashCode() + addend) * multiplier;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Appends to the caller's builder: target "x", value 1.5 and ';' give "x1.5;".
     */
    public static String appendFloatChar(StringBuilder target, float value, char separator) {
        target.append(value);
        target.append(separator);
        return target.toString();
    }

    public static StringBuilder newBuilderWithParts(String prefix, int value, String separator) {
        // prefix "id=", value 5 and separator ";" give "id=5;".
        return new StringBuilder().append(prefix).append(value).append(separator);
    }

    public static StringBuilder appendAndRegister(StringBuilder target, String part, ConfigurableProvider provider, String algorithmName, String secondFragment) {
        target.append(part);
        // The key is target's full text after part is appended. The returned builder is new and
        // holds only secondFragment.
        provider.addAlgorithm(target.toString(), algorithmName);
        return new StringBuilder().append(secondFragment);
    }

    /**
     * Adds two lines from the builder's current point, then closes back to the subpath start. It
     * returns the builder's node list, including any nodes added earlier.
     */
    public static List triangleOutline(PathBuilder builder, float firstX, float firstY, float secondX, float secondY) {
        builder.lineTo(firstX, firstY);
        builder.lineTo(secondX, secondY);
        builder.close();

        return builder.getNodes();
    }

    public static KotlinNothingValueException throwComposeError(String message) {
        // A null message throws NullPointerException at toString before composeRuntimeError runs.
        // If composeRuntimeError throws, the returned exception is never built.
        ComposerKt.composeRuntimeError(message.toString());
        return new KotlinNothingValueException();
    }

    /**
     * Appends in this order and returns nothing, so the caller reads the text from target.
     */
    public static void appendAll(StringBuilder target, String left, String middle, String right, String separator) {
        target.append(left);
        target.append(middle);
        target.append(right);
        target.append(separator);
    }

    /**
     * Ranges 1 to 3 map to names, and any other value yields the text "null".
     */
    public static String rangeName(int range) {
        if (range == 1) return "INVARIANT";
        if (range == 2) return "IN";
        if (range == 3) return "OUT";
        return "null";
    }

    @Override
    public Object create(Container input) {
        // Delegates entirely to the registrar's a method; this factory adds no logic of its own.
        return FirebaseInstallationsRegistrar.a(input);
    }
}
