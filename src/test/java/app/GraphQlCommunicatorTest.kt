package app

import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.Social.FollowMutation
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.ErrorModel
import com.app.dream11.stubs.GraphQlStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The app's client runs operations on the GraphQL server that UrlProvider names. */
class GraphQlCommunicatorTest {
    private lateinit var server: GraphQlStubServer
    private lateinit var communicator: GraphQlCommunicator

    @Before
    fun setUp() {
        server = GraphQlStubServer()
        System.setProperty("graphql.url", server.url())
        communicator = GraphQlClient(OkHttpClient()).configure { }
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("graphql.url")
    }

    @Test
    fun queryAndMutationDeliverTheParsedData() {
        server.answer("FetchUserLang", """{"data":{"userLangPref":{"__typename":"UserLangResponse","preferredLang":"hi","success":true}}}""")
        server.answer("followMutation", """{"data":{"follow":{"__typename":"ActionResponse","status":"FOLLOW","responseMessage":"ok"}}}""")

        val lang = communicator.query(FetchUserLangQuery()).blockingFirst().data!!.userLangPref!!
        assertEquals("hi", lang.preferredLang)

        val follow = communicator.mutate(FollowMutation("g-7")).blockingFirst().data!!.follow
        assertEquals(MyConnectionStatus.FOLLOW, follow.status)
        assertTrue(server.lastRequest("followMutation").contains("\"variables\":{\"guuid\":\"g-7\"}"))
    }

    /** A response's first GraphQL error, and a failed call, reach the caller as the app's ErrorModel. */
    @Test
    fun graphQlErrorAndFailedCallReachTheCaller() {
        server.answer("followMutation", """{"data":null,"errors":[{"message":"x","status":400,"error":{"MsgCode":"SO12","MsgText":"not allowed"}}]}""")
        val error = communicator.mutate(FollowMutation("g-7")).test().await().errors().single() as ErrorModel
        assertEquals("SO12", error.error.msgCode)
        assertEquals("not allowed", error.error.msgText)
        assertEquals(400, error.error.httpCode)

        server.fail("FetchUserLang", 503)
        val failed = communicator.query(FetchUserLangQuery()).values { it.data }.test().await().errors().single()
        assertEquals(503, (failed as ErrorModel).error.httpCode)
    }
}
