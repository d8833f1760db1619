/*
 * Independent static helpers that share no state. They cover int hash arithmetic over
 * caller-supplied parts, a system display-metrics lookup, Compose path building and a cart item
 * lookup. Also here are builder concatenation with provider registration, descriptor map
 * insertion, list merging with reversal, an elliptic-curve generator check and flush-reason names.
 */
package app.helpers;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;

import cart.CartResponse;

import checks.NullChecks;

import descriptor.Descriptor;

import hashing.HashMixer;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Shared miscellaneous static helpers.
 */
public final class FlushReasonHelpers {

    /**
     * Precedence makes this (prime * initialHash) + i + weight: prime 31, initialHash 2, i 3 and
     * weight 4 give 69. Overflow wraps.
     */
    public static int multiplyAdd(int prime, int initialHash, int i, int weight) {
        return prime * initialHash + i + weight;
    }

    public static int computeWithHelper(int first, int second, int third, HashMixer mixer, int value) {
        // The three parts are summed before mixing, and value is passed separately.
        return mixer.mix(first + second + third, value);
    }

    public static int hashColor(long color, int addend, int multiplier) {
        // Computes (h + addend) * multiplier, where h is the color's hash. For h 5, addend 2 and
        // multiplier 3 that gives 21.
        return (Color.hashCode_impl(color) + addend) * multiplier;
    }

    public static DisplayMetrics systemDisplayMetrics(String name) {
        // Resources.getSystem() returns the system-wide resources, so no Context is needed and the
        // metrics are the system's.
        Resources resources = Resources.getSystem();
        // name is used only as the name passed to the check.
        NullChecks.checkNotNull(resources, name);
        return resources.getDisplayMetrics();
    }

    public static PathBuilder moveAndLineTo(float x, float y, float toX, float toY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineTo(toX, toY);
        return pathBuilder;
    }

    public static Object getCartItem(CartResponse.Data cart, int i) {
        // Walks cart, then its cart data, then its item list. An index outside the list throws
        // from List.get.
        return cart.getCartdata().getItemList().get(i);
    }

    public static String appendMessage(Exception ex, StringBuilder sb) {
        // A null message appends "null", and the caller's builder keeps the appended text.
        sb.append(ex.getMessage());
        return sb.toString();
    }

    public static StringBuilder newBuilder(String left) {
        return new StringBuilder().append(left);
    }

    public static StringBuilder concatStrings(String left, String right) {
        return new StringBuilder().append(left).append(right);
    }

    public static StringBuilder concatAndRegister(String left, String right, ConfigurableProvider provider, String key, String fragment) {
        // left + right is registered as the value under key; fragment only seeds the returned
        // builder.
        provider.addAlgorithm(key, left + right);
        return new StringBuilder().append(fragment);
    }

    public static void putDescriptor(int descriptor, String inlineFragment, HashMap map, String key) {
        // HashMap.put replaces any existing entry under key, so a duplicate key keeps only the
        // latest Descriptor.
        map.put(key, new Descriptor(descriptor, inlineFragment));
    }

    /**
     * first is added unchanged, then edges in reversed order through a copy, so edges keeps its
     * order. relevantIds is reversed in place but not added to target. With first [a] and edges
     * [x, y], target gains [a, y, x].
     */
    public static void mergeReversed(ArrayList target, ArrayList first, ArrayList relevantIds, ArrayList edges) {
        target.addAll(first);
        Collections.reverse(relevantIds);
        ArrayList reversedEdges = new ArrayList<>(edges);
        Collections.reverse(reversedEdges);
        target.addAll(reversedEdges);
    }

    public static boolean generatorYEquals(ECParameterSpec spec, BigInteger value) {
        // Compares value with the generator's affine y coordinate; a null value throws.
        return value.equals(spec.getGenerator().getAffineY());
    }

    /**
     * Reasons 1 to 6 map to names. Any other value throws NullPointerException, unlike the name
     * helpers that return "null".
     */
    public static String flushReasonName(int reason) {
        if (reason == 1) return "EXPLICIT";
        if (reason == 2) return "TIMER";
        if (reason == 3) return "SESSION_CHANGE";
        if (reason == 4) return "PERSISTED_EVENTS";
        if (reason == 5) return "EVENT_THRESHOLD";
        if (reason == 6) return "EAGER_FLUSHING_EVENT";
        throw null;
    }
}
