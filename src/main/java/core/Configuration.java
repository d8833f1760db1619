/*
 * An empty class, passed by tests as a required non-null argument.
 */
package core;

public class Configuration {
}
