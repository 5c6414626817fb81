/*
 * Declares the GraphML key definitions for C4 attributes: each constant carries a key id, the
 * element kind it applies to, an attribute name and a type. getC4Key turns a constant into a
 * KeyModel. A static block collects one KeyModel per constant, in declaration order, into KEYS,
 * and getC4Keys hands that list out read-only.
 */
package org.elnonix.c4plantuml.graphml.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.elnonix.c4plantuml.graphml.model.builder.KeyFor;

public enum C4Keys {
  ASPECT("attr00", KeyFor.GRAPH, "aspect", "string"),
  C4_LEVEL("attr01", KeyFor.EDGE, "c4_level", "string"),
  DESCRIPTION("attr02", KeyFor.NODE, "description", "string"),
  ENTITY_TYPE("attr03", KeyFor.NODE, "entity_type", "string"),
  LABEL("attr05", KeyFor.EDGE, "label", "string"),
  NAME("attr06", KeyFor.NODE, "name", "string"),
  PROTOCOL("attr07", KeyFor.EDGE, "protocol", "string"),
  TECHNOLOGICAL_STACK("attr08", KeyFor.NODE, "technological_stack",
      "string"),
  TITLE("attr09", KeyFor.GRAPH, "title", "string");

  private static final List<KeyModel> KEYS = new ArrayList<>();
  private static final String STRING_TYPE = "string";

  static {
    // Enum static initialisers run after all constants exist, so values() is complete here.
    Stream.of(C4Keys.values()).forEach(value -> KEYS.add(value.getC4Key()));
  }

  public static List<KeyModel> getC4Keys() {
    return Collections.unmodifiableList(KEYS);
  }

  private final String attrName;
  private final String attrType;
  private final String id;
  private final KeyFor keyFor;

  C4Keys(String id, KeyFor keyFor, String attrName, String attrType) {
    this.id = id;
    this.keyFor = keyFor;
    this.attrName = attrName;
    this.attrType = attrType;
  }

  /**
   * Builds a new KeyModel on every call; the cached ones live in KEYS.
   */
  public KeyModel getC4Key() {
    return KeyModel.builder()
        .withId(id)
        .withFor(keyFor)
        .withAttrName(attrName)
        .withAttrType(attrType)
        .build();
  }

  /**
   * This id is the key stored in DataModel entries; EdgeModel's getters find values by comparing
   * against it.
   */
  public String getId() {
    return id;
  }
}
