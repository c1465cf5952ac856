/*
 * Runs logcat for the most recent 100 lines in time format and keeps only the lines of this
 * process. Standard output is read on the calling thread while a helper thread empties stderr. Any
 * failure returns whatever text has been gathered so far, which may be an empty string.
 */
package com.didichuxing.afanty.device;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LogcatReader {

    public static String readLogcat() {
        return readLogcat(100);
    }

    private static String readLogcat(int lines) {
        final int pid = android.os.Process.myPid();
        String pidString = null;
        if (pid > 0) {
            // With pid 1234 the filter is "1234):", which matches the end of "(1234):" that
            // follows the tag in time format. A pid of 0 or below leaves the filter null, so every
            // line is kept.
            pidString = Integer.toString(pid) + "):";
        }
        List<String> cmds = new ArrayList<String>();
        cmds.add("logcat");
        cmds.addAll(Arrays.asList("-t", String.valueOf(lines), "-v", "time"));
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            final Process process = Runtime.getRuntime().exec(cmds.toArray(new String[cmds.size()]));
            br = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // drain stderr so the logcat process does not block
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream err = process.getErrorStream();
                        byte[] buf = new byte[1024];
                        while (err.read(buf) >= 0) {
                        }
                        err.close();
                    } catch (Throwable t) {
                    }

                }
            }).start();

            // Reads at most `lines` lines, the count passed to -t; a null line means logcat
            // finished early.
            for (int i = 0; i < lines; i++) {
                String line = br.readLine();
                if (null == line) {
                    break;
                }
                if (pidString == null || line.contains(pidString)) {
                    sb.append(line).append("\n");
                }
            }
            br.close();
        } catch (Throwable t) {
        }
        return sb.toString();
    }
}
