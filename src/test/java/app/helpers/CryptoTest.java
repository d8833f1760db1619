/*
 * Checks BouncyCastle-facing helpers. They register algorithm entries on a provider from strings,
 * builders and object identifiers, and intern parsed identifiers into ObjectId's own pool. They
 * also compare ECParameterSpec fields with a named curve and sum curve points through Point.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import asn1.ObjectId;

import ec.Point;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

public class CryptoTest {

    @Test
    public void helpersRegisterOnTheProvider() {
        // A fresh provider that is not added to Security, so its entries stay local to this test.
        BouncyCastleProvider provider = new BouncyCastleProvider();
        // Registers One under Test.One and returns the two trailing strings joined.
        assertEquals("ab", BuilderHelpers.addAlgorithmAndConcat(provider, "Test.One", "One", "a", "b"));
        assertEquals("2nd", BuilderHelpers.addAlgorithmThenBuilder(provider, "Test.Two", "Two", "2nd").toString());
        DecodeStageHelpers.addTwoAlgorithms(provider, "Test.Three", "Three", "Test.Four", "Four");
        // Fi + ve forms the value Five, stored under Test.Five. The returned builder holds only
        // the trailing text.
        assertEquals("first", FlushReasonHelpers.concatAndRegister("Fi", "ve", provider, "Test.Five", "first").toString());
        ObjectId term = new ObjectId("1.2.3.4");
        // The identifier's dotted form is appended to the builder, giving the key
        // Test.Six.1.2.3.4.
        assertEquals("rest", GeneralHelpers.appendAndRegister(new StringBuilder("Test.Six."), term, provider, "Six", "rest").toString());
        GeneralHelpers.registerAlgorithm(new StringBuilder("Se"), "ven", provider, "Test.Seven");
        assertEquals("rest", InstallationsComponent.appendAndRegister(new StringBuilder("Test."), "Eight", provider, "Eight", "rest").toString());
        // The key is Test, a dot and the identifier, that is Test.1.2.3.9. Ni + ne forms the
        // value.
        TransportComponent.appendAndAddAlgorithm(new StringBuilder("Ni"), "ne", provider, "Test", new ObjectId("1.2.3.9"));
        // Reuses term, so Ten sits under Test.Ten.1.2.3.4 beside Six's key.
        TransportComponent.addAlgorithmFromBuilder(new StringBuilder("Test.Ten."), term, provider, "Ten");

        // Each key is read back, since the return values alone do not show what was registered.
        assertEquals("One", provider.getProperty("Test.One"));
        assertEquals("Two", provider.getProperty("Test.Two"));
        assertEquals("Three", provider.getProperty("Test.Three"));
        assertEquals("Four", provider.getProperty("Test.Four"));
        assertEquals("Five", provider.getProperty("Test.Five"));
        assertEquals("Six", provider.getProperty("Test.Six.1.2.3.4"));
        assertEquals("Seven", provider.getProperty("Test.Seven"));
        assertEquals("Eight", provider.getProperty("Test.Eight"));
        assertEquals("Nine", provider.getProperty("Test.1.2.3.9"));
        assertEquals("Ten", provider.getProperty("Test.Ten.1.2.3.4"));
    }

    @Test
    public void parsedIdentifiersAreSharedEvenWhenBouncyCastleHoldsOne() {
        new ASN1ObjectIdentifier("1.2.3.5").intern();
        ObjectId first = BuilderHelpers.parseName("1.2.3.5");
        assertSame(first, BuilderHelpers.parseName("1.2.3.5"));
        assertFalse(first.equals(BuilderHelpers.parseName("1.2.3.6")));
    }

    @Test
    public void curveParametersMatchTheNamedCurve() throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        // The JCA parameters and the BouncyCastle table entry both describe secp256r1, so each
        // field should match.
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        X9ECParameters curve = ECNamedCurveTable.getByName("secp256r1");

        assertTrue(BuilderHelpers.curveAEquals(spec, curve.getCurve().getA().toBigInteger()));
        assertTrue(TransportComponent.curveBEquals(spec, curve.getCurve().getB().toBigInteger()));
        assertTrue(DecodeStageHelpers.generatorXEquals(spec, curve.getG().getAffineXCoord().toBigInteger()));
        assertTrue(FlushReasonHelpers.generatorYEquals(spec, curve.getG().getAffineYCoord().toBigInteger()));
        // A wrong y gives false rather than an exception.
        assertFalse(FlushReasonHelpers.generatorYEquals(spec, BigInteger.ONE));
        // A null expected value throws NullPointerException rather than returning false.
        assertThrows(NullPointerException.class, () -> BuilderHelpers.curveAEquals(spec, null));
        assertEquals(256, GeneralHelpers.fieldSize(spec));
        // Consistent with BigInteger.mod, whose result is never negative: -1 mod 7 = 6.
        assertEquals(6, TransportComponent.modLong(7, BigInteger.valueOf(-1)));
        // A zero modulus throws ArithmeticException, as BigInteger.mod does for a non-positive
        // modulus.
        assertThrows(ArithmeticException.class, () -> TransportComponent.modLong(0, BigInteger.ONE));
    }

    @Test
    public void pointsSumOnTheCurve() {
        ECPoint g = ECNamedCurveTable.getByName("secp256r1").getG();
        Point twice = new Point(g.twice());
        // g + 2g + g = 4g. Both sides are normalized so that each holds affine coordinates before
        // the comparison.
        assertEquals(new Point(g.multiply(BigInteger.valueOf(4)).normalize()), GeneralHelpers.sumPoints(new Point(g), twice, new Point(g)).normalize());
    }
}
