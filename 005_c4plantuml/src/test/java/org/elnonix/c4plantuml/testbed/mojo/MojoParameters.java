/*
 * Injects a value into a mojo's field by name, searching the mojo's class and its parent types
 * through TestBedUtils, and fails the test with an AssertionError when no field matches.
 */
package org.elnonix.c4plantuml.testbed.mojo;

import java.lang.reflect.Field;

import org.elnonix.c4plantuml.testingutils.TestBedUtils;

/**
 * Sets a mojo's parameters as Maven does: straight into its fields, inherited ones included.
 */
public final class MojoParameters {

    public static void setParameter(final Object mojo, final String fieldName, final Object value) throws IllegalAccessException {
        final Field field = TestBedUtils.findFieldsInTypeAndParentTypes(mojo.getClass()).stream()
                .filter(candidate -> candidate.getName().equals(fieldName))
                .findFirst()
                .orElseThrow(() -> new AssertionError("No field " + fieldName + " in " + mojo.getClass().getName()));
        // Opens non-public fields to the write below.
        field.setAccessible(true);
        field.set(mojo, value);
    }

    private MojoParameters() {
    }
}
