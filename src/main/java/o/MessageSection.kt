package o

/**
 * Written for DynamicContestCardHelper (not in the first commit): its name for one day section of
 * the chat window's message list, which is SectionMap's entry (key and messages).
 */
typealias MessageSection<K, V> = SectionMap.Entry<K, V>
