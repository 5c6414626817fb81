/*
 * Each enter method receives one declaration node and passes only its Alias token on, so a
 * subclass sees the declarations in the order the walk meets them and never sees the nodes
 * themselves. Each element kind comes as overloads, one per level, because each level's parser
 * generates its own context classes, so the same kind needs a separate method for each level it
 * exists in. Subclasses differ only in what they keep from the tokens and what they report after
 * the walk.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import org.antlr.v4.runtime.tree.TerminalNode;
import org.elnonix.c4plantuml.grammars.C4BaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;

/**
 * Hands each declared alias to {@link #collectDeclaredAlias(TerminalNode)}: the alias of every
 * element and of every boundary that holds statements, at the three levels. An element kind
 * without a handler here never declares an alias for the listeners built on this one.
 */
public abstract class AbstractDeclaredAliasesListener extends C4BaseListener {

    /**
     * Cloud is handled at all three levels, as are the enterprise boundary, person, external
     * person, system and external system.
     */
    public void enterCloud(C4L1Parser.CloudContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterCloud(C4L2Parser.CloudContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterCloud(C4L3Parser.CloudContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    /**
     * Components are collected only from level-3 diagrams.
     */
    public void enterComponent(C4L3Parser.ComponentContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    /**
     * Containers are collected at levels 2 and 3.
     */
    public void enterContainer(C4L2Parser.ContainerContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterContainer(C4L3Parser.ContainerContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    /**
     * Container boundaries are collected only at level 3, and system boundaries only at level 2.
     */
    public void enterContainer_boundary(C4L3Parser.Container_boundaryContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterPerson(C4L1Parser.PersonContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterPerson(C4L2Parser.PersonContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterPerson(C4L3Parser.PersonContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterPerson_ext(C4L1Parser.Person_extContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterPerson_ext(C4L2Parser.Person_extContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterPerson_ext(C4L3Parser.Person_extContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem(C4L1Parser.SystemContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem(C4L2Parser.SystemContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem(C4L3Parser.SystemContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem_boundary(C4L2Parser.System_boundaryContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem_ext(C4L1Parser.System_extContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem_ext(C4L2Parser.System_extContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    public void enterSystem_ext(C4L3Parser.System_extContext ctx) {
        collectDeclaredAlias(ctx.Alias());
    }

    /**
     * Called once per declaration, a repeated alias included. AliasesShouldBeUniqueListener
     * depends on this to see the second declaration, while the listeners that keep a set simply
     * absorb it. The token is passed whole, and the subclasses shown read only its text.
     */
    protected abstract void collectDeclaredAlias(TerminalNode alias);
}
