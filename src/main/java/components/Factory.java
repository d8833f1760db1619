/*
 * One method builds a component from a container and returns it as a plain Object.
 */
package components;

/**
 * Creates a component from the container it is given.
 */
public interface Factory {

    Object create(Container input);
}
