package cn.org.talrivio.wekws;

import com.didi.sdk.audiorecorder.rufntnrhntoiyudwoedecmmhvfhf.rufntnrhntoiyudwoedeqnvoklgd;
import com.didi.tools.ultron.loader.rufntnrhntoiyudwoedemswuqs;
import com.didi.tools.ultron.loader.rufntnrhntoiyudwoedetmjka_2;

public class Spot {

    // Load native library
    public boolean loadRemote(final rufntnrhntoiyudwoedetmjka_2 l) {
        // The returned value only says whether starting the load threw. Actual loading finishes
        // later, through the callbacks.
        boolean loaded = true;
        try {
           // fsmn_kws_jni must load successfully before tensorflowlite_jni is requested, so l
           // receives the failure of the first load or the outcome of the second.
           loadRemote("fsmn_kws_jni", new rufntnrhntoiyudwoedetmjka_2() {
                @Override
                public void onSuccess() {
                    rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh("[KWS]", "fsmn_kws_jni.so loading success");

                    loadRemote("tensorflowlite_jni", l);
                }

                @Override
                public void onFailure(Throwable error) {
                    error.printStackTrace();
                    l.onFailure(error);
                }
            });
        } catch (Throwable e) {
            // A synchronous throw means no callback chain was started, so false is returned.
            e.printStackTrace();
            loaded = false;
        }

        return loaded;
    }

    private static void loadRemote(String soName, rufntnrhntoiyudwoedetmjka_2 l) {
        rufntnrhntoiyudwoedemswuqs.rufntnrhntoiyudwoedetmjka(soName, l);
    }


    // Tell the engine there is new wave data coming
    public native void acceptWaveformByte(byte[] data);

    // Tell the engine there is new wave data coming
    public native void acceptWaveformShort(short[] data);

    // Clear everything
    public native void destroy();

    // Ask if there is new result
    public native String getResult();

    // Set model, dict, and keyword via this function
    public native void init(String modelPath, String dictPath, String keyword, int wakeupThreshold);
}
