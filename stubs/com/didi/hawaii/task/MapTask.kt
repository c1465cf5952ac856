// Stand-in for the map engine's cancellable task; Android's AsyncTask does that job.
@file:Suppress("DEPRECATION")

package com.didi.hawaii.task

import android.os.AsyncTask

abstract class MapTask<Params, Progress, Result> : AsyncTask<Params, Progress, Result>()
