/*
 * Pins three argument checks. A zero int counts as a missing value and is rejected under its name.
 * The first null among named parameters is reported with the caller as the top frame. Request
 * codes demand that the SDK be initialized.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import core.Configuration;
import core.Scheduler;

import org.junit.Test;

import sdk.SdkSettings;

public class ChecksTest {

    @Test
    public void zeroArgumentIsRejectedUnderItsName() {
        // -1 passes, because only 0 counts as missing.
        GeneralHelpers.requireNonNullArg(-1, "id");
        NullPointerException plain = assertThrows(NullPointerException.class, () -> GeneralHelpers.requireNonNullArg(0, "id"));
        assertEquals("id must not be null", plain.getMessage());
        DecodeStageHelpers.checkNotNullWithLog(-1, "id");
        NullPointerException logged = assertThrows(NullPointerException.class, () -> DecodeStageHelpers.checkNotNullWithLog(0, "id"));
        assertTrue(logged.getMessage(), logged.getMessage().endsWith(" id"));
    }

    @Test
    public void firstNullParameterReportsItsNameFromTheCaller() {
        NullPointerException exc = assertThrows(NullPointerException.class, () -> TransportComponent.requireNonNullAll(new Configuration(), "configuration",
                null, "downloader", new Scheduler(), "scheduler", null, "context", null, "route", null, "receiver"));
        assertTrue(exc.getMessage(), exc.getMessage().endsWith(" downloader"));
        // The first frame belongs to TransportComponent, so frames of the check itself do not lead
        // the trace.
        assertEquals(TransportComponent.class.getName(), exc.getStackTrace()[0].getClassName());
    }

    @Test
    public void requestCodesNeedTheSdkInitialized() {
        SdkSettings.codeOffset = 100;
        // Setting codeOffset alone is not enough; computeIndex refuses until initialized is true.
        assertThrows(IllegalStateException.class, () -> TransportComponent.computeIndex(1));
        SdkSettings.initialized = true;
        try {
            // An offset of 100 with code 1 gives 100, and with code 3 gives 102, so the result is
            // offset + code - 1. Code 0 throws like a missing value.
            assertEquals(100, TransportComponent.computeIndex(1));
            assertEquals(102, TransportComponent.computeIndex(3));
            assertThrows(NullPointerException.class, () -> TransportComponent.computeIndex(0));
        } finally {
            // initialized is static and would leak into other tests, so it is reset in finally
            // even when an assert fails.
            SdkSettings.initialized = false;
        }
    }
}
