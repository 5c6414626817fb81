package org.elnonix.c4plantuml.testbed.graphml.model;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.elnonix.c4plantuml.graphml.model.MappedListDecorator;

public class TestableMappingListDecorator<M, K> extends MappedListDecorator<M, K> {

    /**
     * This is the same function passed to super. It turns a model into the key checked against
     * dataLookup.
     */
    private final Function<M, K> getModelId;

    public TestableMappingListDecorator(
            Class<M> modelType,
            List<M> model,
            Function<M, K> getModelId
    ) {

        super(modelType, model, getModelId);
        this.getModelId = getModelId;
    }

    /**
     * Returns the parent's lookup map itself rather than a copy, so callers see later changes.
     */
    public Map<K, M> getDataLookupForTesting(){
        return dataLookup;
    }

    /**
     * Check Model lookup collection to determine
     * if the provided Model exists within this decorator.
     *
     * @param model A Collection of Models
     * @return True if Model exists, false otherwise.
     */
    public boolean lookupContains(Collection<M> model){
        // Gives true when every id is a key, and true for an empty collection. The reduce does not
        // short-circuit, so every id is computed.
        return model.stream()
                .map(m -> this.dataLookup.containsKey(getModelId.apply(m)))
                .reduce(true, (left, right) -> left && right);
    }

    /**
     * Check Model lookup collection to determine
     * if the provided Model exists within this decorator.
     *
     * @param model A Model
     * @return True if Model exists, false otherwise.
     */
    public boolean lookupContains(M model){
        return this.dataLookup.containsKey(getModelId.apply(model));
    }

    /**
     * Check Model lookup collection to determine
     * if the provided Model exists within this decorator.
     *
     * @param model A Collection of Models
     * @return True if Model does not exist, false otherwise.
     */
    public boolean lookupDoesNotContain(Collection<M> model){
        // Gives true only when no id is a key. Empty input also gives true, so both checks can
        // hold at once.
        return model.stream()
                .map(m -> !this.dataLookup.containsKey(getModelId.apply(m)))
                .reduce(true, (left, right) -> left && right);
    }

    /**
     * Check Model lookup collection to determine
     * if the provided Model exists within this decorator.
     *
     * @param model A Model
     * @return True if Model does not exist, false otherwise.
     */
    public boolean lookupDoesNotContain(M model){
        return !lookupContains(model);
    }
}
