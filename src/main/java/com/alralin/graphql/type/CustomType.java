package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ScalarType;

/**
 * Each constant gives the GraphQL scalar name and the Kotlin class its values map to.
 */
public enum CustomType implements ScalarType {

  /**
   *  The `ID` scalar type, represented as a String
   */
  ID(null) {
    @Override
    public String className() {
      return "kotlin.String";
    }

    @Override
    public String typeName() {
      return "ID";
    }
  },

  /**
   *  A JsonObject scalar, represented as any value
   */
  JSONOBJECT(null) {
    @Override
    public String className() {
      return "kotlin.Any";
    }

    @Override
    public String typeName() {
      return "JsonObject";
    }
  };

  CustomType() {
  }

  /**
   * The marker argument is ignored; this only delegates to the no-arg constructor.
   */
  CustomType(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
