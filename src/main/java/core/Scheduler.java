/*
 * An empty class with no state; instances serve only as values.
 */
package core;

public class Scheduler {
}
