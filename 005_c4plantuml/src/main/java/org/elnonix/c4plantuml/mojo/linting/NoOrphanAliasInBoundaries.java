package org.elnonix.c4plantuml.mojo.linting;

/**
 * Every alias used in a boundary of a C4 PlantUML diagram should be declared by one of its elements.
 *
 */
public class NoOrphanAliasInBoundaries {

    private boolean isActivated;

    /**
     * Creates a new {@link NoOrphanAliasInBoundaries} instance and defaults the activation to true. It can be changed by
     * using {@link #setActivated(boolean)}.
     */
    public NoOrphanAliasInBoundaries() {
        // The rule is on unless the configuration explicitly turns it off.
        isActivated = true;
    }

    /**
     * Defines whether this rule is activated or not.
     *
     * @return {@code true} if the rule is activated
     */
    public boolean isActivated() {
        return isActivated;
    }

    /**
     * Whether this rule is activated or not.
     *
     * @param isActivated
     *   Set to {@code true} if the rule should be activated
     */
    public void setActivated(final boolean isActivated) {
        this.isActivated = isActivated;
    }
}
