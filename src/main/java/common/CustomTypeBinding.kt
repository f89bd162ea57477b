package common

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType

/** One custom scalar and the adapter the GraphQL client reads and writes it with. */
class CustomTypeBinding(val scalarType: ScalarType, val adapter: CustomTypeAdapter<*>)
