package o;

/**
 * Written for o.ResultLoader and o.BaseViewHolder (list n): what a load hands back. Callers only
 * pass it through.
 */
public interface LoadResult {
}
