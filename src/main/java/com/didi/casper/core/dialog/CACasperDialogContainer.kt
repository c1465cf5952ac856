/*
 * Shows one card, fetched by card_id, as a full-screen dialog layer whose container the caller or
 * page context attaches to the screen. The constructor copies query into params, resolves the page
 * context, reads the retry settings and registers the closeDialog, setResultData and
 * hideCloseButton handlers on its own CACasperManager. showDialog builds the container, then on
 * the main scope requests the card, builds the render JSON on the IO dispatcher, renders it, and
 * shows either the card with a close button or the error retry view. closeDialog cancels the scope
 * and releases the manager, so coroutines launched afterwards on this instance do not run.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import com.didi.casper.core.CACasperManager
import com.didi.casper.core.R
import com.didi.casper.core.activity.CAPageContextStore
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.business.cardRequest
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.fragment.CAPageContext
import com.didi.casper.core.util.CAJSONParserUtil
import com.didi.casper.core.util.CARenderErrorView
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

 /**
  * Set delegate and renderCompletion before calling showDialog, because the delegate is read only
  * when the container is first built.
  */
 class CACasperDialogContainer(
    val context: Context,
    /**
     * 卡片的条件录入信息
     */
    val query: Map<String, Any?>,

    /**
     * casper config
     */
    val config: CACasperManagerConfig? = null
) {

    /**
     * 加载完成回调
     * 成功会返回 true 和根布局 view，失败会返回 false 和根布局 view
     */
    var renderCompletion: ((Boolean, View?) -> Unit)? = null
    /**
     * Used only when it is also a CACasperDialogContainerViewDelegate, to supply the container
     * view.
     */
    var delegate: CACasperDialogDelegate? = null
    /**
     * Copy of query that is sent as the request's extension params and placed under the "query"
     * key of the render JSON.
     */
    private val params = mutableMapOf<String, Any?>()
    private var containerView: ConstraintLayout? = null
    private val scope = MainScope()
    /**
     * Set at the start of each showDialog and cleared only on the error path, so the retry view
     * ignores taps while a load is running.
     */
    private var isLoading = false
    private var pageContext : CAPageContext? = null
    private var pageContextKey : String? = null
    /**
     * 加载失败重试样式
     */
    private val retryType : Int
    /**
     * Width fraction of the parent given to the retry view; it defaults to 0.5 and is clamped to
     * at least 0.1 in init.
     */
    private var halfRetryPercentage = 0.5f
    private var errorRetryView: CADialogErrorView? = null
    private val casperManager: CACasperManager
    private var currentCardModel : CACasperCardModel? = null
    /**
     * Added only after a successful render and pinned to the top-end corner; a tap closes the
     * dialog and logs an error-close event with card_id and the card's track data.
     */
    private val defaultCloseView: TextView = TextView(context).apply {
        text = "关闭"
        setTextColor(Color.WHITE)
        setPadding(
            CasperCheckUtils.dpToPx(15f),
            CasperCheckUtils.dpToPx(5f),
            CasperCheckUtils.dpToPx(15f),
            CasperCheckUtils.dpToPx(5f)
        )
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = CasperCheckUtils.dpToPx(30f)
            marginEnd = CasperCheckUtils.dpToPx(15f)
        }
        setBackgroundResource(R.drawable.ca_default_close_button_bg)
        this.layoutParams = lp
        setOnClickListener {
            closeDialog()
            val params = mutableMapOf<String, Any?>()
            params["card_id"] = query["card_id"] as? String
            currentCardModel?.let {
                params.putAll(it.trackData)
            }
            CALogger.onCAEvent("tech_casper_monitor_dialog_v2_error_close_ck", params)
        }
    }

    init {
        params.putAll(query)
        // The page context may come as an object under "CAPageContextKey"; if that key holds a
        // String instead, it is treated as a key into CAPageContextStore.
        pageContext = params["CAPageContextKey"] as? CAPageContext
        pageContextKey =query["CAPageContextKey"] as? String
        if (pageContextKey != null && pageContext == null) {
            pageContext = CAPageContextStore.getPageContext(pageContextKey)
        }

        val retryType = params["casper_retry_type"] as? String
        // A missing or non-numeric value gives the default type, for which no retry view is ever
        // shown.
        this.retryType = retryType?.toIntOrNull() ?: CACasperDialogRetryType.default.value
        val percentage = params["casper_half_retry_percentage"] as? String
        // For example, "0.05" parses and is then raised to 0.1, while "abc" fails to parse and
        // keeps 0.5.
        halfRetryPercentage = percentage?.toFloatOrNull() ?: halfRetryPercentage
        if (halfRetryPercentage < 0.1f) halfRetryPercentage = 0.1f
        // Without a config, the manager is created with false and 5000L.
        val calculatedConfig = config ?: CACasperManagerConfig(false, 5000L)
        casperManager = CACasperManager(context, calculatedConfig)
        casperManager.registerHandler("closeDialog") { data, callback ->
            closeDialog()
        }

        casperManager.registerHandler("setResultData") { data, callback ->
            pageContext?.resultCallback?.invoke(data)
        }

        casperManager.registerHandler("hideCloseButton") { data, callback ->
            val container = containerView ?: return@registerHandler
            if (container.indexOfChild(defaultCloseView) != -1) {
                container.removeView(defaultCloseView)
            }
        }
    }

    fun showDialog() {
        isLoading = true
        initContainerView()
        val cardId = params["card_id"] as? String
        // An empty or missing card_id reports failure at once, without any request.
        if (cardId == null || cardId.isEmpty()) {
            CALogger.log("$this renderDialogContentView request cardId is null or empty")
            showErrorRetryView()
            renderCompletion?.invoke(false, containerView)
            return
        }
        scope.launch {
            // A failed request becomes null here, so it takes the same error path as a response
            // that lacks this card.
            val result = cardRequest(
                cardIds = listOf(cardId),
                extensionParams = params
            ).getOrNull()
            val card = result?.get(cardId)
            if (card == null) {
                CALogger.log("$this renderDialogContentView request card is null. cardId: $cardId")
                showErrorRetryView()
                renderCompletion?.invoke(false, containerView)
                return@launch
            }
            val cardJson = withContext(Dispatchers.IO) {
                val cardData = CAJSONParserUtil.fromJson<Map<String, Any?>>(
                    card.toString(),
                    object : TypeToken<Map<String, Any?>>() {}.type
                )
                // If building the JSON throws, an empty JSONObject is rendered instead, which may
                // end as a render error below.
                runCatching {
                    val userData = getRenderJSON(cardData)
                    val newCardData = mutableMapOf<String, Any?>()
                    cardData?.let {
                        newCardData.putAll(it)
                    }
                    // The card's own "data" keys overwrite page context params; for example,
                    // context {a:1,b:2} and data {b:3} give {a:1,b:3}.
                    newCardData["data"] = userData
                    newCardData["query"] = params
                    JSONObject(newCardData)
                }.getOrElse {
                    JSONObject()
                }
            }

            val model = casperManager.renderCard(cardJson)
            currentCardModel = model
            val renderView = model?.renderView
            // A CARenderErrorView counts as a failure, just like a missing view.
            if (renderView == null || renderView is CARenderErrorView) {
                CALogger.log("$this renderDialogContentView render card is null or render error. cardId: $cardId")
                showErrorRetryView()
                renderCompletion?.invoke(false, containerView)
            } else {
                // Clearing first removes any retry view from an earlier failure before the close
                // button and card are added, in that child order.
                containerView?.removeAllViews()
                containerView?.addView(defaultCloseView)
                containerView?.addView(
                    renderView,
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                renderCompletion?.invoke(true, containerView)

                CALogger.logEvent("tech_casper_monitor_dialog_v2_render_result", getTrackParams(true))
            }
        }
    }

    /**
     * Can run from a handler, the close button or the retry view's close action.
     */
    fun closeDialog() {
        scope.cancel()
        CAPageContextStore.removePageContext(pageContextKey)
        val currentContainerView = containerView
        currentContainerView?.removeAllViews()
        val parent = currentContainerView?.parent as? ViewGroup
        if (parent != null) {
            // Any exception from detaching the container is swallowed.
            runCatching {
                parent.removeView(currentContainerView)
            }
        }
        casperManager.release()
    }

    /**
     * Returns a new map holding the page context params with the card's "data" map laid over them;
     * a "data" value that is not a map is ignored.
     */
    private fun getRenderJSON(cardData: Map<String, Any?>?): Map<String, Any?> {
        val data = cardData?.get("data") as? Map<String, Any?>
        val params = pageContext?.params
        val renderData = mutableMapOf<String, Any?>()
        params?.let { renderData.putAll(it) }
        data?.let { renderData.putAll(it) }
        return renderData
    }

    private fun getTrackParams(result: Boolean): Map<String, Any?> {
        val param = mutableMapOf<String,Any?>()
        param["card_id"] = query["card_id"] as? String
        currentCardModel?.let {
            param.putAll(it.trackData)
        }
        // type is 1 for success and 0 for failure.
        param["type"] = if (result) 1 else 0
        return param
    }

    /**
     * Builds the container once, so repeated showDialog calls reuse the same view.
     */
    private fun initContainerView() {
        if (containerView != null) {
            return
        }
        val dialogContainerViewDelegate = delegate as? CACasperDialogContainerViewDelegate
        val container = dialogContainerViewDelegate?.createDialogContainer() ?: ConstraintLayout(context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.apply {
            setBackgroundColor(Color.parseColor("#44000000"))
            // The empty listener makes the translucent backdrop consume taps.
            setOnClickListener {}
            layoutParams = params
        }
        containerView = container

        // Hands the container to the page context.
        pageContext?.viewCallback?.invoke(container)
    }

    /**
     * Logs the failure events and clears isLoading before deciding whether a retry view is needed.
     */
    private fun showErrorRetryView() {
        CALogger.logEvent("tech_casper_monitor_dialog_v2_render_result", getTrackParams(false))
        CALogger.onCAEvent("tech_casper_monitor_dialog_v2_render_fail", getTrackParams(false))
        isLoading = false
        CALogger.log("$this retry_type:$retryType")
        if (retryType == CACasperDialogRetryType.default.value) {
            return
        }
        // The retry view is built once and then reused on later failures.
        if (errorRetryView == null) {
            val retry = CADialogErrorView(context).apply {
                // Match-constraint, so the width becomes halfRetryPercentage of the parent width.
                val retryLayoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    matchConstraintPercentWidth = halfRetryPercentage
                }
                setBackgroundResource(R.drawable.ca_dialog_retry_half_bg)
                layoutParams = retryLayoutParams
                setOnClickListener {
                    // A tap while a load is running is ignored; otherwise it shows loading and
                    // calls showDialog again.
                    if (!isLoading) {
                        showLoading()
                        showDialog()
                    }
                }
            }
            errorRetryView = retry
            retry.setCloseDialogViewClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    closeDialog()
                }
            })
        }
        val retry = errorRetryView ?: return
        retry.showErrView()
        val currentContainerView = containerView ?: return
        // Checking first keeps repeated failures from adding the same retry view twice.
        if (currentContainerView.indexOfChild(retry) == -1) {
            currentContainerView.addView(retry)
        }
    }
}
