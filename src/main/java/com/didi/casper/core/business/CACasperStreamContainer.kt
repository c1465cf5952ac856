package com.didi.casper.core.business

import android.content.Context
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

open class CACasperStreamContainer(context: Context?) : CACasperContainer(context) {

    /**
     * Copies every map entry into this JSONObject in the map's iteration order, so a later write
     * replaces an earlier value under the same key.
     */
    private fun JSONObject.putAll(map: Map<String, Any?>) {
        val putEntry = JsonPutEntryFunction(this)
        map.forEach { (key, value) -> putEntry(key, value) }
    }

    /**
     * Acts as a per-entry callback and shares its target JSON with the nested value writer.
     */
    private class JsonPutEntryFunction(private val json: JSONObject) : (String, Any?) -> Unit {

        override fun invoke(key: String, value: Any?) {
            // Only this exact key is unpacked; as? turns a non-JSONObject value into null instead
            // of throwing.
            if (key == "casper_content") {
                // casper_content 里的字段逐个展开写入
                CasperCheckUtils.forEachCasperContent(value as? JSONObject, JsonPutValueFunction(json))
            } else {
                json.put(key, value)
            }
        }

        /**
         * Writes unpacked fields into the same object, so they sit beside top-level keys and can
         * overwrite them.
         */
        private class JsonPutValueFunction(private val json: JSONObject) : (String, Any?) -> Unit {

            override fun invoke(key: String, value: Any?) {
                json.put(key, value)
            }
        }
    }

    /**
     * 卡片的 content 和 id 都有效时返回 true
     */
    private object CardDisplayPredicate : (CACasperCardModel) -> Boolean {

        /**
         * The id is checked only after the content check passes, because && stops early.
         */
        override fun invoke(card: CACasperCardModel): Boolean {
            return CasperCheckUtils.isValid(card.content) && CasperCheckUtils.isValid(card.id)
        }
    }

    /**
     * isShowInWindow only appears in the log; the handler receives just the card, event name and
     * params.
     */
    private suspend fun CoroutineScope.runInScope(card: CACasperCardModel, isShowInWindow: Boolean, params: Map<String, Boolean>) {
        CALogger.log(this@CACasperStreamContainer.javaClass.simpleName + " displayStatusDidChange id:" + card.id + " show: " + isShowInWindow)
        handler.dispatch(card, "displayStatusDidChange", params)
    }
}
