/*
 * Pins the enum code conventions. Codes count from 1. Lenient name lookups return the text null
 * for unknown codes, while strict ones throw NullPointerException. Parsing maps names back to
 * codes and rejects unknown or null names. The value arrays list codes 1 to n.
 */
package app.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CodesTest {

    @Test
    public void lenientNamesGiveNullTextForUnknownCodes() {
        // Codes are one-based, so 4 names INVALID_PAYLOAD. Code 0, the missing value, gives the
        // four-letter text null rather than a null reference.
        assertEquals("INVALID_PAYLOAD", BuilderHelpers.statusName(4));
        assertEquals("null", BuilderHelpers.statusName(0));
        assertEquals("FINISHED", DecodeStageHelpers.phaseName(6));
        // 7 is one past FINISHED at 6, so out-of-range codes also fall to the null text.
        assertEquals("null", DecodeStageHelpers.phaseName(7));
        assertEquals("DECODE_DATA", TransportComponent.requestTypeName(3));
        assertEquals("STANDARD", TransportComponent.clockTypeName(3));
        // 3 is OUT and 4 is already out of range.
        assertEquals("OUT", InstallationsComponent.rangeName(3));
        assertEquals("null", InstallationsComponent.rangeName(4));
    }

    @Test
    public void strictNamesThrowForUnknownCodes() {
        assertEquals("EAGER_FLUSHING_EVENT", FlushReasonHelpers.flushReasonName(6));
        // Strict lookups throw here instead, for 7, one past the last reason at 6.
        assertThrows(NullPointerException.class, () -> FlushReasonHelpers.flushReasonName(7));
        assertEquals("CUSTOM_APP_EVENTS", InstallationsComponent.eventTypeName(2));
        assertThrows(NullPointerException.class, () -> InstallationsComponent.eventTypeName(3));
        assertEquals("INSTAGRAM", TransportComponent.targetAppName(2));
        // appNameLower is the lowercased constant name, and code 0 throws.
        assertEquals("instagram", TransportComponent.appNameLower(2));
        assertThrows(NullPointerException.class, () -> TransportComponent.appNameLower(0));
    }

    @Test
    public void namesParseToTheirCodes() {
        // Round trip: the name for code 2 parses back to 2.
        assertEquals(2, TransportComponent.parseTargetApp(TransportComponent.targetAppName(2)));
        assertEquals(4, TransportComponent.parseCompaction("NUMERIC"));
        assertEquals(3, GeneralHelpers.parseErrorCorrection("Q"));
    }

    @Test
    public void parsingRejectsUnknownAndNullNames() {
        // Matching is case-sensitive. Lowercase q fails with Enum.valueOf's message, which names
        // the full enum class.
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> GeneralHelpers.parseErrorCorrection("q"));
        assertEquals("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.q", unknown.getMessage());
        assertThrows(IllegalArgumentException.class, () -> TransportComponent.parseCompaction("auto"));
        NullPointerException missing = assertThrows(NullPointerException.class, () -> TransportComponent.parseTargetApp(null));
        // A null name gives NullPointerException with Enum.valueOf's message "Name is null", not
        // IllegalArgumentException.
        assertEquals("Name is null", missing.getMessage());
    }

    @Test
    public void codesMapAndUnknownAliasesThrow() {
        // mapSimpleCode and mapPriority return a valid code unchanged and throw on 0 or an
        // out-of-range code. mapCode renumbers instead: 2 becomes 0, 4 becomes 2, and 5 throws.
        assertEquals(2, BuilderHelpers.mapSimpleCode(2));
        assertThrows(NullPointerException.class, () -> BuilderHelpers.mapSimpleCode(0));
        assertEquals(4, DecodeStageHelpers.mapPriority(4));
        assertThrows(NullPointerException.class, () -> DecodeStageHelpers.mapPriority(5));
        assertEquals(0, GeneralHelpers.mapCode(2));
        assertEquals(2, GeneralHelpers.mapCode(4));
        assertThrows(NullPointerException.class, () -> GeneralHelpers.mapCode(5));
    }

    @Test
    public void bracketsPairForEveryKind() {
        String pairs = "";
        for (int kind = 1; kind <= 4; kind++) {
            // Starting from text makes both chars join as text. Without it, the two chars would be
            // added as ints before being appended.
            pairs += "" + TransportComponent.openBracket(kind) + TransportComponent.closeBracket(kind);
        }
        // Kinds 1 and 3 pair braces, 2 and 4 pair square brackets, and kind 5 throws.
        assertEquals("{}[]{}[]", pairs);
        assertThrows(NullPointerException.class, () -> TransportComponent.closeBracket(5));
    }

    @Test
    public void valueArraysNumberFromOne() {
        // Each array lists codes 1 to n, for enums of two and three values.
        assertArrayEquals(new int[] {1, 2}, BuilderHelpers.createIntArray());
        assertArrayEquals(new int[] {1, 2, 3}, InstallationsComponent.createIntArray());
        assertArrayEquals(new int[] {1, 2}, TransportComponent.createIntArrayTwo());
        assertArrayEquals(new int[] {1, 2, 3}, TransportComponent.createIntArrayThree());
    }
}
