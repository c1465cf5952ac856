/*
 * Defines the integer view-type codes for home list items and an annotation that restricts Int
 * values to that set; ItemData pairs one of those codes with an untyped payload.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {

    /**
     * Lint flags an Int in an ItemViewType-annotated spot that is not listed here, so a new
     * constant must be added both here and in the companion.
     */
    @IntDef(
        ItemViewType.TYPE_REWARD_CARD,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_PLATFORM_RULES
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * Values are distinct but not contiguous (0, 3, 5–12, 14, 16, 20, 21), so a new type needs
         * an unused number to stay distinguishable.
         */
        companion object {
            const val TYPE_REWARD_CARD = 6          //悬赏卡
            const val TYPE_MESSAGE_CARD_WEAK = 10   //通知卡片
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 0
            const val TYPE_HEADER = 3   //Header卡片
            const val TYPE_MSG_CARD_NORMAL = 5
            const val TYPE_MSG_CARD_WITH_PICTURE = 7
            const val TYPE_MSG_CARD_SERVE_NOTICE = 8
            const val TYPE_REWARD_BANNER_CARD = 9
            const val TYPE_REWARD_LIST_HEADER = 16
            const val TYPE_REWARD_LIST_GROUP_TITLE = 11
            const val TYPE_HOME_CARD = 12
            const val JIN_GANG_WEI = 14
            const val TYPE_LOC = 21

            const val TYPE_PLATFORM_RULES = 20          //平台规则
        }
    }

    interface ItemData {
        /**
         * The return value is checked against the ItemViewType constants; getData carries no such
         * constraint.
         */
        @ItemViewType
        fun getType(): Int

        fun getData(): Any?
    }
}
