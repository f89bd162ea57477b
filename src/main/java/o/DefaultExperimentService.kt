package o

import common.ExperimentsRequest

/** The experiments as the server assigns them to the user. */
class DefaultExperimentService(device: AppContextProvider, httpClient: HttpClient) :
    BaseExperimentService(device, httpClient) {
    override fun loadValues(): String {
        val response = httpClient.api().getDRSExperiments(ExperimentsRequest()).execute()
        return JsonMapper.instance().gson().toJson(response.body() ?: throw retrofit2.HttpException(response))
    }
}
