package o

/** Automation and performance builds run with no experiments, so their runs repeat. */
class AutomationExperimentService(device: AppContextProvider, httpClient: HttpClient) :
    BaseExperimentService(device, httpClient) {
    override fun loadValues(): String = "{}"
}
