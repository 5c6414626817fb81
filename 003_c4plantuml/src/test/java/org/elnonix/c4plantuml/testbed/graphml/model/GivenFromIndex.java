package org.elnonix.c4plantuml.testbed.graphml.model;

/**
 * Lambda target that returns the index of a child's from-node.
 */
@FunctionalInterface
public interface GivenFromIndex<T, U> {

    /**
     * Gets the from index from the child object.
     *
     * @param child
     * @return Index of the from node
     */
    U givenFromIndex(T child);

}
