/*
 * Shows a bottom dialog whose title, subtitle, title tag, body text, embedded custom view and up
 * to two buttons are driven by one Params object. Builder fills that Params, and build() creates
 * the dialog and passes it in through setParams. initView then sets the root background from
 * Params, looks up the child views, wires the close button and calls bindData to apply the rest.
 * Params must be set before initView runs, because initView reads params.background before any
 * null check. Button and close clicks dismiss the dialog first and then call the caller's
 * listener, and onDismiss forwards to the caller's dismiss listener.
 */
package com.didi.sdk.kf;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.BaseDialog;

/**
 * 将子View直接显示到Dialog内容区域
 */
public class KFBottomContainerDialog extends BaseDialog {

    /**
     * Picks which top-rounded drawable initView puts on the root view; WHITE is the default in
     * Params.
     */
    public enum BackgroundEnum {
        WHITE,
        F5F5F5
    }

    private TextView titleView; // 标题文本
    private TextView subtitleView; // 副标题文本
    /**
     * Tag label next to the title, made visible only when Params.titleTag is non-empty.
     */
    private TextView titleTagView;
    private TextView contentView; // 正文文本
    private FrameLayout container; // 自定义内容容器
    private Button leftButton; // 左侧按钮
    private Button rightButton; // 右侧按钮

    /**
     * Set by setParams and read by initView, bindData, the click handlers and onDismiss, so it has
     * to be non-null before the view is created.
     */
    private Params params;

    /**
     * Null or empty text fields leave their views as the layout defines them, a null contentView
     * leaves the container untouched, and both max-line limits default to 2.
     */
    public static class Params {
        // 样式
        public BackgroundEnum background = BackgroundEnum.WHITE;
        // 标题
        public CharSequence title;
        // 副标题
        public CharSequence subtitle;
        // 标题标签
        public String titleTag;
        // 标题最大行数
        public int titleMaxLines = 2;
        // 副标题最大行数
        public int subtitleMaxLines = 2;
        // 正文
        public CharSequence content;
        // 自定义容器
        public View contentView;
        // 自定义容器的布局
        public FrameLayout.LayoutParams layoutParams;
        // 左侧按钮
        public String leftText;
        /**
         * May be null; the click still dismisses when leftDismiss is true.
         */
        public View.OnClickListener leftListener;

        // 右侧按钮
        public String rightText;
        /**
         * May be null; the click still dismisses when rightDismiss is true.
         */
        public View.OnClickListener rightListener;

        // 关闭按钮点击事件
        public View.OnClickListener closeListener;
        // dismiss 事件
        public DialogInterface.OnDismissListener dismissListener;
        // 点击左侧按钮的时候, 是否关闭 dialog, 默认 true
        public Boolean leftDismiss = true;
        // 点击右侧按钮的时候, 是否关闭 dialog, 默认 true
        public Boolean rightDismiss = true;
    }

    /**
     * Every setter writes into the same Params instance, and build passes that instance by
     * reference, so setters called after build also change the built dialog's options.
     */
    public static class Builder {
        private Params params;

        public Builder() {
            this.params = new Params();
        }

        public Builder setTitle(CharSequence title) {
            this.params.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.params.subtitle = subtitle;
            return this;
        }

        public Builder setTitleTag(String titleTag) {
            this.params.titleTag = titleTag;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.params.content = content;
            return this;
        }

        public Builder setLeftButton(String text, View.OnClickListener listener) {
            this.params.leftText = text;
            this.params.leftListener = listener;
            return this;
        }

        public Builder setRightButton(String text, View.OnClickListener listener) {
            this.params.rightText = text;
            this.params.rightListener = listener;
            return this;
        }

        /**
         * With null layout params, bindData adds the view with MATCH_PARENT width and WRAP_CONTENT
         * height.
         */
        public Builder setContentView(View view) {
            return setContentView(view, null);
        }

        public Builder setContentView(View view, FrameLayout.LayoutParams params) {
            this.params.contentView = view;
            this.params.layoutParams = params;
            return this;
        }

        public Builder setCloseListener(View.OnClickListener listener) {
            this.params.closeListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.params.dismissListener = listener;
            return this;
        }

        public Builder setLeftDismiss(Boolean leftDismiss) {
            this.params.leftDismiss = leftDismiss;
            return this;
        }

        public Builder setRightDismiss(Boolean rightDismiss) {
            this.params.rightDismiss = rightDismiss;
            return this;
        }

        public Builder setBackground(BackgroundEnum background) {
            this.params.background = background;
            return this;
        }

        public Builder setTitleMaxLines(int titleMaxLines) {
            this.params.titleMaxLines = titleMaxLines;
            return this;
        }

        public Builder setSubtitleMaxLines(int subtitleMaxLines) {
            this.params.subtitleMaxLines = subtitleMaxLines;
            return this;
        }

        public KFBottomContainerDialog build() {
            KFBottomContainerDialog dialog = new KFBottomContainerDialog();
            dialog.setParams(params);
            return dialog;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kf_bottom_container_dialog;
    }

    @Override
    protected void initView() {
        try {
            // The background is chosen before any views are bound; an unhandled enum value keeps
            // the layout's own background.
            switch (this.params.background) {
                case WHITE:
                    rootView.setBackground(getResources().getDrawable(R.drawable.kf_bg_white_top_corner_16dp));
                    break;
                case F5F5F5:
                    rootView.setBackground(getResources().getDrawable(R.drawable.kf_bg_f5f5f5_top_corner_16dp));
                default:
                    break;
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException while loading the drawable is only printed, and setup goes
            // on with the layout's background.
            e.printStackTrace();
        }

        titleView = rootView.findViewById(R.id.dialog_title);
        // Line limits are applied here, before bindData sets the text, and they hold even when the
        // title text is not replaced.
        titleView.setMaxLines(this.params.titleMaxLines);
        contentView = rootView.findViewById(R.id.dialog_content);
        titleTagView = rootView.findViewById(R.id.dialog_title_tag);
        subtitleView = rootView.findViewById(R.id.dialog_subtitle);
        subtitleView.setMaxLines(this.params.subtitleMaxLines);
        container = rootView.findViewById(R.id.dialog_container);
        leftButton = rootView.findViewById(R.id.dialog_btn_left);
        rightButton = rootView.findViewById(R.id.dialog_btn_right);

        // The close view always dismisses; the optional closeListener is handled in onCloseClick.
        rootView.findViewById(R.id.dialog_close).setOnClickListener(this::onCloseClick);
        bindData();
    }

    private void onCloseClick(View view) {
        // Dismiss runs before the callback, so closeListener sees a dialog that is already
        // dismissing, and dismissListener fires as well through onDismiss.
        dismiss();
        if (this.params.closeListener != null) {
            this.params.closeListener.onClick(view);
        }
    }

    private void bindData() {
        if (this.params == null) {
            return;
        }

        // An empty or null title keeps whatever text the layout gives the title view, and its
        // visibility is not changed.
        if (!TextUtils.isEmpty(params.title)) {
            titleView.setText(params.title);
        }

        // Subtitle, tag and body are switched to VISIBLE only when they have text; otherwise their
        // layout visibility stays as it is.
        if (!TextUtils.isEmpty(params.subtitle)) {
            subtitleView.setText(params.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(params.titleTag)) {
            titleTagView.setText(params.titleTag);
            titleTagView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(params.content)) {
            contentView.setText(params.content);
            contentView.setVisibility(View.VISIBLE);
        }

        if (params.contentView != null) {
            // Clearing first keeps the container to a single child if bindData runs again.
            container.removeAllViews();
            ViewGroup parent = (ViewGroup) params.contentView.getParent();
            // Android refuses to add a view that still has a parent, so a view reused from an
            // earlier show is detached first.
            if (parent != null) {
                parent.removeView(params.contentView);
            }
            FrameLayout.LayoutParams layoutParams = this.params.layoutParams != null
                    ? this.params.layoutParams : new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(params.contentView, layoutParams);
        }

        // Each button gets its own dismiss flag, so one button can keep the dialog open while the
        // other closes it.
        setupButton(leftButton, this.params.leftText, this.params.leftListener, this.params.leftDismiss);
        setupButton(rightButton, this.params.rightText, this.params.rightListener, this.params.rightDismiss);
    }

    private void setupButton(Button button, String text, View.OnClickListener listener) {
        setupButton(button, text, listener, true);
    }

    private void setupButton(Button button, String text, View.OnClickListener listener, Boolean dismiss) {
        // Null or empty text hides the button with GONE, and it takes no space in the row;
        // otherwise it is shown with a click handler.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            button.setOnClickListener(view -> onButtonClick(dismiss, listener, view));
        }
    }

    private void onButtonClick(Boolean dismiss, View.OnClickListener listener, View view) {
        // With dismiss true, the dialog closes before the listener runs; with false, only the
        // listener runs.
        if (dismiss) {
            dismiss();
        }
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs first, then the optional caller listener, for every way the
        // dialog is dismissed.
        super.onDismiss(dialog);
        if (this.params.dismissListener != null) {
            this.params.dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Must be called before the view is created, since initView reads params directly;
     * Builder.build does this.
     */
    public void setParams(Params params) {
        this.params = params;
    }
}
