package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.CACasperCardModelParser
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * Suspend block that parses the card models from [jsonArray].
 */
class CardsFromJsonArrayLambda(
    private val jsonArray: JSONArray
) : suspend (CoroutineScope) -> List<CACasperCardModel> {

    /**
     * The CoroutineScope arrives as scope and is unused; each call parses the array
     * captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): List<CACasperCardModel> {
        return CACasperCardModelParser.parse(jsonArray)
    }
}
