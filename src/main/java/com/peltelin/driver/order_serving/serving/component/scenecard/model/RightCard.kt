package com.peltelin.driver.order_serving.serving.component.scenecard.model

import java.io.Serializable

/**
 * The right-hand card of a scene card.
 */
class RightCard : Serializable
