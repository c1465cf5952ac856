/*
 * Exercises the card and feed request helpers against a CardServer holding two cards, checking
 * both the returned JSON and the exact query each call sends. The feed tests count recorded
 * queries to show which inputs return early without a request, the card test covers ids the server
 * lacks and values that are not objects, and the last test covers HTTP errors and a stopped
 * server.
 */
package com.didi.casper.core.business

import com.didi.casper.core.CardServer
import com.didi.casper.core.engine.CasperSdkEngine
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CABusinessParamsTest {
    /**
     * JUnit builds a new instance per test, so every test gets a fresh server and an empty query
     * log; c1 is put first so it leads the feed.
     */
    private val server = CardServer().apply {
        cards["c1"] = JSONObject().put("id", "c1").put("name", "n1").put("title", "t1")
        cards["c2"] = JSONObject().put("id", "c2").put("name", "n2")
    }

    @After
    fun stop() = server.close()

    @Test
    fun feedRequestGivesTheDimensionsCards() = runBlocking {
        val cards = CACasperFeedRequestModel(mapOf("dimensions" to "home", "city" to "1")).feedsRequest().getOrThrow()
        assertEquals(2, cards.length())
        assertEquals("c1", cards.getJSONObject(0).getString("id"))
        // The model's map is sent as the query unchanged, with nothing added.
        assertEquals(mapOf("dimensions" to "home", "city" to "1"), server.queries.single())
        // a dimension the server does not answer, no dimension, no model
        assertEquals(0, CACasperFeedRequestModel(mapOf("dimensions" to "other")).feedsRequest().getOrThrow().length())
        assertEquals(0, CACasperFeedRequestModel(mapOf()).feedsRequest().getOrThrow().length())
        assertEquals(0, (null as CACasperFeedRequestModel?).feedsRequest().getOrThrow().length())
        // Two requests in total, for home and for other, so an empty map and a null model return
        // an empty array without contacting the server.
        assertEquals(2, server.queries.size)
    }

    @Test
    fun feedV2RequestGivesTheResourcesCards() = runBlocking {
        val cards = CACasperFeedRequestModelV2(mapOf("resource_names" to "banner")).feedsRequestV2().getOrThrow()
        assertEquals(listOf("n1", "n2"), (0 until cards.length()).map { cards.getJSONObject(it).getString("name") })
        assertEquals(0, CACasperFeedRequestModelV2(mapOf("resource_names" to "other")).feedsRequestV2().getOrThrow().length())
        val missing = CACasperFeedRequestModelV2(mapOf()).feedsRequestV2()
        // A missing resource_names fails the Result before any request, which is why only two
        // queries are counted.
        assertEquals("resource_names is null or empty", missing.exceptionOrNull()?.message)
        assertEquals(2, server.queries.size)
    }

    @Test
    fun cardRequestGivesCardsById() = runBlocking {
        // A plain string value: the card query puts it under its id, and cardRequest turns it into
        // an empty object.
        server.cards["text"] = "not a card"
        val cards = cardRequest(listOf("c1", "text", "none"), mapOf("lang" to "zh")).getOrThrow()
        // none has no card on the server, so it is absent from the result rather than mapped to
        // null.
        assertEquals(setOf("c1", "text"), cards.keys)
        assertEquals("t1", cards["c1"]!!.getString("title"))
        assertEquals(0, cards["text"]!!.length())
        val query = server.queries.single()
        assertEquals("c1,text,none", query["card_ids"])
        // access_key_id is added by cardRequest itself; only lang came from the caller.
        assertEquals("driver", query["access_key_id"])
        assertEquals("zh", query["lang"])
        assertTrue(cardRequest(listOf()).getOrThrow().isEmpty())
        // extension params are put last and win
        cardRequest(listOf("c1"), mapOf("card_ids" to "c2"))
        assertEquals("c2", server.queries.last()["card_ids"])
    }

    @Test
    fun serverErrorsAndUnreachableServer() = runBlocking {
        // With status 500 the body is not JSON, so the card request and the V2 feed both fail.
        server.status = 500
        assertTrue(cardRequest(listOf("c1")).isFailure)
        assertTrue(CACasperFeedRequestModelV2(mapOf("resource_names" to "banner")).feedsRequestV2().isFailure)
        // the V1 body is parsed leniently: an unreadable body is an empty feed
        assertEquals(0, CACasperFeedRequestModel(mapOf("dimensions" to "home")).feedsRequest().getOrThrow().length())
        // After close nothing listens on the port, so even the lenient V1 feed fails.
        server.close()
        assertTrue(cardRequest(listOf("c1")).isFailure)
        assertTrue(CACasperFeedRequestModel(mapOf("dimensions" to "home")).feedsRequest().isFailure)
    }
}
