/*
 * JAXB-mapped GraphML edge: id, source and target are attributes, and a list of data entries holds
 * the C4 values. Instances come only from the curried builder. The builder wraps the data list in
 * a MappedListDecorator keyed by data key, so setC4Level, setLabel and setProtocol each replace
 * any earlier entry with the same key, and the matching getters read it back. generateIdFrom
 * derives an edge id from the graph id, both endpoints, the level, and a SHA-256 hex digest of
 * label plus protocol.
 */
package org.elnonix.c4plantuml.graphml.model;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.codec.digest.DigestUtils;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.graphml.Build;
import org.elnonix.c4plantuml.graphml.model.builder.WithId;
import org.elnonix.c4plantuml.graphml.model.builder.WithSource;
import org.elnonix.c4plantuml.graphml.model.builder.WithTarget;

@XmlRootElement(name = "edge")
@XmlAccessorType(XmlAccessType.FIELD)
public class EdgeModel {

  public static final String TAG_NAME = "edge";

  /**
   * Each lambda in the chain takes one value; nothing is created until the final build call.
   * Calling build twice gives two edges that wrap the same data list.
   */
  public static WithId<String, WithSource<String, WithTarget<String, WithData<Build<EdgeModel>>>>> builder() {
    return id -> source -> target -> data -> () -> {
      EdgeModel edge = new EdgeModel();
      edge.setId(id);
      edge.setSource(source);
      edge.setTarget(target);
      edge.setData(data);
      return edge;
    };
  }

  /**
   * Example: graph "g", source "a", target "b", level "L" gives "g__a__b__L__" followed by the 64
   * hex characters of the SHA-256 of label concatenated with protocol. The same inputs always give
   * the same id.
   */
  public static WithSource<String, WithTarget<String, WithLabel<WithProtocol<WithC4Level<String>>>>> generateIdFrom(String graphId) {
    return source -> target -> label -> protocol -> c4Level -> {
      try {
        String hashString = label + protocol;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        String digested = new DigestUtils(digest).digestAsHex(hashString);

        return String.format("%s__%s__%s__%s__%s", graphId, source, target,
            c4Level, digested);
      } catch (NoSuchAlgorithmException e) {
        // Every Java platform must provide SHA-256, so this branch is not expected to run.
        throw new CannotComputeEdgeModelId(e);
      }
    };
  }

  /**
   * Marshalled as one repeated data element per list entry.
   */
  @XmlElement(name = "data", required = true)
  private MappedListDecorator<DataModel, String> data;

  @XmlAttribute(name = "id", required = true)
  private String id;

  @XmlAttribute(name = "source", required = true)
  private String source;

  @XmlAttribute(name = "target", required = true)
  private String target;

  /**
   * Private, so only the builder creates edges; JAXB can still call it reflectively.
   */
  private EdgeModel() {
  }

  public void addOrReplaceData(DataModel data) {
    this.data.addOrReplaceData(data);
  }

  /**
   * At most one entry per key can be present, because setData rejects duplicate keys and
   * addOrReplaceData removes the old entry first. The result is empty when no level was set.
   */
  public Optional<String> getC4Level() {
    return data.stream()
        .filter(model -> model.getKey().equals(C4Keys.C4_LEVEL.getId()))
        .map(DataModel::getValue)
        .findFirst();
  }

  /**
   * Returns the decorator itself, so adding or removing through it keeps the key lookup in step.
   */
  public List<DataModel> getData() {
    return data;
  }

  public String getId() {
    return id;
  }

  public Optional<String> getLabel() {
    return data.stream()
        .filter(model -> model.getKey().equals(C4Keys.LABEL.getId()))
        .map(DataModel::getValue)
        .findFirst();
  }

  public Optional<String> getProtocol() {
    return data.stream()
        .filter(model -> model.getKey().equals(C4Keys.PROTOCOL.getId()))
        .map(DataModel::getValue)
        .findFirst();
  }

  public String getSource() {
    return source;
  }

  public String getTarget() {
    return target;
  }

  /**
   * Stores the level string of the given SourceType under the C4_LEVEL key, replacing any earlier
   * level.
   */
  public void setC4Level(SourceType c4Level) {
    addOrReplaceData(DataModel.builder()
        .withKey(C4Keys.C4_LEVEL)
        .withValue(c4Level.getC4Level())
        .build());
  }

  public void setLabel(String label) {
    addOrReplaceData(DataModel.builder()
        .withKey(C4Keys.LABEL)
        .withValue(label)
        .build());
  }

  public void setProtocol(String protocol) {
    addOrReplaceData(DataModel.builder()
        .withKey(C4Keys.PROTOCOL)
        .withValue(protocol)
        .build());
  }

  /**
   * The given list is wrapped, not copied, and later changes are made to it in place; duplicate
   * keys in it make Collectors.toMap throw IllegalStateException.
   */
  private void setData(List<DataModel> data) {
    this.data = new MappedListDecorator<>(DataModel.class, data, DataModel::getKey);
  }

  private void setId(String id) {
    this.id = id;
  }

  private void setSource(String source) {
    this.source = source;
  }

  private void setTarget(String target) {
    this.target = target;
  }
}
