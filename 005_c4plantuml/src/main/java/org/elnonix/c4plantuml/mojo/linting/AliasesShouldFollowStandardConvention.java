package org.elnonix.c4plantuml.mojo.linting;

/**
 * All the aliases should follow a standard format describing the kind of entity designated. A regular expression is
 * used to define it.
 */
public class AliasesShouldFollowStandardConvention {

    /**
     * Null until set; the constructor only sets the activation flag.
     */
    private String aliasDefaultFormatRegex;

    private boolean isActivated;

    /**
     * Creates a new {@link AliasesShouldFollowStandardConvention} instance and defaults {@link #isActivated} to
     * {@code true}.
     */
    public AliasesShouldFollowStandardConvention() {
        // The rule is on unless the configuration explicitly turns it off. The regex stays null
        // until configured.
        isActivated = true;
    }

    /**
     * The default regex which all aliases must respect.
     *
     * @return The default regex which all aliases must respect
     */
    public String getAliasDefaultFormatRegex() {
        return aliasDefaultFormatRegex;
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

    /**
     * The default regex which all aliases must respect.
     *
     * @param aliasDefaultFormatRegex
     *   The default regex which all aliases must respect
     */
    public void setAliasDefaultFormatRegex(final String aliasDefaultFormatRegex) {
        this.aliasDefaultFormatRegex = aliasDefaultFormatRegex;
    }
}
