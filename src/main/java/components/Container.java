/*
 * An empty type that Factory.create receives as its input.
 */
package components;

public class Container {
}
