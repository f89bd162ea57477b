package app

import com.apollographql.apollo.exception.ApolloHttpException
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.Social.FollowMutation
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.stubs.GraphQlStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    @Test
    fun graphQlErrorAndFailedCallReachTheCaller() {
        server.answer("followMutation", """{"data":null,"errors":[{"message":"not allowed"}]}""")
        val response = communicator.mutate(FollowMutation("g-7")).blockingFirst()
        assertNull(response.data)
        assertEquals("not allowed", response.errors!!.single().message)

        server.fail("FetchUserLang", 503)
        val error = communicator.query(FetchUserLangQuery()).values { it.data }.test().await().errors().single()
        assertEquals(503, (error as ApolloHttpException).code())
    }
}
