/*
 * Exercises Compose-facing helpers. It checks hash arithmetic against worked numbers and path
 * building that records nodes in call order. It also checks inspector properties written to a
 * given sequence and the compose error raised as IllegalStateException.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElement;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ComposeTest {

    @Test
    public void hashArithmeticFollowsItsFormulas() {
        // Matches 31 * 7 + 2 + 3 = 217 + 5 = 222.
        assertEquals(222, FlushReasonHelpers.multiplyAdd(31, 7, 2, 3));
        // With combine as h * 10 + v, the expected 64 equals combine(6, 4), where 6 = 1 + 2 + 3.
        assertEquals(64, FlushReasonHelpers.computeWithHelper(1, 2, 3, (hash, value) -> hash * 10 + value, 4));
        // 69 is that same 64 plus the extra 5.
        assertEquals(69, InstallationsComponent.computeWithLimit(1, 2, 3, (hash, value) -> hash * 10 + value, 4, 5));
        // Matches (Long.hashCode(5) + 2) * 3 = 7 * 3 = 21, the same add-then-multiply shape that
        // hashWithSeed uses below.
        assertEquals(21, FlushReasonHelpers.hashColor(5L, 2, 3));
        assertEquals(("a".hashCode() + 1) * 31, InstallationsComponent.hashWithSeed("a", 1, 31));
        // A delta of 0 works here because 3.5 is exact in binary floating point.
        assertEquals(3.5f, GeneralHelpers.scaleAndOffset(2f, 3f, 1f, 0.5f), 0f);
        // Size 3 plus 2 plus 1 gives 6.
        assertEquals(6, DecodeStageHelpers.sizePlus(new ArrayList<>(List.of(1, 2, 3)), 2, 1));
    }

    @Test
    public void pathsRecordTheirNodesInOrder() {
        assertEquals(List.of("M1.0,2.0"), BuilderHelpers.moveToPath(1f, 2f).getNodes());
        // moveAndLine adds a relative line (l), while moveAndLineTo adds an absolute one (L).
        assertEquals(List.of("M1.0,1.0", "l2.0,0.0"), TransportComponent.moveAndLine(1f, 1f, 2f, 0f).getNodes());
        assertEquals(List.of("M1.0,1.0", "L2.0,0.0"), FlushReasonHelpers.moveAndLineTo(1f, 1f, 2f, 0f).getNodes());
        PathBuilder path = BuilderHelpers.moveToPath(0f, 0f);
        // Lines and a close are appended to the given path after its earlier move, and all of its
        // nodes are returned.
        assertEquals(List.of("M0.0,0.0", "L4.0,0.0", "L0.0,3.0", "Z"), InstallationsComponent.triangleOutline(path, 4f, 0f, 0f, 3f));
        // This appends to the same path, so nodes accumulate across helpers, and a second Z is
        // kept.
        DecodeStageHelpers.closeAndLine(path, 5f, 5f, 1f, 1f);
        assertEquals(List.of("M0.0,0.0", "L4.0,0.0", "L0.0,3.0", "Z", "Z", "M5.0,5.0", "l1.0,1.0"), path.getNodes());
    }

    @Test
    public void propertiesAreSetAndInfoPropertiesReturned() {
        InspectorInfo info = new InspectorInfo();
        // Both puts add to the sequence they are given and return the info's own properties.
        // Passing info's own sequence lands both entries there in call order.
        BuilderHelpers.putBooleanProperty(true, info.getProperties(), "enabled", info);
        ValueElementSequence properties = TransportComponent.putDpProperty(2f, info.getProperties(), "size", info);
        // The dp value is boxed through Dp.box_impl, so equality compares the float.
        assertEquals(List.of(new ValueElement("enabled", true), new ValueElement("size", Dp.box_impl(2f))), toList(properties));

        ValueElementSequence other = new ValueElementSequence();
        // With a separate sequence, the entry goes there and the returned info properties stay
        // empty.
        assertFalse(BuilderHelpers.putBooleanProperty(false, other, "hidden", new InspectorInfo()).iterator().hasNext());
        assertEquals(List.of(new ValueElement("hidden", false)), toList(other));
    }

    @Test
    public void composeErrorIsThrown() {
        IllegalStateException exc = assertThrows(IllegalStateException.class, () -> InstallationsComponent.throwComposeError("bad slot"));
        // Only containment of the given text is pinned, not the wording around it.
        assertTrue(exc.getMessage(), exc.getMessage().contains("bad slot"));
    }

    /**
     * Drains the iterator into a list so the whole contents can be compared with equals.
     */
    private static List<ValueElement> toList(ValueElementSequence sequence) {
        List<ValueElement> elements = new ArrayList<>();
        sequence.iterator().forEachRemaining(elements::add);
        return elements;
    }
}
