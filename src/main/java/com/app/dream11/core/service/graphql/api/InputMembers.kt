package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input

/** Apollo's Input.defined under the name the o-style variable marshallers read (as o.setMetadata.valueOf). */
val <V> Input<V>.valueOf: Boolean
  get() = defined

/** Apollo's Input.value under the name the o-style variable marshallers read (as o.setMetadata.invoke_3). */
val <V> Input<V>.invoke_3: V?
  get() = value
