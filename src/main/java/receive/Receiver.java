/*
 * An empty class with no state or behaviour of its own.
 */
package receive;

public class Receiver {
}
