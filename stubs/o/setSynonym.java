/*
 * Stands in for the plugin SDK's module provider contract (setSynonym), which no registry serves: what
 * a plugin's stores and APIs read through. Nothing in the program calls a member of it.
 */
package o;

public interface setSynonym {
}
