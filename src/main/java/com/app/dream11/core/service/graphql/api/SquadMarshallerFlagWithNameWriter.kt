/*
 * Writes a nullable list of FlagWithName items with one writer call per element, using each item's
 * own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "REDUNDANT_NULLABLE",
    "RedundantExplicitType",
    "CanBeVal",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "MemberVisibilityCanBePrivate"
)
internal object SquadMarshallerFlagWithNameWriter :
    Function2<List<HomeMyMatchesCarouselQuery.FlagWithName>?, onPrepare._2, Unit> {
  override fun invoke(value: List<HomeMyMatchesCarouselQuery.FlagWithName>?, listItemWriter: onPrepare._2) {
    // A null list and an empty list both make no calls; a list of three items makes three calls,
    // in list order.
    value?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }}
}
