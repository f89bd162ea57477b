/*
 * FileCache that stores nothing: getFile always returns null, while handle and reset do nothing.
 */
package o;

import java.io.File;

public class NullUntrustedPackageResolver
  implements FileCache
{
  @Override
  public File getFile(CacheKey key)
  {
    return null;
  }
  
  @Override
  public void handle(CacheKey key, FileCache.Writer writer) {}
  
  @Override
  public void reset() {}
}
