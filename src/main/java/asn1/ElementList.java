/*
 * An ASN1EncodableVector under its own name, adding nothing to it.
 */
package asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;

public class ElementList extends ASN1EncodableVector {
}
