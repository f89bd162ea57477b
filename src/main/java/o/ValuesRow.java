/*
 * Injection component whose builder takes a DRSModule before build; it provides an
 * HttpClientProvider.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

@DiComponent
public interface ValuesRow {

    interface Builder {
        ValuesRow build();

        Builder withModule(DRSModule dRSModule);
    }

    HttpClientProvider OkHttpClient();
}
