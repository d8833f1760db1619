/*
 * Runs under Robolectric, so a real Android Parcel, Resources and view inflation are available on
 * the JVM. The tests pin three helper behaviours: writing a set's size and then its elements into
 * a Parcel, returning the system display metrics, and inflating a layout into a binding, either
 * detached or attached to a root.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Iterator;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidTest {

    @Test
    public void parcelsHoldTheCountBeforeTheElements() {
        Parcel parcel = Parcel.obtain();
        Iterator<?> elements = BuilderHelpers.writeSetSizeAndIterate(Set.of("tea"), parcel);
        parcel.writeString((String) elements.next());
        TransportComponent.writeIntPair(parcel, 3, 4);
        // writeIntPair with a null second value throws, yet the read of 5 below shows that the
        // first int was already written before the failure.
        assertThrows(NullPointerException.class, () -> TransportComponent.writeIntPair(parcel, 5, null));
        // Writes leave the data position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        // Reads follow the write order: set size 1, the element, the pair 3 and 4, then the lone 5
        // from the failed call.
        assertEquals(1, parcel.readInt());
        assertEquals("tea", parcel.readString());
        assertEquals(3, parcel.readInt());
        assertEquals(4, parcel.readInt());
        assertEquals(5, parcel.readInt());
        // Returns the parcel to Android's pool, so it must not be used afterwards.
        parcel.recycle();
    }

    @Test
    public void systemDisplayMetricsAreReturned() {
        // assertSame requires the very object that Resources holds, not an equal copy.
        assertSame(Resources.getSystem().getDisplayMetrics(), FlushReasonHelpers.systemDisplayMetrics("highlight"));
    }

    @Test
    public void layoutsInflateIntoBindings() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attach false, the layout's root, a TextView with id text1, comes back detached and
        // root gains no child.
        ViewDataBinding detached = TransportComponent.inflateBinding(parent, "parent", android.R.layout.simple_list_item_1, root, false, "binding");
        assertEquals(android.R.id.text1, detached.getRoot().getId());
        assertEquals(0, root.getChildCount());

        // When attached, the binding root is still the inflated TextView, now a child of root
        // rather than root itself.
        View attached = TransportComponent.inflateBinding(parent, "parent", android.R.layout.simple_list_item_1, root, true, "binding").getRoot();
        assertTrue(attached instanceof TextView);
        assertSame(root, attached.getParent());

        NullPointerException exc = assertThrows(NullPointerException.class,
                () -> TransportComponent.inflateBinding(null, "parent", android.R.layout.simple_list_item_1, root, false, "binding"));
        // The message ends with the name given for the null argument, here parent.
        assertTrue(exc.getMessage(), exc.getMessage().endsWith(" parent"));
    }
}
