// Stand-in for the content services the app calls: a local HTTP server on a free port of
// 127.0.0.1 that answers from the JSON files beside it. Point OkGo at it with -Dokgo.host=url(),
// and Glide's recipe pictures with http.proxyHost=127.0.0.1 and http.proxyPort=port().
package contentserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {

    // path, act (null: any), data file, id parameter, body shape around the record (%s)
    private static final String[][] ROUTES = {
            {"/public/getRecipeListByIds.shtml", null, "recipes.json", "ids", "{\"list\":[%s]}"},
            {"/bxxApis/course/getChapterSectionInfo", null, "chapters.json", "courseId", "{\"data\":%s}"},
            {"/bxxApis/bxxalbumaudio/getaudiobyalbumId", null, "audio.json", "albumid", "{\"data\":{\"audiolist\":%s}}"},
            {"/zxf/appclient/zhougong_new.php", "get", "dreams.json", "cid", "{\"data\":%s}"},
            {"/zxf/appclient/zhougong_new.php", "detail", "dream_details.json", "id", "{\"data\":[%s]}"},
            {"/api/android/query/hotgroup/get-pastes.json", null, "sport.json", "id", "{\"data\":{\"rows\":%s}}"},
    };

    private final HttpServer mServer;

    private ContentServer(HttpServer server) {
        mServer = server;
    }

    public static ContentServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
        ContentServer cs = new ContentServer(server);
        System.out.println("ContentServer listening on " + cs.url());
        return cs;
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        // Parameters come from the query string and from a form-encoded body.
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine(), params);
        String path = exchange.getRequestURI().getPath();
        int code = 404;
        String body = "";
        for (String[] r : ROUTES) {
            if (r[0].equals(path) && (r[1] == null || r[1].equals(params.get("act")))) {
                code = 200;
                try (Reader in = new InputStreamReader(ContentServer.class.getResourceAsStream(r[2]), StandardCharsets.UTF_8)) {
                    JsonElement record = JsonParser.parseReader(in).getAsJsonObject().get(String.valueOf(params.get(r[3])));
                    // Unknown id: an empty body.
                    body = record == null ? "" : String.format(r[4], record);
                }
                break;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        // Recipe pictures, asked in proxy form (http.proxyHost): /web/<imageid>.jpg from pictures/.
        if (path.startsWith("/web/")) {
            type = "image/jpeg";
            try (InputStream in = ContentServer.class.getResourceAsStream("pictures" + path.substring(4))) {
                ByteArrayOutputStream picture = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    picture.write(buffer, 0, n);
                }
                code = in == null ? 404 : 200;
                bytes = picture.toByteArray();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            params.put(URLDecoder.decode(key, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }
}
