/*
 * Base class for scene handlers that act on assistant results. enterScene stores the scene and tag
 * and binds a VoicePresenter, and setHost supplies the host that reports remaining time.
 * Subclasses implement handleResult for action results and onVoiceEvent for events forwarded from
 * the bound presenter. The presenter is held weakly and is handed out only while it reports itself
 * not released. After release, getActiveWakeScene returns null and voice events are no longer
 * forwarded.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.business.scene.config.WakeSceneConfig;
import com.didi.map.sdk.assistant.log.LogHelper;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoicePresenter;
import com.didi.map.sdk.assistant.ui.VoicePrompt;
import com.didi.map.sdk.assistant.ui.WakeScene;
import com.didi.map.sdk.assistant.ui.WakeSceneHost;

import java.lang.ref.WeakReference;

/**
 * 处理各个场景语义的基类。
 */
public abstract class WakeScenePresenter {
    private static final String TAG = "WakeScenePresenter";

    /**
     * Held weakly so this handler does not keep the presenter alive.
     */
    private WeakReference<VoicePresenter> voicePresenterRef;

    private String sceneTag;
    protected WakeSceneHost host;
    protected WakeScene wakeScene;

    /**
     * Read by the voice listener and by getActiveWakeScene. Once set, nothing here sets it back to
     * false.
     */
    protected boolean released;

    public WakeScenePresenter() {
    }

    /**
     * 场景优先级
     *
     * @return 优先级
     */
    public int getPriority() {
        // Subclasses override this to rank themselves; the base value is 0.
        return 0;
    }


    /**
     * 进入场景，初始化部分数据
     *
     * @param voicePresenter  voicePresenter用于交互形式的信息播报与展示
     */
    public void enterScene(Context context, String sceneTag, WakeScene wakeScene, WakeSceneConfig wakeSceneConfig, VoicePresenter voicePresenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneTag = sceneTag;
        // Binding comes last, so the scene and tag are already stored before any forwarded voice
        // event arrives.
        bindVoicePresenter(voicePresenter);
    }

    protected VoicePresenter getVoicePresenter() {
        // Returns null in three cases: no presenter was bound, the weak reference was cleared, or
        // the presenter reports itself released.
        if (voicePresenterRef != null) {
            VoicePresenter voicePresenter = voicePresenterRef.get();
            if (voicePresenter != null && !voicePresenter.isReleased()) {
                return voicePresenter;
            }
        }

        return null;
    }

    /**
     * 设置场景持有者
     */
    void setHost(WakeSceneHost host) {
        // Package-private, so only classes in this package can attach the host.
        this.host = host;
    }

    protected long getWakeSceneRetainTime() {
        // -1 means no answer: it is returned when either the scene or the host is missing, and
        // otherwise the host's remaining time is used.
        long time = -1;
        if (wakeScene != null && host != null) {
            time = host.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + time);
        }
        return time;
    }

    /**
     * 根据actionResult处理相应的内容，可以使用voicePresenter触发交互式内容播报与展示
     */
    public abstract void handleResult(ActionResult actionResult);

    /**
     * 当前处理的场景
     */
    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneTag() {
        return sceneTag;
    }

    /**
     * 处理什么场景
     */
    public String getSceneName() {
        // The base returns null; subclasses that name their scene override it.
        return null;
    }


    /**
     * 绑定交互式形式的展示的交互中心
     */
    void bindVoicePresenter(VoicePresenter voicePresenter) {
        if (voicePresenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        // The same presenter bound again keeps its one listener, so each event calls onVoiceEvent
        // once.
        if (voicePresenterRef != null && voicePresenterRef.get() == voicePresenter) {
            return;
        }
        // Binding a different presenter replaces the reference, but the listener already added to
        // the previous presenter stays registered there.
        voicePresenterRef = new WeakReference<>(voicePresenter);

        // The anonymous listener holds a strong reference to this handler, so the presenter keeps
        // the handler reachable while the listener stays registered.
        voicePresenter.addListener(new VoicePresenter.VoicePresenterListener() {
            @Override
            public void onVoiceStart(VoicePrompt prompt) {

            }

            @Override
            public void onVoiceEnd(VoicePrompt prompt) {

            }

            @Override
            public void onVoiceError(VoicePrompt prompt) {

            }

            @Override
            public void onVoiceEvent(VoicePrompt prompt, int event) {
                //每个代理的具体处理
                if (!released) {
                    WakeScenePresenter.this.onVoiceEvent(prompt, event);
                }
            }
        });
    }


    /**
     * 只有当前是wakeScene，才能执行各种动作
     */
    public WakeScene getActiveWakeScene() {
        // Returns null after release even though the scene field is cleared at the same time, so
        // callers cannot act on a released scene.
        if (released) {
            return null;
        }
        return this.wakeScene;
    }

    protected void log(String info) {
        LogHelper.getInstance().log(TAG, info);
    }

    public void release() {
        // Only wakeScene is cleared. The voice listener stays registered but forwards no event after
        // release.
        released = true;
        wakeScene = null;
    }

    /**
     * Receives only events that arrive while the handler is not released.
     */
    protected abstract void onVoiceEvent(VoicePrompt prompt, int event);
}
