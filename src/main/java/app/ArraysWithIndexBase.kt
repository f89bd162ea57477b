package app

/** The open base that ArraysWithIndex extends; it adds no members. */
open class ArraysWithIndexBase
