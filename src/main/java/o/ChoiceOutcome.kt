/*
 * Joins Container of Choice, Holder and Source over L; Defaults is empty.
 */
package o

public interface ChoiceOutcome<L> : Container<Choice<out Any?, out L>>, Holder<L>, Source<L> {
  class Defaults
}
