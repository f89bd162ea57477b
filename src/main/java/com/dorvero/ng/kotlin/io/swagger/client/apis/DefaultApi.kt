/*
 * Sends an ad spot query as a JSON POST and turns the HTTP reply into a parsed Response or an
 * exception. The method fills the account key into the inherited base URL, builds a request config
 * with an optional X-AUTH signature, then joins path and query into a URL. It merges per-call
 * headers with the shared defaults and runs the call on the shared client. The raw reply is first
 * wrapped in an infrastructure result type, and a final switch on that type either unwraps the
 * success data or throws.
 */
package com.dorvero.ng.kotlin.io.swagger.client.apis

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiClient
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiInfrastructureResponse
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientError
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.Informational
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.Redirection
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.RequestConfig
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.RequestMethod
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ResponseType
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerError
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.Success
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.isClientError
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.isInformational
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.kotlin.io.swagger.client.models.Response
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import java.net.SocketTimeoutException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request

/**
 * The default base path comes from the shared constants; any {account-key} placeholder in it is
 * filled in per call.
 */
class DefaultApi(basePath: String = Constant.VmaxUrlConstant.companion.getADSPOT_QUERY_URL()) : ApiClient(basePath) {

    /**
     * Posts an ad spot query.
     *
     * @param body the query to send
     * @return Response, or null when a success carries no body
     * @throws NotImplementedError If the API returns an informational or redirection response, or a non-JSON success body
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun adspotQueryPost(body: RequestBody): com.dorvero.ng.kotlin.io.swagger.client.models.Response? {
        // The double-bang calls throw if the manager instance or its account key is null. Writing
        // the result back into baseUrl means later calls find no placeholder and keep the key
        // substituted here.
        val localVariablePath = baseUrl.replace("{account-key}", VmaxManager.getInstance()!!.accountKey!!.toString(), ignoreCase = true)
        baseUrl = localVariablePath

        // X-AUTH carries an HMAC of the account key under the secret key and is sent only when a
        // secret key is present; otherwise the per-call headers are empty.
        val localVariableConfig: RequestConfig = RequestConfig(
        method = RequestMethod.POST,
        path = "/query",
        headers = if (VmaxManager.getInstance()!!.`getAsSecretKey$VmaxNGCore_alneren`() != null) mutableMapOf("X-AUTH" to Utility.calculateHMAC(VmaxManager.getInstance()!!.accountKey!!.toString(), VmaxManager.getInstance()!!.`getAsSecretKey$VmaxNGCore_alneren`()!!)!!) else mutableMapOf()
        )

        // A base path that does not parse as an http or https URL fails here, before any network
        // work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        var urlBuilder = httpUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))
        // A query key may hold several values, and each value becomes its own query parameter.
        for ((key, values) in localVariableConfig.query) {
            for (value in values) {
                urlBuilder = urlBuilder.addQueryParameter(key, value)
            }
        }
        val url = urlBuilder.build()
        VmaxLogger.showErrorLog("Request URL : $url")

        // With Map plus, the right side wins, so a default header with the same name replaces a
        // per-call one such as X-AUTH.
        val headers = localVariableConfig.headers + ApiClient.defaultHeaders
        // A missing header and an empty one are both treated as absent.
        if ((headers["Content-Type"] ?: "") == "") {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }
        if ((headers["Accept"] ?: "") == "") {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Only the media type itself matters, parameters such as charset are ignored
        val contentType = (headers["Content-Type"] as String).substringBefore(";").lowercase()
        val accept = (headers["Accept"] as String).substringBefore(";").lowercase()

        // The JSON body is built only for an application/json Content-Type. For POST, PUT and
        // PATCH the double-bang turns a null body into a NullPointerException, so these methods
        // need a JSON Content-Type.
        fun jsonBody(): okhttp3.RequestBody? =
            if (contentType == "application/json") {
                val json = Gson().toJson(body)
                VmaxLogger.showDebugLog("Request Body Json : $json")
                okhttp3.RequestBody.create(contentType.toMediaTypeOrNull(), json)
            } else {
                null
            }

        var requestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete()
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(jsonBody()!!)
            RequestMethod.PUT -> Request.Builder().url(url).put(jsonBody()!!)
            RequestMethod.POST -> Request.Builder().url(url).post(jsonBody()!!)
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }
        // addHeader appends rather than replaces, and each value is trimmed of surrounding
        // whitespace.
        for ((key, value) in headers) {
            requestBuilder = requestBuilder.addHeader(key, value.trim())
        }
        val request = requestBuilder.build()

        val localVariableResponse: ApiInfrastructureResponse<Response?> = try {
            val httpResponse = ApiClient.client.newCall(request).execute()
            when {
                httpResponse.isRedirect -> Redirection(httpResponse.code, httpResponse.headers.toMultimap())
                httpResponse.isInformational -> Informational(httpResponse.message, httpResponse.code, httpResponse.headers.toMultimap())
                httpResponse.isSuccessful -> {
                    val responseBody = httpResponse.body
                    // A success with no body yields Success with null data, so the method returns
                    // null.
                    val data: Response? = if (responseBody == null) {
                        null
                    } else {
                        if (accept != "application/json") {
                            TODO()
                        }
                        // string() reads and consumes the body, and an empty body string makes
                        // Gson return null.
                        Gson().fromJson(responseBody.string(), Response::class.java)
                    }
                    Success(data, httpResponse.code, httpResponse.headers.toMultimap())
                }
                httpResponse.isClientError -> ClientError(httpResponse.body?.string(), httpResponse.code, httpResponse.headers.toMultimap())
                else -> ServerError(null, httpResponse.body?.string(), httpResponse.code, httpResponse.headers.toMultimap())
            }
        } catch (e: SocketTimeoutException) {
            // A timeout becomes status 408 with message "Request timeout", which the switch below
            // rethrows as a ServerException with that message.
            ServerError("Request timeout", "", 408, emptyMap())
        } catch (e: Exception) {
            e.printStackTrace()
            ServerError("Request Exception", "", 400, emptyMap())
        }

        return when (localVariableResponse.responseType) {
        ResponseType.Success -> (localVariableResponse as Success<*>).data as com.dorvero.ng.kotlin.io.swagger.client.models.Response?
        ResponseType.Informational -> TODO()
        ResponseType.Redirection -> TODO()
        ResponseType.ClientError -> {
        val localVarError = localVariableResponse as ClientError<*>
        // The error body text becomes the exception message, falling back to "Client error" when
        // there is no body.
        throw ClientException((localVarError.body as? String) ?: "Client error")
        }
        ResponseType.ServerError -> {
        val localVarError = localVariableResponse as ServerError<*>
        // Only the two exception cases set a message. An HTTP server error carries a null message,
        // so it throws "Server error" and its body is not passed on.
        throw ServerException((localVarError.message ?: "Server error") as String)
        }
        }
    }
}
