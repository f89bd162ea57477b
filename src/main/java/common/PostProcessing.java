package common;

/**
 * The post-processing step of a model output; nothing reads its fields.
 */
public class PostProcessing {
}
