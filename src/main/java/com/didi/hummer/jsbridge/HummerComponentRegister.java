/*
 * Supplies a JavaScript runtime with its built-in UI components in two parts: eighteen native
 * component objects handed one at a time to a ComponentRegistry, and one script string that
 * defines a JS class for each of eighteen names. Each script class extends Base. Every setter and
 * method in those classes forwards through invoke with the class's own name, the instance's objID
 * and a method name, after converting values with transSingleArg or transArgs. The static
 * registerAll and the instance method register do the same steps in the same order: native objects
 * first, then the script. getRegisterName gives this register's constant identifier.
 */
package com.didi.hummer.jsbridge;

import com.didi.hummer.component.imageview.ImageViewComponent;
import com.didi.hummer.component.input.InputComponent;
import com.didi.hummer.component.input.TextInputComponent;
import com.didi.hummer.component.loading.LoadingComponent;
import com.didi.hummer.component.switchview.SwitchViewComponent;
import com.didi.hummer.component.viewpager.ViewPagerComponent;
import com.didi.hummer.component.toast.ToastComponent;
import com.didi.hummer.component.canvas.CanvasViewComponent;
import com.didi.hummer.component.canvas.CanvasPathComponent;
import com.didi.hummer.component.dialog.DialogComponent;
import com.didi.hummer.component.button.ButtonComponent;
import com.didi.hummer.component.list.ListComponent;
import com.didi.hummer.component.view.ViewComponent;
import com.didi.hummer.component.lottie.LottieViewComponent;
import com.didi.hummer.component.anchor.AnchorComponent;
import com.didi.hummer.component.text.TextComponent;
import com.didi.hummer.component.scroller.ScrollerComponent;
import com.didi.hummer.component.scroller.HorizontalScrollerComponent;
import com.didi.hummer.context.ComponentRegistry;
import com.didi.hummer.context.HummerRegister;

/**
 * Implements HummerRegister so that a registry can be filled through the instance method register.
 * The class holds no instance state, so every instance behaves the same and one instance can serve
 * any number of registries.
 */
public class HummerComponentRegister implements HummerRegister {

    /**
     * A compile-time constant built only from string literals joined with +, so javac folds it
     * into one string, and any class that reads componentScript gets the text inlined; editing it
     * means recompiling those readers. The script evaluates extends Base as each class is defined,
     * so Base must already exist in the JS context when the text runs, or a ReferenceError stops
     * the rest. The names invoke, transArgs and transSingleArg are looked up only when a member is
     * called. __GLOBAL__ must exist at load, because each class is assigned onto it.
     */
    public final static String componentScript = "var Image = class Image extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Image', ...args);\n" +
            "    }\n" +
            "    set src(arg) {\n" +
            "        this._src = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Image', this.objID, 'setSrc', arg);\n" +
            "    }\n" +
            "    get src() {\n" +
            "        return this._src;\n" +
            "    }\n" +
            "    set gifSrc(arg) {\n" +
            "        this._gifSrc = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Image', this.objID, 'setGifSrc', arg);\n" +
            "    }\n" +
            "    get gifSrc() {\n" +
            "        return this._gifSrc;\n" +
            "    }\n" +
            "    set gifRepeatCount(arg) {\n" +
            "        this._gifRepeatCount = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Image', this.objID, 'setGifRepeatCount', arg);\n" +
            "    }\n" +
            "    get gifRepeatCount() {\n" +
            "        return this._gifRepeatCount;\n" +
            "    }\n" +
            "    load(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Image', this.objID, 'load', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Image = Image;\n" +
            "var Loading = class Loading extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Loading', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Loading = Loading;\n" +
            "var TextArea = class TextArea extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('TextArea', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('TextArea', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return invoke('TextArea', this.objID, 'getText');\n" +
            "    }\n" +
            "    set placeholder(arg) {\n" +
            "        this._placeholder = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('TextArea', this.objID, 'setPlaceholder', arg);\n" +
            "    }\n" +
            "    get placeholder() {\n" +
            "        return this._placeholder;\n" +
            "    }\n" +
            "    set focused(arg) {\n" +
            "        this._focused = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('TextArea', this.objID, 'setFocused', arg);\n" +
            "    }\n" +
            "    get focused() {\n" +
            "        return invoke('TextArea', this.objID, 'getFocused');\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.TextArea = TextArea;\n" +
            "var Input = class Input extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Input', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Input', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return invoke('Input', this.objID, 'getText');\n" +
            "    }\n" +
            "    set placeholder(arg) {\n" +
            "        this._placeholder = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Input', this.objID, 'setPlaceholder', arg);\n" +
            "    }\n" +
            "    get placeholder() {\n" +
            "        return this._placeholder;\n" +
            "    }\n" +
            "    set focused(arg) {\n" +
            "        this._focused = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Input', this.objID, 'setFocused', arg);\n" +
            "    }\n" +
            "    get focused() {\n" +
            "        return invoke('Input', this.objID, 'getFocused');\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Input = Input;\n" +
            "var Switch = class Switch extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Switch', ...args);\n" +
            "    }\n" +
            "    set checked(arg) {\n" +
            "        this._checked = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Switch', this.objID, 'setChecked', arg);\n" +
            "    }\n" +
            "    get checked() {\n" +
            "        return this._checked;\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Switch = Switch;\n" +
            "var ViewPager = class ViewPager extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('ViewPager', ...args);\n" +
            "    }\n" +
            "    set data(arg) {\n" +
            "        this._data = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('ViewPager', this.objID, 'setData', arg);\n" +
            "    }\n" +
            "    get data() {\n" +
            "        return this._data;\n" +
            "    }\n" +
            "    setCurrentItem(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'setCurrentItem', ...args);\n" +
            "    }\n" +
            "    onPageChange(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onPageChange', ...args);\n" +
            "    }\n" +
            "    onPageScroll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onPageScroll', ...args);\n" +
            "    }\n" +
            "    onPageScrollStateChange(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onPageScrollStateChange', ...args);\n" +
            "    }\n" +
            "    onItemClick(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onItemClick', ...args);\n" +
            "    }\n" +
            "    onItemView(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'onItemView', ...args);\n" +
            "    }\n" +
            "    dbg_getDescription(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ViewPager', this.objID, 'dbg_getDescription', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.ViewPager = ViewPager;\n" +
            "var Toast = class Toast extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Toast', ...args);\n" +
            "    }\n" +
            "    static show(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Toast', 0, 'show', ...args);\n" +
            "    }\n" +
            "    static custom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Toast', 0, 'custom', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Toast = Toast;\n" +
            "var CanvasView = class CanvasView extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('CanvasView', ...args);\n" +
            "    }\n" +
            "    getCanvasContext(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('CanvasView', this.objID, 'getCanvasContext', ...args);\n" +
            "    }\n" +
            "    drawImage(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'drawImage', ...args);\n" +
            "    }\n" +
            "    fillRect(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillRect', ...args);\n" +
            "    }\n" +
            "    strokeRect(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'strokeRect', ...args);\n" +
            "    }\n" +
            "    fillCircle(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillCircle', ...args);\n" +
            "    }\n" +
            "    strokeCircle(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'strokeCircle', ...args);\n" +
            "    }\n" +
            "    fontSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fontSize', ...args);\n" +
            "    }\n" +
            "    fillText(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillText', ...args);\n" +
            "    }\n" +
            "    arc(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'arc', ...args);\n" +
            "    }\n" +
            "    drawLine(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'drawLine', ...args);\n" +
            "    }\n" +
            "    drawLines(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'drawLines', ...args);\n" +
            "    }\n" +
            "    strokeEllipse(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'ellipse', ...args);\n" +
            "    }\n" +
            "    fillEllipse(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillEllipse', ...args);\n" +
            "    }\n" +
            "    lineWidth(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineWidth', ...args);\n" +
            "    }\n" +
            "    lineColor(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineColor', ...args);\n" +
            "    }\n" +
            "    lineJoin(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineJoin', ...args);\n" +
            "    }\n" +
            "    fillColor(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'fillColor', ...args);\n" +
            "    }\n" +
            "    textColor(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'textColor', ...args);\n" +
            "    }\n" +
            "    lineCap(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasView', this.objID, 'lineCap', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.CanvasView = CanvasView;\n" +
            "var CanvasPath = class CanvasPath extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('CanvasPath', ...args);\n" +
            "    }\n" +
            "    moveTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasPath', this.objID, 'moveTo', ...args);\n" +
            "    }\n" +
            "    lineTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasPath', this.objID, 'lineTo', ...args);\n" +
            "    }\n" +
            "    close(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('CanvasPath', this.objID, 'close', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.CanvasPath = CanvasPath;\n" +
            "var Dialog = class Dialog extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Dialog', ...args);\n" +
            "    }\n" +
            "    set cancelable(arg) {\n" +
            "        this._cancelable = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Dialog', this.objID, 'setCancelable', arg);\n" +
            "    }\n" +
            "    get cancelable() {\n" +
            "        return this._cancelable;\n" +
            "    }\n" +
            "    set lowLayer(arg) {\n" +
            "        this._lowLayer = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Dialog', this.objID, 'setLowLayer', arg);\n" +
            "    }\n" +
            "    get lowLayer() {\n" +
            "        return this._lowLayer;\n" +
            "    }\n" +
            "    alert(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'alert', ...args);\n" +
            "    }\n" +
            "    confirm(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'confirm', ...args);\n" +
            "    }\n" +
            "    loading(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'loading', ...args);\n" +
            "    }\n" +
            "    custom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'custom', ...args);\n" +
            "    }\n" +
            "    dismiss(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Dialog', this.objID, 'dismiss', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Dialog = Dialog;\n" +
            "var Button = class Button extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Button', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Button', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return this._text;\n" +
            "    }\n" +
            "    set pressed(arg) {\n" +
            "        this._pressed = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Button', this.objID, 'setPressed', arg);\n" +
            "    }\n" +
            "    get pressed() {\n" +
            "        return this._pressed;\n" +
            "    }\n" +
            "    set disabled(arg) {\n" +
            "        this._disabled = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Button', this.objID, 'setDisabled', arg);\n" +
            "    }\n" +
            "    get disabled() {\n" +
            "        return this._disabled;\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Button = Button;\n" +
            "var List = class List extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('List', ...args);\n" +
            "    }\n" +
            "    set refreshView(arg) {\n" +
            "        this._refreshView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setRefreshView', arg);\n" +
            "    }\n" +
            "    get refreshView() {\n" +
            "        return this._refreshView;\n" +
            "    }\n" +
            "    set loadMoreView(arg) {\n" +
            "        this._loadMoreView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setLoadMoreView', arg);\n" +
            "    }\n" +
            "    get loadMoreView() {\n" +
            "        return this._loadMoreView;\n" +
            "    }\n" +
            "    set onRefresh(arg) {\n" +
            "        this._onRefresh = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnRefresh', arg);\n" +
            "    }\n" +
            "    get onRefresh() {\n" +
            "        return this._onRefresh;\n" +
            "    }\n" +
            "    set onLoadMore(arg) {\n" +
            "        this._onLoadMore = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnLoadMore', arg);\n" +
            "    }\n" +
            "    get onLoadMore() {\n" +
            "        return this._onLoadMore;\n" +
            "    }\n" +
            "    set onRegister(arg) {\n" +
            "        this._onRegister = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnRegister', arg);\n" +
            "    }\n" +
            "    get onRegister() {\n" +
            "        return this._onRegister;\n" +
            "    }\n" +
            "    set onCreate(arg) {\n" +
            "        this._onCreate = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnCreate', arg);\n" +
            "    }\n" +
            "    get onCreate() {\n" +
            "        return this._onCreate;\n" +
            "    }\n" +
            "    set onUpdate(arg) {\n" +
            "        this._onUpdate = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setOnUpdate', arg);\n" +
            "    }\n" +
            "    get onUpdate() {\n" +
            "        return this._onUpdate;\n" +
            "    }\n" +
            "    set showScrollBar(arg) {\n" +
            "        this._showScrollBar = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setShowScrollBar', arg);\n" +
            "    }\n" +
            "    get showScrollBar() {\n" +
            "        return this._showScrollBar;\n" +
            "    }\n" +
            "    set bounces(arg) {\n" +
            "        this._bounces = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('List', this.objID, 'setBounces', arg);\n" +
            "    }\n" +
            "    get bounces() {\n" +
            "        return this._bounces;\n" +
            "    }\n" +
            "    refresh(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'refresh', ...args);\n" +
            "    }\n" +
            "    stopPullRefresh(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'stopPullRefresh', ...args);\n" +
            "    }\n" +
            "    stopLoadMore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'stopLoadMore', ...args);\n" +
            "    }\n" +
            "    scrollTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'scrollTo', ...args);\n" +
            "    }\n" +
            "    scrollBy(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'scrollBy', ...args);\n" +
            "    }\n" +
            "    scrollToPosition(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'scrollToPosition', ...args);\n" +
            "    }\n" +
            "    dbg_getDescription(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('List', this.objID, 'dbg_getDescription', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.List = List;\n" +
            "var View = class View extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('View', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('View', this.objID, 'getElementById', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    empty(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('View', this.objID, 'empty', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.View = View;\n" +
            "var LottieView = class LottieView extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('LottieView', ...args);\n" +
            "    }\n" +
            "    set src(arg) {\n" +
            "        this._src = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('LottieView', this.objID, 'setSrc', arg);\n" +
            "    }\n" +
            "    get src() {\n" +
            "        return this._src;\n" +
            "    }\n" +
            "    set autoPlay(arg) {\n" +
            "        this._autoPlay = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('LottieView', this.objID, 'setAutoPlay', arg);\n" +
            "    }\n" +
            "    get autoPlay() {\n" +
            "        return this._autoPlay;\n" +
            "    }\n" +
            "    playAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'playAnimation', ...args);\n" +
            "    }\n" +
            "    resumeAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'resumeAnimation', ...args);\n" +
            "    }\n" +
            "    pauseAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'pauseAnimation', ...args);\n" +
            "    }\n" +
            "    cancelAnimation(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'cancelAnimation', ...args);\n" +
            "    }\n" +
            "    playToProgress(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'playToProgress', ...args);\n" +
            "    }\n" +
            "    setLoop(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setLoop', ...args);\n" +
            "    }\n" +
            "    setOnCompletionCallback(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setOnCompletionCallback', ...args);\n" +
            "    }\n" +
            "    setOnDataReadyCallback(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setOnDataReadyCallback', ...args);\n" +
            "    }\n" +
            "    setOnDataFailedCallback(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('LottieView', this.objID, 'setOnDataFailedCallback', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.LottieView = LottieView;\n" +
            "var Anchor = class Anchor extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Anchor', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Anchor', this.objID, 'getElementById', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    empty(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Anchor', this.objID, 'empty', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Anchor = Anchor;\n" +
            "var Text = class Text extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Text', ...args);\n" +
            "    }\n" +
            "    set text(arg) {\n" +
            "        this._text = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setText', arg);\n" +
            "    }\n" +
            "    get text() {\n" +
            "        return this._text;\n" +
            "    }\n" +
            "    set richText(arg) {\n" +
            "        this._richText = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setRichText', arg);\n" +
            "    }\n" +
            "    get richText() {\n" +
            "        return this._richText;\n" +
            "    }\n" +
            "    set formattedText(arg) {\n" +
            "        this._formattedText = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setFormattedText', arg);\n" +
            "    }\n" +
            "    get formattedText() {\n" +
            "        return this._formattedText;\n" +
            "    }\n" +
            "    set textCopyEnable(arg) {\n" +
            "        this._textCopyEnable = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Text', this.objID, 'setTextCopyEnable', arg);\n" +
            "    }\n" +
            "    get textCopyEnable() {\n" +
            "        return this._textCopyEnable;\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Text = Text;\n" +
            "var Scroller = class Scroller extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Scroller', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Scroller', this.objID, 'getSubview', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    set showScrollBar(arg) {\n" +
            "        this._showScrollBar = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setShowScrollBar', arg);\n" +
            "    }\n" +
            "    get showScrollBar() {\n" +
            "        return this._showScrollBar;\n" +
            "    }\n" +
            "    set refreshView(arg) {\n" +
            "        this._refreshView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setRefreshView', arg);\n" +
            "    }\n" +
            "    get refreshView() {\n" +
            "        return this._refreshView;\n" +
            "    }\n" +
            "    set loadMoreView(arg) {\n" +
            "        this._loadMoreView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setLoadMoreView', arg);\n" +
            "    }\n" +
            "    get loadMoreView() {\n" +
            "        return this._loadMoreView;\n" +
            "    }\n" +
            "    set onRefresh(arg) {\n" +
            "        this._onRefresh = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setOnRefresh', arg);\n" +
            "    }\n" +
            "    get onRefresh() {\n" +
            "        return this._onRefresh;\n" +
            "    }\n" +
            "    set onLoadMore(arg) {\n" +
            "        this._onLoadMore = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setOnLoadMore', arg);\n" +
            "    }\n" +
            "    get onLoadMore() {\n" +
            "        return this._onLoadMore;\n" +
            "    }\n" +
            "    stopPullRefresh(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'stopPullRefresh', ...args);\n" +
            "    }\n" +
            "    stopLoadMore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'stopLoadMore', ...args);\n" +
            "    }\n" +
            "    set bounces(arg) {\n" +
            "        this._bounces = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Scroller', this.objID, 'setBounces', arg);\n" +
            "    }\n" +
            "    get bounces() {\n" +
            "        return this._bounces;\n" +
            "    }\n" +
            "    scrollTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollTo', ...args);\n" +
            "    }\n" +
            "    scrollBy(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollBy', ...args);\n" +
            "    }\n" +
            "    scrollToTop(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollToTop', ...args);\n" +
            "    }\n" +
            "    scrollToBottom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'scrollToBottom', ...args);\n" +
            "    }\n" +
            "    setOnScrollToTopListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'setOnScrollToTopListener', ...args);\n" +
            "    }\n" +
            "    setOnScrollToBottomListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'setOnScrollToBottomListener', ...args);\n" +
            "    }\n" +
            "    updateContentSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Scroller', this.objID, 'updateContentSize', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Scroller = Scroller;\n" +
            "var HorizontalScroller = class HorizontalScroller extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('HorizontalScroller', ...args);\n" +
            "    }\n" +
            "    appendChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'appendChild', ...args);\n" +
            "    }\n" +
            "    removeChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'removeChild', ...args);\n" +
            "    }\n" +
            "    removeAll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'removeAll', ...args);\n" +
            "    }\n" +
            "    insertBefore(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'insertBefore', ...args);\n" +
            "    }\n" +
            "    replaceChild(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'replaceChild', ...args);\n" +
            "    }\n" +
            "    getElementById(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('HorizontalScroller', this.objID, 'getSubview', ...args);\n" +
            "    }\n" +
            "    layout(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'layout', ...args);\n" +
            "    }\n" +
            "    set showScrollBar(arg) {\n" +
            "        this._showScrollBar = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setShowScrollBar', arg);\n" +
            "    }\n" +
            "    get showScrollBar() {\n" +
            "        return this._showScrollBar;\n" +
            "    }\n" +
            "    set bounces(arg) {\n" +
            "        this._bounces = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setBounces', arg);\n" +
            "    }\n" +
            "    get bounces() {\n" +
            "        return this._bounces;\n" +
            "    }\n" +
            "    scrollTo(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollTo', ...args);\n" +
            "    }\n" +
            "    scrollBy(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollBy', ...args);\n" +
            "    }\n" +
            "    scrollToTop(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollToTop', ...args);\n" +
            "    }\n" +
            "    scrollToBottom(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'scrollToBottom', ...args);\n" +
            "    }\n" +
            "    setOnScrollToTopListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setOnScrollToTopListener', ...args);\n" +
            "    }\n" +
            "    setOnScrollToBottomListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'setOnScrollToBottomListener', ...args);\n" +
            "    }\n" +
            "    updateContentSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HorizontalScroller', this.objID, 'updateContentSize', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.HorizontalScroller = HorizontalScroller;\n";

    // Registers all built-in components and their JS bindings without an instance.
    public static void registerAll(ComponentRegistry registry) {
        // In the script, a setter such as Image's src first stores the raw value in _src, then
        // converts it with transSingleArg and sends the result through invoke. The getter returns
        // _src, so reading src after src = 'a.png' gives 'a.png' straight from JS with no native
        // call. Reading it before any write gives undefined. Image's load is a plain method whose
        // arguments go through transArgs instead.
        registry.register(new ImageViewComponent());
        // The script's Loading class defines only a constructor that passes 'Loading' to Base. Any
        // property or method on it therefore comes from Base, and nothing in the Loading class
        // body calls invoke itself.
        registry.register(new LoadingComponent());
        // The script's TextArea and Input classes read text and focused with invoke 'getText' and
        // 'getFocused', not from _text and _focused. Those reads therefore return whatever the
        // native side gives back, and the _text and _focused fields written by the setters are
        // never read back.
        registry.register(new InputComponent());
        // On TextArea and Input, placeholder is served from _placeholder, not from invoke. A JS
        // read of placeholder returns the last value written from JS, and gives undefined before
        // the first write.
        registry.register(new TextInputComponent());
        // The script's Switch exposes only checked. Its getter returns the last JS-written value
        // from _checked, so it does not call invoke to read the native state, and it stays
        // undefined until the first write.
        registry.register(new SwitchViewComponent());
        // ViewPager's data setter caches the raw value in _data before conversion, so reading data
        // returns the caller's own object rather than the converted one. Its event hooks, such as
        // onPageChange, are plain methods rather than setters. They are called as
        // pager.onPageChange(fn), and each call sends the spread of transArgs(fn) to invoke.
        registry.register(new ViewPagerComponent());
        // Toast's show and custom are static and pass the literal 0 in place of this.objID.
        // Toast.show('hi') thus becomes invoke('Toast', 0, 'show', ...transArgs('hi')), with no
        // Toast instance created first.
        registry.register(new ToastComponent());
        // getCanvasContext is the only CanvasView method that returns invoke's result; drawing
        // calls such as fillRect(0, 0, 10, 10) discard it and return undefined. strokeEllipse
        // sends the native name 'ellipse', while fillEllipse sends 'fillEllipse', so JS method
        // names and native names are not always equal.
        registry.register(new CanvasViewComponent());
        // CanvasPath's moveTo, lineTo and close each forward on their own, so a path is built by
        // separate invoke calls in the order the script makes them. For example, moveTo(0, 0),
        // lineTo(10, 0), close() gives three invoke calls, in that order.
        registry.register(new CanvasPathComponent());
        // Dialog's cancelable and lowLayer setters cache and forward like the other setters.
        // alert, confirm, loading, custom and dismiss are instance methods keyed by this.objID,
        // unlike Toast's statics, so a Dialog has to be constructed before any of them can be
        // called.
        registry.register(new DialogComponent());
        // Button's text, pressed and disabled getters all return their cached underscore fields.
        // Each reflects only the last value written from JS and is undefined before the first
        // write.
        registry.register(new ButtonComponent());
        // List takes onRefresh, onLoadMore, onRegister, onCreate and onUpdate as setters.
        // list.onCreate = fn caches fn in _onCreate and sends transSingleArg(fn), and reading
        // list.onCreate returns that same function object. Actions such as refresh,
        // scrollToPosition and stopLoadMore are methods whose invoke result is discarded.
        registry.register(new ListComponent());
        // View's child methods (appendChild, removeChild, removeAll, insertBefore and
        // replaceChild) pass all their arguments through transArgs in order. Among View's methods,
        // only getElementById returns invoke's result, so it is the one call on View that brings a
        // value back to JS.
        registry.register(new ViewComponent());
        // LottieView mixes two forms. src and autoPlay are setters with cached getters. Loop and
        // the completion, data-ready and data-failed callbacks go through the methods setLoop and
        // setOn…Callback, which have no getter, so those values cannot be read back from JS.
        registry.register(new LottieViewComponent());
        // Anchor repeats View's child-management methods with 'Anchor' as the first invoke
        // argument. Its getElementById also sends 'getElementById' and returns invoke's result.
        registry.register(new AnchorComponent());
        // Text's text, richText, formattedText and textCopyEnable each cache and forward through
        // their own underscore field. Setting richText, for example, does not change what reading
        // text returns.
        registry.register(new TextComponent());
        // Scroller's getElementById sends the native name 'getSubview' rather than
        // 'getElementById' and returns the result. Unlike View and Anchor, it has no empty method.
        // It adds refresh and load-more setters plus scrollToTop, scrollToBottom and
        // updateContentSize.
        registry.register(new ScrollerComponent());
        // HorizontalScroller matches Scroller's child, scroll and listener methods and also maps
        // getElementById to 'getSubview'. It has no refreshView, loadMoreView, onRefresh,
        // onLoadMore, stopPullRefresh or stopLoadMore members.
        registry.register(new HorizontalScrollerComponent());

        // Hands over the whole script under the name "hummer_component.js", after all eighteen
        // component objects. The register method passes the identical text and name, so both entry
        // points give a registry the same script.
        registry.registerScript(componentScript, "hummer_component.js");
    }

    /**
     * Instance form of registerAll, with the same eighteen objects, order, script and name. The
     * two bodies are separate copies, so a component added to or removed from one list has to be
     * mirrored in the other to keep both entry points equal.
     */
    @Override
    public void register(ComponentRegistry registry) {
        // Each call builds new component objects, so no object is shared between two registries
        // filled from this method or between repeated calls on one registry. What happens when a
        // registry receives a second object for the same component is decided by
        // ComponentRegistry.
        registry.register(new ImageViewComponent());
        // The order of these calls matches registerAll exactly. In both methods the script is
        // handed over only after the last object.
        registry.register(new LoadingComponent());
        // Both InputComponent and TextInputComponent are registered. The script, for its part,
        // defines TextArea and Input as separate classes whose members are identical apart from
        // the name each passes to super and invoke.
        registry.register(new InputComponent());
        // In the script each constructor is super(Name, ...args). Constructor arguments therefore
        // reach Base unchanged, without going through transArgs, and super runs before this is
        // touched, as JavaScript requires in a derived class.
        registry.register(new TextInputComponent());
        // Every setter in the script writes its underscore field before calling transSingleArg. If
        // that conversion throws, the JS-side value is already updated while invoke is never
        // reached.
        registry.register(new SwitchViewComponent());
        // Method wrappers spread transArgs(...args) into invoke, so transArgs must return an
        // iterable, or the call fails with a TypeError. With no arguments, as in
        // pager.setCurrentItem(), invoke still gets the class name, objID and method name,
        // followed by whatever transArgs() yields for an empty list.
        registry.register(new ViewPagerComponent());
        // this.objID is read afresh on every call, so each wrapper sends whatever the instance
        // holds at that moment. Toast's statics skip the instance entirely and send 0.
        registry.register(new ToastComponent());
        // Each script class passes its own name both to super and as the first argument of every
        // invoke. Renaming a class in the script therefore means changing every occurrence inside
        // that class, not just the declaration.
        registry.register(new CanvasViewComponent());
        // Script classes are declared as var Name = class Name and also stored on __GLOBAL__.
        // Running the script a second time in one context replaces both bindings with new class
        // objects, while instances made earlier keep their old class.
        registry.register(new CanvasPathComponent());
        // JavaScript ignores a setter's return value, so an assignment such as dialog.cancelable =
        // false evaluates to the assigned value and never to a native result.
        registry.register(new DialogComponent());
        // Only wrappers written as return invoke(...), such as getElementById, getCanvasContext
        // and the text and focused getters of TextArea and Input, pass a native value back to the
        // JS caller. Every other wrapper yields undefined.
        registry.register(new ButtonComponent());
        // List's scrollTo, scrollBy and scrollToPosition forward their arguments with count and
        // order unchanged. For example, list.scrollToPosition(5) reaches invoke as 'List', objID,
        // 'scrollToPosition', followed by the spread of transArgs(5).
        registry.register(new ListComponent());
        // View, Anchor, Scroller and HorizontalScroller each declare their own copies of
        // appendChild and the other child methods rather than sharing one. A change to how
        // children are forwarded has to be made in each class separately.
        registry.register(new ViewComponent());
        // LottieView's playToProgress, like its other play controls, passes whatever the caller
        // gives. The script applies no range check to the progress value before calling invoke.
        registry.register(new LottieViewComponent());
        // A cached getter returns the exact value written, not the converted one. After
        // text.richText = obj, reading richText returns obj itself, the value from before
        // transSingleArg, not what was sent to invoke.
        registry.register(new AnchorComponent());
        // No setter in the script validates or coerces its input. A value such as 'yes' for
        // textCopyEnable is stored as 'yes' and passed to transSingleArg as given.
        registry.register(new TextComponent());
        // Scroller's setOnScrollToTopListener and setOnScrollToBottomListener are methods, while
        // its onRefresh and onLoadMore are setters. The first two are called with a function, and
        // the last two are assigned one.
        registry.register(new ScrollerComponent());
        // The last object registered before the script, as in registerAll, so both entry points
        // register objects in the same order.
        registry.register(new HorizontalScrollerComponent());

        // Same script text and name as in registerAll. Because componentScript is a static final
        // constant, both methods pass the same String reference.
        registry.registerScript(componentScript, "hummer_component.js");
    }

    /**
     * Returns a fixed string literal, so every instance and every call yield the same name,
     * whatever registry is being filled.
     */
    @Override
    public String getRegisterName() {
        // The literal is a compile-time constant, and the JVM interns string literals, so repeated
        // calls return the same String object.
        return "com.didi.hummer.register.HummerRegister$$hummer_component";
    }
}
