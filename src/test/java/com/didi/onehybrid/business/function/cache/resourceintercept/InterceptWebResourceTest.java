/*
 * Runs HttpResourceLoaderInterceptor against a local HttpServer and a FakeChain that counts
 * proceed calls. A request the interceptor can load should come back as a CacheWebResource built
 * from the server's reply, without touching the chain. Any other request must be handed to proceed
 * unchanged, exactly once, and the chain's own resource returned. The handler records each
 * request's X-Token into tokens, which the first test reads after its loop.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.didi.onehybrid.business.function.cache.WebResourceInterceptor;
import com.didi.onehybrid.business.function.cache.resource.CacheWebResource;
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptWebResourceTest {
    private HttpServer server;
    private String base;
    /**
     * Holds one entry per request that reached the server, or null when the request carried no
     * X-Token.
     */
    private final List<String> tokens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the actual port after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            tokens.add(exchange.getRequestHeaders().getFirst("X-Token"));
            // Any conditional request gets a 304 with no body (length -1). The second test expects
            // such a request to fall through to the chain.
            if (exchange.getRequestHeaders().containsKey("If-None-Match")) {
                exchange.sendResponseHeaders(304, -1);
                exchange.close();
                return;
            }
            byte[] body = ("body of " + path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
            exchange.getResponseHeaders().add("X-Served", "local");
            // Paths starting with /missing get a 404 with the same kind of body, so only the
            // status separates them from loadable paths.
            exchange.sendResponseHeaders(path.startsWith("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void loadableRequestIsAnsweredFromTheLoader() throws Exception {
        String[][] cases = {{"/static/app.js?v=2", "text/javascript"}, {"/img/logo.png", "image/png"}};
        for (String[] c : cases) {
            // Each request carries X-Token t1, and the server must see it, so the loader is
            // expected to forward request headers.
            FakeChain chain = new FakeChain(request(base + c[0], Collections.singletonMap("X-Token", "t1")));
            CacheWebResource res = (CacheWebResource) new HttpResourceLoaderInterceptor().intercept(chain);

            assertEquals(0, chain.proceeded);
            assertEquals(200, res.getStatusCode());
            assertEquals("OK", res.getReasonPhrase());
            // The key's case differs from the X-Served header the server sets, so the header map
            // is expected to match names regardless of case.
            assertEquals("local", res.getResponseHeaders().get("X-served"));
            // From the URL, not from the server's Content-Type.
            assertEquals(c[1], res.getMimeType());
            // The encoding comes from the charset parameter of the server's Content-Type.
            assertEquals("utf-8", res.getEncoding());
            // The body is the handler's text for the path without the query string, e.g. "body of
            // /static/app.js" for "/static/app.js?v=2".
            assertArrayEquals(("body of " + Uri.parse(c[0]).getPath()).getBytes(StandardCharsets.UTF_8),
                    res.getData().readAllBytes());
            assertEquals(3, res.getCacheType());
        }
        assertEquals(List.of("t1", "t1"), tokens);
    }

    @Test
    public void unloadableRequestGoesOnDownTheChain() {
        // The three requests are a 404 path, a request that draws a 304 and a request with no URL.
        WebResourceRequest[] requests = {
            request(base + "/missing.js", Collections.emptyMap()),
            request(base + "/static/app.js", Collections.singletonMap("If-None-Match", "\"v2\"")),
            request(null, null),
        };
        for (WebResourceRequest r : requests) {
            FakeChain chain = new FakeChain(r);
            // The result must be the very resource that FakeChain returns.
            assertSame(chain.next, new HttpResourceLoaderInterceptor().intercept(chain));
            assertEquals(1, chain.proceeded);
            assertSame(r, chain.proceededWith);
        }
    }

    /**
     * Counts proceed calls and keeps the last request passed in. It always returns the same next
     * resource, so results can be checked by identity.
     */
    private static class FakeChain implements WebResourceInterceptor.Chain {
        final WebResourceRequest request;
        final ICacheWebResource next = new CacheWebResource();
        int proceeded;
        WebResourceRequest proceededWith;

        FakeChain(WebResourceRequest request) {
            this.request = request;
        }

        @Override
        public WebResourceRequest getRequest() {
            return request;
        }

        @Override
        public ICacheWebResource proceed(WebResourceRequest request) {
            proceeded++;
            proceededWith = request;
            return next;
        }
    }

    /**
     * Builds a GET request for the given URL and headers; a null URL gives a null Uri instead of
     * being parsed.
     */
    private static WebResourceRequest request(String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url == null ? null : Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
    }
}
