/*
 * Pins text-building helpers. Strings, ints, floats and chars are concatenated, and null parts
 * print as the text null. Format arguments are padded or cut to a given count. Class names, labels
 * and sizes are appended to builders.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import asn1.ElementList;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Integer;
import org.junit.Test;

public class TextTest {

    @Test
    public void concatenationKeepsValuesAsText() {
        assertEquals("a1-2", BuilderHelpers.concatWithInts("a", 1, "-", 2));
        // A null middle part prints as null, as string concatenation does.
        assertEquals("[null]", BuilderHelpers.concatFragment("[", null, "]"));
        assertEquals("#7;", TransportComponent.concatIntWrap("#", 7, ";"));
        assertEquals("ab", FlushReasonHelpers.concatStrings("a", "b").toString());
        assertEquals("a", FlushReasonHelpers.newBuilder("a").toString());
        assertEquals("x3,", InstallationsComponent.newBuilderWithParts("x", 3, ",").toString());
        // 1.5f prints as 1.5, and the char is appended as itself, not as its code.
        assertEquals("1.5,", InstallationsComponent.appendFloatChar(new StringBuilder(), 1.5f, ','));
        // An IOException built without a message has a null message, which is appended as null.
        assertEquals("pnull", DecodeStageHelpers.appendIoMessage(new IOException(), new StringBuilder("p")));
    }

    @Test
    public void formatPadsOrTruncatesArguments() {
        // With count 2 and one argument, the missing one is filled with null. With count 1, the
        // extra y is dropped.
        assertEquals("x null", BuilderHelpers.formatChecked(new Object[] {"x"}, 2, "%s %s", "row"));
        assertEquals("x", BuilderHelpers.formatChecked(new Object[] {"x", "y"}, 1, "%s", "row"));
        // A negative count fails while the argument array is being made.
        assertThrows(NegativeArraySizeException.class, () -> BuilderHelpers.formatChecked(new Object[0], -1, "", "row"));
    }

    @Test
    public void classNamesAreAppended() {
        assertEquals("java.lang.String!", BuilderHelpers.appendCanonicalName(String.class, new StringBuilder(), "!"));
        // An anonymous class has no canonical name, so null is appended as text.
        assertEquals("null!", BuilderHelpers.appendCanonicalName(new Object() { }.getClass(), new StringBuilder(), "!"));
        // The class's simple name appears on both sides of the separator.
        assertEquals("String to String!", BuilderHelpers.appendSimpleNames(String.class, new StringBuilder(), " to ", "!"));
    }

    @Test
    public void labelAndSizeAreAppended() {
        // Only the start is pinned: the label adds a space and the class name, and an identity
        // hash follows.
        assertTrue(GeneralHelpers.appendExceptionLabel(new RecyclerView(), new StringBuilder("at")).startsWith("at " + RecyclerView.class.getName()));
        ElementList list = new ElementList();
        list.add(new ASN1Integer(1));
        list.add(new ASN1Integer(2));
        // Appends the vector's element count, here 2.
        assertEquals("n=2", GeneralHelpers.appendSize(list, new StringBuilder("n=")));
    }
}
