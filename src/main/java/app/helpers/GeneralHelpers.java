/*
 * Independent static helpers with no shared state. They include an int-based null guard, code
 * remapping and float arithmetic, plus elliptic-curve field size and point sums. Others decode
 * JSON with a null check, append sizes, labels or exception text to a caller's builder, register
 * provider algorithms from builder text and parse single-letter error-correction names into codes.
 */
package app.helpers;

import androidx.recyclerview.widget.RecyclerView;

import asn1.ElementList;
import asn1.ObjectId;

import checks.NullChecks;

import com.google.gson.Gson;

import core.StringCodec;

import ec.Point;

import java.security.spec.ECParameterSpec;
import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Shared miscellaneous static helpers.
 */
public final class GeneralHelpers {

    // A zero value stands for a missing argument.
    public static void requireNonNullArg(int arg, String message) {
        if (arg == 0) {
            throw new NullPointerException(message + " must not be null");
        }
    }

    /**
     * Remaps aliases 1 to 1, 2 to 0, 3 to 3 and 4 to 2; any other value throws
     * NullPointerException.
     */
    public static int mapCode(int alias) {
        if (alias == 1) return 1;
        if (alias == 2) return 0;
        if (alias == 3) return 3;
        if (alias == 4) return 2;
        throw null;
    }

    public static float scaleAndOffset(float scale, float dx, float raw, float factor) {
        // scale 2, dx 3, raw 1 and factor 0.5 give (6 + 1) * 0.5 = 3.5.
        return (scale * dx + raw) * factor;
    }

    public static int fieldSize(ECParameterSpec spec) {
        // ECField.getFieldSize gives the field size in bits.
        return spec.getCurve().getField().getFieldSize();
    }

    public static Point sumPoints(Point base, Point term, Point other) {
        // Only base is normalized before the additions; term and other are added as given, in that
        // order.
        return base.normalize().add(term).add(other);
    }

    public static Object decodeJson(StringCodec decoder, String json, Gson gson, Class<?> clazz, String fieldName) {
        // The text is decoded with decoder before Gson parses it as clazz; a null result fails the
        // check labelled by fieldName.
        Object decoded = gson.fromJson(decoder.decodeString(json), clazz);
        NullChecks.checkValueNotNull(decoded, fieldName);
        return decoded;
    }

    public static String appendSize(ElementList target, StringBuilder sb) {
        sb.append(target.size());
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView target, StringBuilder sb) {
        sb.append(target.exceptionLabel());
        return sb.toString();
    }

    public static String appendException(Exception ex, StringBuilder sb) {
        sb.append(ex.toString());
        return sb.toString();
    }

    public static String concatChar(String prefix, char c) {
        return prefix + c;
    }

    public static String appendAndCheck(StringBuilder sb, String s, String fieldName) {
        sb.append(s);
        String result = sb.toString();
        NullChecks.checkValueNotNull(result, fieldName);
        return result;
    }

    public static StringBuilder appendAndRegister(StringBuilder sb, ObjectId term, ConfigurableProvider provider, String algorithmName, String secondFragment) {
        // The key is sb's full text after term is appended, and sb keeps that text. The returned
        // builder is new and holds only secondFragment.
        sb.append(term);
        provider.addAlgorithm(sb.toString(), algorithmName);
        return new StringBuilder().append(secondFragment);
    }

    public static void registerAlgorithm(StringBuilder sb, String algorithmName, ConfigurableProvider provider, String algorithmKey) {
        // The key here is algorithmKey and the value is the builder text, the reverse of
        // appendAndRegister.
        sb.append(algorithmName);
        provider.addAlgorithm(algorithmKey, sb.toString());
    }

    /**
     * Matching is exact and case-sensitive: "M" gives 2, while "m" throws IllegalArgumentException
     * with name appended to a fixed prefix.
     */
    public static int parseErrorCorrection(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("L")) return 1;
        if (name.equals("M")) return 2;
        if (name.equals("Q")) return 3;
        if (name.equals("H")) return 4;
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(name));
    }
}
