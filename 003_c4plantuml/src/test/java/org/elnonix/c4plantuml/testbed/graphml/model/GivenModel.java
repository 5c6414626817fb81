package org.elnonix.c4plantuml.testbed.graphml.model;

/**
 * Lambda target that builds a model from a graph. Both types are left open.
 */
@FunctionalInterface
public interface GivenModel<T, U> {

    /**
     * Creates a new Model for a graph
     *
     * @param graph
     * @return Model
     */
    U givenModel(T graph);

}
