/*
 * Tests StatReporter's module formatting and its init report. The second test starts a loopback
 * HTTP server on /golden/stat, sets ConfigUrl.host and Mait.userAgent to test values and receives
 * the reporter's request through a one-slot queue filled on the server thread. It then checks the
 * method, the referer header and the JSON body, whose attrs field is itself a JSON string, and
 * restores both statics in finally.
 */
package com.didi.mait.sdk.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.config.ConfigUrl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SendStatReportTest {
    private static BundleConfig.Module module(long id, String version) {
        BundleConfig.Module m = new BundleConfig.Module();
        m.id = id;
        m.version = version;
        return m;
    }

    @Test
    public void formatsModules() {
        BundleConfig config = new BundleConfig();
        config.modules = List.of(module(12, "1.0"), module(7, "2.3"));
        // Modules are written as id:version and joined with commas in list order.
        assertEquals("12:1.0,7:2.3", StatReporter.formatModules(config));
        // A config without modules and a null config both give an empty string.
        assertEquals("", StatReporter.formatModules(new BundleConfig()));
        assertEquals("", StatReporter.formatModules(null));
    }

    @Test
    public void postsTheReportToTheStatUrl() throws Exception {
        // The handler runs on the server's thread; the queue hands the captured method, referer
        // and body to the test thread.
        BlockingQueue<String[]> received = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/golden/stat", exchange -> {
            received.add(new String[]{exchange.getRequestMethod(),
                    exchange.getRequestHeaders().getFirst("referer"),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            // A response length of -1 tells HttpServer there is no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        ConfigUrl.host = host;
        Mait.userAgent = "driver/5.0";
        try {
            StatReporter.reportInit("app1", "5.0", 0, 1);
            // poll waits up to 10 seconds for the request and returns null if none arrives.
            String[] request = received.poll(10, TimeUnit.SECONDS);
            assertEquals("POST", request[0]);
            // The reporter sets the referer header to the host it posts to.
            assertEquals(host, request[1]);
            JsonObject body = JsonParser.parseString(request[2]).getAsJsonObject();
            assertEquals("tech_mait_sdk_init", body.get("e").getAsString());
            assertEquals("driver/5.0", body.get("ua").getAsString());
            assertEquals("mait_tracker", body.get("pn").getAsString());
            // attrs arrives as a string holding JSON, so it is parsed a second time.
            JsonObject attrs = JsonParser.parseString(body.get("attrs").getAsString()).getAsJsonObject();
            assertEquals("app1", attrs.get("app_id").getAsString());
            assertEquals("5.0", attrs.get("native_version").getAsString());
        } finally {
            // Restoring the statics keeps later tests from posting to the stopped server.
            ConfigUrl.host = ConfigUrl.HOST;
            Mait.userAgent = "";
            server.stop(0);
        }
    }
}
