/*
 * Covers helpers that fill collections: storing a Descriptor in a map, merging lists in reverse,
 * and factories that build registrar components around a container.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.Container;

import descriptor.Descriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class CollectionsTest {

    @Test
    public void descriptorIsStoredUnderTheKey() {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments go in the order descriptor code, fragment, map, key. The value stored under
        // the key is a Descriptor holding both.
        FlushReasonHelpers.putDescriptor(5, "frag", map, "key");
        Descriptor descriptor = (Descriptor) map.get("key");
        assertEquals(5, descriptor.descriptor);
        assertEquals("frag", descriptor.inlineFragment);
    }

    @Test
    public void mergeReversesIdsInPlaceAndEdgesInACopy() {
        ArrayList<String> target = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>(List.of("a", "b"));
        ArrayList<String> edges = new ArrayList<>(List.of("x", "y"));
        // The first list is appended as it is, then edges in reverse, so target becomes first, y,
        // x. ids is reversed in place, while edges stays unchanged, so its reversal works on a
        // copy.
        FlushReasonHelpers.mergeReversed(target, new ArrayList<>(List.of("first")), ids, edges);
        assertEquals(List.of("first", "y", "x"), target);
        assertEquals(List.of("b", "a"), ids);
        assertEquals(List.of("x", "y"), edges);
    }

    @Test
    public void factoriesCreateComponentsForTheContainer() {
        Container container = new Container();
        // Each factory's create passes the container through, so the component holds that same
        // instance.
        assertSame(container, ((FirebaseInstallationsRegistrar) InstallationsComponent.INSTANCE.create(container)).container);
        assertSame(container, ((TransportRegistrar) TransportComponent.INSTANCE.create(container)).container);
    }
}
