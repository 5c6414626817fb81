/*
 * Lists the C4 element kinds for each diagram level, each with the type string used for it. Kinds
 * shared between levels reuse the earlier constant's string, so C1_PERSON, C2_PERSON and C3_PERSON
 * all give "Person" and differ only by constant. Kinds first seen at a level, such as Container,
 * SystemBoundary, Component or ContainerBoundary, bring in new strings.
 */
package org.elnonix.c4plantuml.graphml.model;

public enum EntityType {
  //// Level 1 Types
  C1_BOUNDARY("Boundary"),
  C1_CLOUD("Cloud"),
  C1_ENTERPRISE_BOUNDARY("EnterpriseBoundary"),
  C1_LAYOUT("Layout"),
  C1_PERSON("Person"),
  C1_PERSON_EXT("PersonExt"),
  C1_SYSTEM("System"),
  C1_SYSTEM_EXT("SystemExt"),

  //// Level 2 Types
  C2_BOUNDARY(C1_BOUNDARY.typeAsString),
  C2_CLOUD(C1_CLOUD.typeAsString),
  C2_CONTAINER("Container"),
  C2_CONTAINER_DB("ContainerDb"),
  C2_ENTERPRISE_BOUNDARY(C1_ENTERPRISE_BOUNDARY.typeAsString),
  C2_LAYOUT(C1_LAYOUT.typeAsString),
  C2_PERSON(C1_PERSON.typeAsString),
  C2_PERSON_EXT(C1_PERSON_EXT.typeAsString),
  C2_SYSTEM(C1_SYSTEM.typeAsString),
  C2_SYSTEM_BOUNDARY("SystemBoundary"),
  C2_SYSTEM_EXT(C1_SYSTEM_EXT.typeAsString),

  //// Level 3 Types
  C3_BOUNDARY(C1_BOUNDARY.typeAsString),
  C3_CLOUD(C1_CLOUD.typeAsString),
  C3_COMPONENT("Component"),
  C3_COMPONENT_DB("ComponentDb"),
  C3_CONTAINER(C2_CONTAINER.typeAsString),
  C3_CONTAINER_BOUNDARY("ContainerBoundary"),
  C3_CONTAINER_DB(C2_CONTAINER_DB.typeAsString),
  C3_ENTERPRISE_BOUNDARY(C1_ENTERPRISE_BOUNDARY.typeAsString),
  C3_LAYOUT(C1_LAYOUT.typeAsString),
  C3_PERSON(C1_PERSON.typeAsString),
  C3_PERSON_EXT(C1_PERSON_EXT.typeAsString),
  C3_SYSTEM(C1_SYSTEM.typeAsString),
  C3_SYSTEM_EXT(C1_SYSTEM_EXT.typeAsString);

  private static final String BOUNDARY = "Boundary";
  private static final String CLOUD = "Cloud";
  private static final String CONTAINER = "Container";
  private static final String CONTAINER_DB = "ContainerDb";
  private static final String ENTERPRISE_BOUNDARY = "EnterpriseBoundary";
  private static final String LAYOUT = "Layout";
  private static final String PERSON = "Person";
  private static final String PERSON_EXT = "PersonExt";
  private static final String SYSTEM = "System";
  private static final String SYSTEM_EXT = "SystemExt";
  private final String typeAsString;

  EntityType(String typeAsString) {
    this.typeAsString = typeAsString;
  }

  /**
   * Several constants return the same string, so this value alone cannot be mapped back to one
   * constant.
   */
  public String getTypeAsString() {
    return typeAsString;
  }
}
