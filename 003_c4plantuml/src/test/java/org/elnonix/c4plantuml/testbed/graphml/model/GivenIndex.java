package org.elnonix.c4plantuml.testbed.graphml.model;

/**
 * Lambda target that reads a model's index. Both types are left open.
 */
@FunctionalInterface
public interface GivenIndex<T, U> {

    /**
     * Gets the Model's Index
     *
     * @param model
     * @return Model's Index
     */
    U givenIndex(T model);
}
