/*
 * Tests pair it with Base64, where decodeString undoes encodeString.
 */
package core;

/**
 * Encodes and decodes text, handed in by the caller.
 */
public interface StringCodec {

    String encodeString(String value);

    String decodeString(String value);
}
