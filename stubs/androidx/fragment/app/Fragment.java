package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment, served only as an AAR: only its toString is used.
 */
public class Fragment {
}
