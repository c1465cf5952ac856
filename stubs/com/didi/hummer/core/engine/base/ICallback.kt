// Stand-in for the script engine's callback type (com.didi.hummer.core.engine.base.ICallback); no member is called.
package com.didi.hummer.core.engine.base

interface ICallback
