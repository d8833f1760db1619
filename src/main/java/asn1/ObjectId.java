/*
 * Interns object identifiers into a pool of its own, keyed by dotted text, so equal identifiers
 * share one ObjectId instance.
 */
package asn1;

import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An object identifier with a pool of its own, so intern always gives an ObjectId.
 */
public class ObjectId extends ASN1ObjectIdentifier {

    private static final ConcurrentHashMap<String, ObjectId> POOL = new ConcurrentHashMap<>();

    public ObjectId(String identifier) {
        super(identifier);
    }

    @Override
    public ObjectId intern() {
        // putIfAbsent is atomic, so the first instance stored for an id wins and every later
        // caller gets that one back instead of itself.
        ObjectId shared = POOL.putIfAbsent(getId(), this);
        return shared == null ? this : shared;
    }
}
