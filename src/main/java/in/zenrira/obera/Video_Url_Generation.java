/*
 * Turns a YouTube watch url into a streaming url. It fetches the video's entry from the feed under
 * feed_base, parses the entry as XML and scans its media:content elements. The single method keeps
 * all its state in locals, and a failure is printed rather than thrown.
 */
package in.zenrira.obera;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Finds the mobile (rtsp) stream of a YouTube video through the video data server.
 */
public class Video_Url_Generation {
	public static String feed_base = "http://gdata.youtube.com/feeds/api/videos";

	/**
	 * Asks the video data server for the entry of the video after "v=" in the given url, and
	 * returns the rtsp url of its mobile format (yt:format 1), else its first rtsp url. When the
	 * lookup fails or finds none, the given url comes back.
	 */
	public static String getUrlVideoRTSP(String urlYoutube) {
		try {
			// Everything after the first "v=" becomes the id, so for "watch?v=abc" the request
			// goes to feed_base + "/abc". A url without "v=" makes index 1 throw, and the catch
			// turns that into returning the url unchanged.
			String id = urlYoutube.split("v=")[1];
			HttpURLConnection connection = (HttpURLConnection) new URL(feed_base + "/" + id)
					.openConnection();
			String first = null;
			try (InputStream in = connection.getInputStream()) {
				NodeList contents = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(in).getElementsByTagName("media:content");
				for (int i = 0; i < contents.getLength(); i++) {
					Element content = (Element) contents.item(i);
					String url = content.getAttribute("url");
					if (!url.startsWith("rtsp")) {
						continue;
					}
					// The parser factory is not namespace-aware by default, so the attribute is
					// matched by its prefixed name as written. A format-1 match returns at once,
					// and the finally still disconnects.
					if ("1".equals(content.getAttribute("yt:format"))) {
						return url;
					}
					if (first == null) {
						first = url;
					}
				}
			} finally {
				connection.disconnect();
			}
			// Reached only when no rtsp url had format 1. With no rtsp url at all, control falls
			// through to return the given url.
			if (first != null) {
				return first;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return urlYoutube;
	}
}
