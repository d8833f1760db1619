/*
 * A Factory whose create delegates to a transport registrar, plus stateless static helpers. The
 * helpers map small int codes to brackets, names and indexes, and parse names back to codes.
 * Others cover BigInteger modulus, Compose path and inspector steps, data-binding inflation with
 * null checks, provider registration from builder text, Parcel writes, bulk parameter null checks
 * and a curve coefficient check. computeIndex is the only method reading shared state: it calls
 * Validation.ensureInitialized before reading SdkSettings.codeOffset.
 */
package app.helpers;

import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import asn1.ObjectId;

import checks.NullChecks;

import com.google.firebase.datatransport.TransportRegistrar;

import components.Container;
import components.Factory;

import core.Configuration;
import core.Route;
import core.Scheduler;

import download.Downloader;

import enums.EnumValues;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import receive.Receiver;

import sdk.SdkSettings;

import validate.Validation;

/**
 * Shared miscellaneous static helpers.
 */
public final class TransportComponent implements Factory {

    public static final TransportComponent INSTANCE = new TransportComponent();

    public static int computeIndex(int kind) {
        Validation.ensureInitialized();
        int base = SdkSettings.codeOffset;
        // The offset is read before kind is checked, so kind 0 throws NullPointerException only
        // after the initialization call.
        if (kind == 0) {
            throw null;
        }
        // Kind 1 gives the offset itself: with offset 100, kind 3 gives 102.
        return base + (kind - 1);
    }

    public static int[] createIntArrayTwo() {
        return EnumValues.ordinals(2);
    }

    public static int[] createIntArrayThree() {
        return EnumValues.ordinals(3);
    }

    /**
     * Kinds 1 and 3 give '{', and 2 and 4 give '['. closeBracket mirrors this, so the same kind
     * yields a matching pair.
     */
    public static char openBracket(int kind) {
        if (kind == 1) return '{';
        if (kind == 2) return '[';
        if (kind == 3) return '{';
        if (kind == 4) return '[';
        throw null;
    }

    public static char closeBracket(int kind) {
        if (kind == 1) return '}';
        if (kind == 2) return ']';
        if (kind == 3) return '}';
        if (kind == 4) return ']';
        throw null;
    }

    /**
     * Lowercase counterparts of targetAppName for the same codes; other values throw
     * NullPointerException.
     */
    public static String appNameLower(int target) {
        if (target == 1) return "facebook";
        if (target == 2) return "instagram";
        throw null;
    }

    public static int modLong(long modulus, BigInteger value) {
        // BigInteger.mod always returns a non-negative result, so -7 with modulus 5 gives 3. A
        // modulus of zero or less throws ArithmeticException.
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    public static PathBuilder moveAndLine(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    public static ValueElementSequence putDpProperty(float value, ValueElementSequence target, String name, InspectorInfo info) {
        // The float is boxed as a Dp before storing, and the returned properties come from info,
        // not target.
        target.set(name, Dp.box_impl(value));
        return info.getProperties();
    }

    public static ViewDataBinding inflateBinding(ViewGroup parent, String name, int layoutRes, ViewGroup root, boolean attach, String bindingName) {
        NullChecks.checkParameterNotNull(parent, name);
        // parent only supplies the Context for the inflater. root may be a different group, and it
        // receives the view only when attach is true.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, root, attach);
        // name and bindingName only label the checks; a null binding fails the second check.
        NullChecks.checkValueNotNull(binding, bindingName);
        return binding;
    }

    public static String concatIntWrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    public static StringBuilder appendAndAddAlgorithm(StringBuilder sb, String part, ConfigurableProvider provider, String algorithmName, ObjectId term) {
        sb.append(part);
        // This overload registers algorithmName, term and the builder text. sb keeps the appended
        // part, and the returned builder is empty.
        provider.addAlgorithm(algorithmName, term, sb.toString());
        return new StringBuilder();
    }

    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        // second is unboxed here, so a null second throws NullPointerException after first has
        // already been written.
        parcel.writeInt(second);
    }

    public static void addAlgorithmFromBuilder(StringBuilder sb, ObjectId term, ConfigurableProvider provider, String algorithmName) {
        sb.append(term);
        // The key is sb's text after term is appended, and algorithmName is the value.
        provider.addAlgorithm(sb.toString(), algorithmName);
    }

    public static void requireNonNullAll(Configuration configuration, String configurationName, Downloader downloader, String downloaderName,
            Scheduler scheduler, String schedulerName, Context context, String contextName, Route route, String routeName, Receiver receiver, String receiverName) {
        // Checks run in parameter order, and each name argument labels its matching value.
        NullChecks.checkParameterNotNull(configuration, configurationName);
        NullChecks.checkParameterNotNull(downloader, downloaderName);
        NullChecks.checkParameterNotNull(scheduler, schedulerName);
        NullChecks.checkParameterNotNull(context, contextName);
        NullChecks.checkParameterNotNull(route, routeName);
        NullChecks.checkParameterNotNull(receiver, receiverName);
    }

    @Override
    public Object create(Container input) {
        return TransportRegistrar.a(input);
    }

    public static boolean curveBEquals(ECParameterSpec spec, BigInteger value) {
        // Compares value with the curve's coefficient b; a null value throws.
        return value.equals(spec.getCurve().getB());
    }

    /**
     * Uppercase names for codes 1 and 2, and parseTargetApp maps them back. Other values throw
     * NullPointerException.
     */
    public static String targetAppName(int target) {
        if (target == 1) return "FACEBOOK";
        if (target == 2) return "INSTAGRAM";
        throw null;
    }

    /**
     * Types 1 to 3 map to names, and any other value yields the text "null".
     */
    public static String requestTypeName(int type) {
        if (type == 1) return "INITIALIZE";
        if (type == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (type == 3) return "DECODE_DATA";
        return "null";
    }

    /**
     * Types 1 to 3 map to clock names, and any other value yields the text "null".
     */
    public static String clockTypeName(int type) {
        if (type == 1) return "UTC";
        if (type == 2) return "WALL";
        if (type == 3) return "STANDARD";
        return "null";
    }

    /**
     * Inverse of targetAppName: each name it returns parses back to the same code. Lowercase or
     * unknown text throws IllegalArgumentException.
     */
    public static int parseTargetApp(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("FACEBOOK")) return 1;
        if (name.equals("INSTAGRAM")) return 2;
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginTargetApp.".concat(name));
    }

    /**
     * Exact, case-sensitive match, so "TEXT" gives 2. Any other text throws with name appended to
     * the fixed message prefix.
     */
    public static int parseCompaction(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("AUTO")) return 1;
        if (name.equals("TEXT")) return 2;
        if (name.equals("BYTE")) return 3;
        if (name.equals("NUMERIC")) return 4;
        throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(name));
    }
}
