/* Stand-in for the video player SDK's (unserved) data-source wrapper: wraps a Media3 data-source factory. */
package o;

import androidx.media3.datasource.DataSource;

public interface DataSourceWrapper {
    DataSource.Factory wrap(DataSource.Factory factory);
}
