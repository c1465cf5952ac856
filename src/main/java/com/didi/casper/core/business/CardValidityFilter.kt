/*
 * Decides whether a card model is kept by requiring both its cardView and its id to pass the
 * shared validity check.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.business.model.CACasperCardModel

/**
 * 检查卡片是否合法
 */
object CardValidityFilter {

	/**
	 * 校验cardView id，过滤掉非法卡片
	 *
	 * @param model 待检测的卡片实例
	 * */
	fun isCardValid(model: CACasperCardModel): Boolean {
		// The && short-circuits, so id is only checked once cardView passes.
		return CasperCheckUtils.isValid(model.cardView) && CasperCheckUtils.isValid(model.id)
	}
}
