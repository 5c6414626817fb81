package org.elnonix.c4plantuml.mojo.linting;

/**
 * The different rules configurations available in the plugin.
 *
 */
public class BuiltInRules {

    /**
     * Each rule keeps its own configuration object. A getter returns that same instance, so
     * changes made through it are seen by the rule factory.
     */
    private AliasesShouldBeListedInDictionary aliasesShouldBeListedInDictionary;

    private AliasesShouldBeUnique aliasesShouldBeUnique;

    private AliasesShouldFollowStandardConvention aliasesShouldFollowStandardConvention;

    private NoDuplicateRelationships noDuplicateRelationships;

    private NoOrphanAliasInBoundaries noOrphanAliasInBoundaries;

    private NoOrphanAliasInLayouts noOrphanAliasInLayouts;

    private NoOrphanAliasInRelationships noOrphanAliasInRelationships;

    /**
     * Creates a new {@link BuiltInRules} instance.
     */
    public BuiltInRules() {
        // Every rule configuration is created up front. A configuration that sets only some rules
        // still yields non-null, activated defaults for the others. LintingMojo also relies on
        // this when no rules are configured at all.
        aliasesShouldBeListedInDictionary = new AliasesShouldBeListedInDictionary();
        aliasesShouldBeUnique = new AliasesShouldBeUnique();
        aliasesShouldFollowStandardConvention = new AliasesShouldFollowStandardConvention();
        noDuplicateRelationships = new NoDuplicateRelationships();
        noOrphanAliasInLayouts = new NoOrphanAliasInLayouts();
        noOrphanAliasInRelationships = new NoOrphanAliasInRelationships();
        noOrphanAliasInBoundaries = new NoOrphanAliasInBoundaries();
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public AliasesShouldBeListedInDictionary getAliasesShouldBeListedInDictionary() {
        return aliasesShouldBeListedInDictionary;
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public AliasesShouldBeUnique getAliasesShouldBeUnique() {
        return aliasesShouldBeUnique;
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public AliasesShouldFollowStandardConvention getAliasesShouldFollowStandardConvention() {
        return aliasesShouldFollowStandardConvention;
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public NoDuplicateRelationships getNoDuplicateRelationships() {
        return noDuplicateRelationships;
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public NoOrphanAliasInBoundaries getNoOrphanAliasInBoundaries() {
        return noOrphanAliasInBoundaries;
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public NoOrphanAliasInLayouts getNoOrphanAliasInLayouts() {
        return noOrphanAliasInLayouts;
    }

    /**
     * The configuration needed for the rule.
     *
     * @return The configuration needed for the rule
     */
    public NoOrphanAliasInRelationships getNoOrphanAliasInRelationships() {
        return noOrphanAliasInRelationships;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param aliasesShouldBeListedInDictionary
     *   The configuration needed for the rule
     */
    public void setAliasesShouldBeListedInDictionary(final AliasesShouldBeListedInDictionary aliasesShouldBeListedInDictionary) {
        // Replaces the whole configuration object for this rule, not just individual fields.
        this.aliasesShouldBeListedInDictionary = aliasesShouldBeListedInDictionary;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param aliasesShouldBeUnique
     *   The configuration needed for the rule
     */
    public void setAliasesShouldBeUnique(final AliasesShouldBeUnique aliasesShouldBeUnique) {
        this.aliasesShouldBeUnique = aliasesShouldBeUnique;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param aliasesShouldFollowStandardConvention
     *   The configuration needed for the rule
     */
    public void setAliasesShouldFollowStandardConvention(final AliasesShouldFollowStandardConvention aliasesShouldFollowStandardConvention) {
        this.aliasesShouldFollowStandardConvention = aliasesShouldFollowStandardConvention;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param noDuplicateRelationships
     *   The configuration needed for the rule
     */
    public void setNoDuplicateRelationships(final NoDuplicateRelationships noDuplicateRelationships) {
        this.noDuplicateRelationships = noDuplicateRelationships;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param noOrphanAliasInBoundaries
     *   The configuration needed for the rule
     */
    public void setNoOrphanAliasInBoundaries(final NoOrphanAliasInBoundaries noOrphanAliasInBoundaries) {
        this.noOrphanAliasInBoundaries = noOrphanAliasInBoundaries;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param noOrphanAliasInLayouts
     *   The configuration needed for the rule
     */
    public void setNoOrphanAliasInLayouts(final NoOrphanAliasInLayouts noOrphanAliasInLayouts) {
        this.noOrphanAliasInLayouts = noOrphanAliasInLayouts;
    }

    /**
     * The configuration needed for the rule.
     *
     * @param noOrphanAliasInRelationships
     *   The configuration needed for the rule
     */
    public void setNoOrphanAliasInRelationships(final NoOrphanAliasInRelationships noOrphanAliasInRelationships) {
        this.noOrphanAliasInRelationships = noOrphanAliasInRelationships;
    }
}
