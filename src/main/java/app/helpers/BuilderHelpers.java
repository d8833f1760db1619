/*
 * Small, independent static helpers with no shared state and no required call order. They map
 * small int codes to codes or status names, and build strings by concatenation or by appending to
 * a caller's StringBuilder. Others run single Compose path and inspector steps, serialize JSON
 * with a null check, register provider algorithms, write a set size to a Parcel and compare an
 * elliptic-curve coefficient.
 */
package app.helpers;

import android.os.Parcel;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.fragment.app.Fragment;

import asn1.ObjectId;

import checks.NullChecks;

import com.google.gson.Gson;

import core.StringCodec;

import enums.EnumValues;

import items.Item;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import payload.Payload;

/**
 * Shared miscellaneous static helpers.
 */
public final class BuilderHelpers {

    public static int[] createIntArray() {
        return EnumValues.ordinals(2);
    }

    /**
     * Only aliases 1 and 2 are accepted, and each maps to itself. Any other value reaches throw
     * null, which throws NullPointerException.
     */
    public static int mapSimpleCode(int alias) {
        if (alias == 1) return 1;
        if (alias == 2) return 2;
        throw null;
    }

    public static ObjectId parseName(String name) {
        return new ObjectId(name).intern();
    }

    public static PathBuilder moveToPath(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    /**
     * The returned sequence comes from info, not from target, so it reflects target only if the
     * caller passed related objects.
     */
    public static ValueElementSequence putBooleanProperty(boolean value, ValueElementSequence target, String name, InspectorInfo info) {
        target.set(name, value);
        return info.getProperties();
    }

    /**
     * Serializes body with Gson and fails the check labelled by fieldName if the JSON text is
     * null. Only then does it pass the text through encoder.
     */
    public static String encodeJson(Gson gson, Payload body, String fieldName, StringCodec encoder) {
        String payload = gson.toJson(body);
        NullChecks.checkValueNotNull(payload, fieldName);
        return encoder.encodeString(payload);
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text and the result includes anything
     * sb already held. Anonymous and local classes have no canonical name, and for them the text
     * "null" is appended.
     */
    public static String appendCanonicalName(Class<?> clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getCanonicalName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The simple name appears twice, around middle. For String.class with middle "=" and suffix
     * ";", an empty sb becomes "String=String;".
     */
    public static String appendSimpleNames(Class<?> clazz, StringBuilder sb, String middle, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(middle);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithInts(String prefix, int left, String middle, int right) {
        return prefix + left + middle + right;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatWithObject(String prefix, Item item) {
        return prefix + item;
    }

    /**
     * The returned text is only prefix + suffix, so algorithm and value affect the provider alone.
     */
    public static String addAlgorithmAndConcat(ConfigurableProvider provider, String algorithm, String value, String prefix, String suffix) {
        provider.addAlgorithm(algorithm, value);
        return prefix + suffix;
    }

    public static String formatChecked(Object[] args, int argCount, String format, String fieldName) {
        // copyOf truncates args to argCount or pads them with nulls, so missing arguments print as
        // "null". A negative argCount throws NegativeArraySizeException.
        String result = String.format(format, Arrays.copyOf(args, argCount));
        NullChecks.checkValueNotNull(result, fieldName);
        return result;
    }

    /**
     * Registration happens before the builder is created, and the returned builder holds only
     * secondFragment.
     */
    public static StringBuilder addAlgorithmThenBuilder(ConfigurableProvider provider, String algorithm, String value, String secondFragment) {
        provider.addAlgorithm(algorithm, value);
        return new StringBuilder().append(secondFragment);
    }

    /**
     * Writes only the set size to parcel; the elements are left for the caller to write through
     * the returned iterator.
     */
    public static Iterator<?> writeSetSizeAndIterate(Set<?> set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }

    /**
     * value is the receiver of equals, so a null value throws instead of returning false.
     */
    public static boolean curveAEquals(ECParameterSpec spec, BigInteger value) {
        return value.equals(spec.getCurve().getA());
    }

    /**
     * Codes 1 to 4 map to names. Any other value, including 0, yields the four-letter text "null"
     * rather than a null reference.
     */
    public static String statusName(int status) {
        if (status == 1) return "OK";
        if (status == 2) return "TRANSIENT_ERROR";
        if (status == 3) return "FATAL_ERROR";
        if (status == 4) return "INVALID_PAYLOAD";
        return "null";
    }
}
