package androidx.recyclerview.widget;

/**
 * Stand-in for androidx's RecyclerView, served only as an AAR: its label for exception messages.
 */
public class RecyclerView {

    /**
     * Only the object text; androidx also appends adapter, layout and context.
     */
    public String exceptionLabel() {
        return " " + super.toString();
    }
}
