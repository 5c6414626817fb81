package org.elnonix.c4plantuml.testbed.graphml.model;

/**
 * Lambda target that returns the index of a child's to-node.
 */
@FunctionalInterface
public interface GivenToIndex<T, U> {

    /**
     * Gets the to index from the child object.
     *
     * @param child
     * @return Index of the to node
     */
    U givenToIndex(T child);

}
