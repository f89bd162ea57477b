package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.ScalarType

/**
 * The schema's custom scalars the operations read and write: each gives its GraphQL name and the Kotlin class
 * its values map to (no adapter is registered for them, so they stay as parsed).
 */
enum class CustomType : ScalarType {
  DATE {
    override fun typeName(): String = "Date"

    override fun className(): String = "kotlin.Any"
  },

  DATETIME {
    override fun typeName(): String = "DateTime"

    override fun className(): String = "kotlin.Any"
  },

  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  }
}
