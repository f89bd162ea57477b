package common;

/**
 * The UI side that services report to (permission prompts and the like).
 */
public interface UIListener {
}
