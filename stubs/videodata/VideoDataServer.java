/*
 * Stand-in for the YouTube video data server (its feeds/api/videos entries), which can't be had
 * here. It runs on this machine's loopback address and answers <feed base>/ID with that video's
 * entry, built from the ID it is asked for: rtsp urls that name the ID, in formats 6 and 1
 * (mobile). It also serves bytes for a video url (/watch?v=ID) so that a download can run.
 * A run points the app at it with Video_Url_Generation.feed_base = server.getFeedBase().
 */
package videodata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class VideoDataServer {
    private static final String FEED_PATH = "/feeds/api/videos/";
    private static final String VIDEO_ID = "[A-Za-z0-9_-]+";
    private final HttpServer server;

    public VideoDataServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(FEED_PATH, this::answerEntry);
        server.createContext("/watch", this::answerVideo);
        server.start();
    }

    private String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort();
    }

    public String getFeedBase() {
        return address() + FEED_PATH.substring(0, FEED_PATH.length() - 1);
    }

    public String getVideoUrl(String id) {
        return address() + "/watch?v=" + id;
    }

    public void stop() {
        server.stop(0);
    }

    private void answerEntry(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(FEED_PATH.length());
        if (!id.matches(VIDEO_ID)) {
            answer(exchange, 404, "Invalid id".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        // Any id made of letters, digits, '_' and '-' gets an entry, and that entry holds only an
        // id and three media:content items; the real feed answers only for videos that exist, with
        // many more fields.
        String stream = "rtsp://" + server.getAddress().getAddress().getHostAddress() + "/" + id;
        String entry = "<?xml version='1.0' encoding='UTF-8'?>"
                + "<entry xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
                + " xmlns:yt='http://gdata.youtube.com/schemas/2007'>"
                + "<id>" + id + "</id><media:group>"
                + "<media:content url='" + address() + "/watch?v=" + id + "' type='application/x-shockwave-flash' yt:format='5'/>"
                + "<media:content url='" + stream + "/6/video.3gp' type='video/3gpp' yt:format='6'/>"
                + "<media:content url='" + stream + "/1/video.3gp' type='video/3gpp' yt:format='1'/>"
                + "</media:group></entry>";
        answer(exchange, 200, entry.getBytes(StandardCharsets.UTF_8), "application/atom+xml");
    }

    /** The bytes of a video: its id's bytes repeated to 64 KiB. */
    private void answerVideo(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query == null ? "" : query.replaceFirst("^v=", "");
        if (!id.matches(VIDEO_ID)) {
            answer(exchange, 404, "Invalid id".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        // The body is the id's bytes repeated, not a playable 3GP video, although it is sent as
        // video/3gpp.
        byte[] pattern = id.getBytes(StandardCharsets.UTF_8);
        byte[] video = new byte[64 * 1024];
        for (int i = 0; i < video.length; i++) {
            video[i] = pattern[i % pattern.length];
        }
        answer(exchange, 200, video, "video/3gpp");
    }

    private static void answer(HttpExchange exchange, int status, byte[] body, String type)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
