/*
 * Drives CACasperDialogContainer end to end in Robolectric: cards come from a CardServer, the page
 * context registered under the key page supplies extra params and a view callback that adds the
 * dialog's container to root, and a wrapped logger records monitoring events. show builds a
 * dialog, shows it and waits for its render completion, after which texts and tap inspect and
 * click the rendered views. The tests cover a successful render, failures with and without the
 * retry view, card actions, the close button and a container supplied by a delegate.
 */
package com.didi.casper.core.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.casper.core.CardServer
import com.didi.casper.core.activity.CAPageContextStore
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.protocol.CALoggerListener
import com.didi.casper.core.fragment.CAPageContext
import com.peltelin.driver.app.CasperHost
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CACasperDialogContainerTest {
    private val server = CardServer()
    private val context = RuntimeEnvironment.getApplication()
    private val root = FrameLayout(context)
    private val results = mutableListOf<Boolean>()
    private val events = mutableListOf<String>()
    /**
     * viewCallback is how the dialog's container reaches root, so root.getChildAt(0) is the
     * container in every test.
     */
    private val page = CAPageContext(mapOf("a" to "1", "b" to "2")).apply { viewCallback = { root.addView(it) } }

    init {
        // c1 carries three actions whose call names map to dialog operations; their text is the
        // label tap looks for.
        server.cards["c1"] = card("hello", action("hide", "hideCloseButton"), action("result", "setResultData"),
            action("close", "closeDialog"))
        // broken names the render engine but has no content or data, and the tests expect it to
        // fail to render.
        server.cards["broken"] = JSONObject().put("engine", CasperHost.RENDER_ENGINE)
        CAPageContextStore.putPageContext("page", page)
        val app = CALogger.listener
        // Delegation keeps the existing listener's other methods and only records onEvent as
        // event:type, e.g. tech_casper_monitor_dialog_v2_render_result:1.
        CALogger.listener = object : CALoggerListener by app {
            override fun onEvent(event: String, params: Map<String, Any?>) { events += "$event:${params["type"]}" }
        }
    }

    /**
     * Builds a card in the shape the dialog renders: content text, data merged over the page
     * params, a list of actions and tracking data.
     */
    private fun card(content: String, vararg actions: JSONObject) = JSONObject().put("engine", CasperHost.RENDER_ENGINE)
        .put("content", content).put("data", JSONObject().put("b", "3")).put("actions", JSONArray(actions))
        .put("track_data", JSONObject().put("biz", "x"))

    private fun action(text: String, call: String) =
        JSONObject().put("text", text).put("call", call).put("data", JSONObject().put("ok", true))

    @After
    fun stop() = server.close()

    private fun show(query: Map<String, Any?>): CACasperDialogContainer {
        // CAPageContextKey tells the dialog which stored page context to use; the test's query map
        // is added after it.
        val dialog = CACasperDialogContainer(context, mapOf("CAPageContextKey" to "page") + query)
        // Every completion is recorded and must arrive with the container already attached to
        // root.
        dialog.renderCompletion = { ok, container -> results += ok; assertSame(root.getChildAt(0), container) }
        dialog.showDialog()
        await(1)
        return dialog
    }

    private fun await(count: Int) {
        // Rendering finishes only after the server answers on another thread, so the main looper
        // is drained up to 500 times with 10 ms sleeps, about five seconds, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // count lets a later call wait for a second completion, as after a retry.
            if (results.size >= count) return
            Thread.sleep(10)
        }
        fail("no render completion")
    }

    private val container get() = root.getChildAt(0) as ViewGroup

    /**
     * Collects TextView texts depth-first in child order, which is the order the assertions
     * compare against.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun tap(text: String) {
        // Returns the first TextView, depth-first, whose text equals the label exactly; the !!
        // below makes a missing label fail the test.
        fun find(view: View): View? = if (view is TextView && view.text == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(container)!!.performClick()
    }

    @Test
    fun showsTheFetchedCardWithItsCloseButton() {
        show(mapOf("card_id" to "c1"))
        assertEquals(listOf(true), results)
        // page-context params under the card's data, which wins on b
        assertEquals(listOf("关闭", "hello", "a: 1", "b: 3", "hide", "result", "close"), texts(container))
        // The dialog sends card_id to the server as card_ids and adds appversion on its own.
        assertEquals("c1", server.queries.single()["card_ids"])
        assertEquals("1.0", server.queries.single()["appversion"])
        assertTrue("tech_casper_monitor_dialog_v2_render_result:1" in events)
    }

    @Test
    fun failuresReportFalseAndOfferRetry() {
        // default retry type: no retry view
        show(mapOf("card_id" to "none"))
        // none is unknown to the server, so rendering fails and, without casper_retry_type, the
        // container stays empty.
        assertEquals(listOf(false), results)
        assertEquals(0, container.childCount)
        root.removeAllViews()
        results.clear()
        // An empty card_id fails without any request, as the query count of one shows.
        show(mapOf("card_id" to ""))
        assertEquals(listOf(false), results)
        assertTrue(server.queries.size == 1)
        root.removeAllViews()
        results.clear()

        // casper_retry_type 1 makes a failed render put a CADialogErrorView in the container.
        show(mapOf("card_id" to "broken", "casper_retry_type" to "1"))
        assertEquals(listOf(false), results)
        val retry = container.getChildAt(0) as CADialogErrorView
        assertEquals(View.VISIBLE, retry.findViewById<View>(com.didi.casper.core.R.id.error_view)!!.visibility)
        assertTrue("tech_casper_monitor_dialog_v2_render_fail:0" in events)
        // tap: loading, then the card, now served, replaces the retry view
        server.cards["broken"] = card("fixed")
        // Clicking the error view starts the retry and switches it to its loading state before the
        // fetch completes.
        retry.performClick()
        assertEquals(View.VISIBLE, retry.findViewById<View>(com.didi.casper.core.R.id.loading_view)!!.visibility)
        // await(2) waits for the second completion; the retry fetches the card again and renders
        // it in place of the error view.
        await(2)
        assertEquals(listOf(false, true), results)
        assertEquals(listOf("关闭", "fixed", "a: 1", "b: 3"), texts(container))
    }

    @Test
    fun retryViewClosesTheDialog() {
        show(mapOf("card_id" to "none", "casper_retry_type" to "1"))
        val retry = container.getChildAt(0) as CADialogErrorView
        // The error view is sized to half the parent's width through a percentage constraint.
        assertEquals(0.5f, (retry.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth)
        // Closing from the error view removes the container from root and also drops the page
        // context from the store.
        retry.findViewById<View>(com.didi.casper.core.R.id.close_dialog_view)!!.performClick()
        assertEquals(0, root.childCount)
        assertNull(CAPageContextStore.getPageContext("page"))
    }

    @Test
    fun cardScriptCallsActOnTheDialog() {
        var result: Any? = null
        // An action whose call is setResultData passes its data object to the page's
        // resultCallback.
        page.resultCallback = { result = it }
        show(mapOf("card_id" to "c1"))
        tap("result")
        assertEquals(true, (result as JSONObject).getBoolean("ok"))
        tap("hide")
        // hideCloseButton takes the close button's label out of the view tree, since texts does
        // not look at visibility.
        assertFalse("关闭" in texts(container))
        tap("close")
        // closeDialog tears the dialog down like the close button and unregisters the page
        // context.
        assertEquals(0, root.childCount)
        assertNull(CAPageContextStore.getPageContext("page"))
    }

    @Test
    fun closeButtonTearsTheDialogDown() {
        show(mapOf("card_id" to "c1"))
        val shown = container
        // 关闭 is the label of the close button, the first text in every rendered card.
        tap("关闭")
        assertEquals(0, root.childCount)
        // The container is emptied as well, not just detached from root.
        assertEquals(0, shown.childCount)
        // The close click logs an error_close_ck event without a type param, hence :null.
        assertTrue("tech_casper_monitor_dialog_v2_error_close_ck:null" in events)
    }

    @Test
    fun delegateGivesTheContainer() {
        val own = ConstraintLayout(context)
        val dialog = CACasperDialogContainer(context, mapOf("CAPageContextKey" to "page", "card_id" to "c1"))
        // The delegate implements the container-view interface, and the dialog uses the layout it
        // returns instead of building its own.
        dialog.delegate = object : CACasperDialogDelegate, CACasperDialogContainerViewDelegate {
            override fun createDialogContainer() = own
        }
        dialog.renderCompletion = { ok, _ -> results += ok }
        dialog.showDialog()
        await(1)
        assertSame(own, container)
        assertEquals(listOf(true), results)
    }
}
