package com.didi.sdk.map.common.bubble;

import com.didi.common.map.model.Anchor;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.bubble.BubbleBase;
import com.didi.sdk.map.common.base.model.BubbleModel;
import com.didi.sdk.map.common.bubble.options.BubbleOptions;

/**
 * Controls map bubbles: show, hide and setVisible act on the manager as a whole, while the show
 * methods place one bubble by position, model, options or tag. findBubble returns the match typed
 * as the requested BubbleBase subclass.
 */
public interface BubbleManager {

    /**
     * 显示bubble manager
     */
    void show();

    /**
     * 隐藏bubble manager
     */
    void hide();

    /**
     * 设置visible
     */
    void setVisible(boolean visible);

    /**
     * 判断bubble manager visible
     */
    boolean isVisible();

    /**
     * 按类型和名称查找气泡
     */
    <T extends BubbleBase> T findBubble(Class<T> clazz, String name);

    /**
     * 地图指定位置显示气泡
     * @param coordinate 位置
     * @param anchor 锚点
     */
    void showAt(LatLng coordinate, Anchor anchor, boolean fromBottom, boolean clearAll, boolean clearAllState);

    /**
     * 地图指定位置显示气泡
     * @param model 气泡完整Model
     */
    void showModel(BubbleModel model);

    /**
     * 地图指定位置显示气泡
     * @param option 气泡完整Option
     */
    void showWithOptions(BubbleOptions option);

    /**
     * 通过tag显示指定气泡
     */
    void showByTag(String tagId);

    /**
     * 更新气泡
     */
    void update(BubbleOptions style);

    /**
     * 清空所有气泡
     */
    void clear();
}
