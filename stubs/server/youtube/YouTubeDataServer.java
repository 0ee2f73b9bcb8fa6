/*
 * Stand-in for the YouTube Data API v3 service (https://www.googleapis.com/youtube/v3/): a small
 * local HTTP server (JDK com.sun.net.httpserver) that answers the calls the app makes, in the
 * real API's JSON, from the classpath file /data/youtube.json. It filters, pages and keeps each
 * account's subscriptions. start() runs it and sets the system property youtube.rootUrl, which
 * the app reads where it builds its YouTube client.
 *
 * Requests must carry a non-empty key (403 otherwise). mine=true lists and subscription inserts
 * and deletes need "Authorization: Bearer local-token:<accountName>" (401 otherwise); the account
 * name picks the subscription state.
 */
package server.youtube;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class YouTubeDataServer {
  public static final String ROOT_URL_PROPERTY = "youtube.rootUrl";
  private static final String DATA = "/data/youtube.json";
  private static final String TOKEN_PREFIX = "Bearer local-token:";
  private static final String CATEGORY_CHANNEL_ID = "UCBR8-60-B28hp2BmDPdntcQ";

  private static YouTubeDataServer running;

  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private final JsonObject data;
  private final Map<String, JsonObject> channels = new LinkedHashMap<>();
  private final Map<String, JsonObject> videos = new LinkedHashMap<>();
  // account name -> channel id -> subscription
  private final Map<String, Map<String, JsonObject>> subscriptions = new HashMap<>();
  private String rootUrl;

  private YouTubeDataServer(JsonObject data) {
    this.data = data;
    for (JsonElement channel : data.getAsJsonArray("channels")) {
      channels.put(id(channel), channel.getAsJsonObject());
    }
    for (JsonElement video : data.getAsJsonArray("videos")) {
      videos.put(id(video), video.getAsJsonObject());
    }
    resetSubscriptions();
  }

  /** Starts the server once (per class loader) and points youtube.rootUrl at it; returns that URL. */
  public static synchronized String start() {
    if (running == null) {
      YouTubeDataServer server = new YouTubeDataServer(load());
      server.listen();
      running = server;
    }
    System.setProperty(ROOT_URL_PROPERTY, running.rootUrl);
    return running.rootUrl;
  }

  /** Puts every account's subscriptions back to those of the data file. */
  public static synchronized void reset() {
    if (running != null) running.resetSubscriptions();
  }

  private static JsonObject load() {
    try (InputStream in = YouTubeDataServer.class.getResourceAsStream(DATA)) {
      if (in == null) throw new IllegalStateException(DATA + " is not on the classpath");
      try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
        return new JsonParser().parse(reader).getAsJsonObject();
      }
    } catch (IOException e) {
      throw new IllegalStateException("Can't read " + DATA, e);
    }
  }

  private void listen() {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", this::handle);
      server.setExecutor(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "youtube-stand-in");
        thread.setDaemon(true);
        return thread;
      }));
      // The dispatcher thread takes the daemon flag of the thread that starts it: a daemon, so
      // that the server never keeps the JVM alive.
      Thread starter = new Thread(server::start);
      starter.setDaemon(true);
      starter.start();
      starter.join();
      rootUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    } catch (IOException | InterruptedException e) {
      throw new IllegalStateException("Can't start the YouTube stand-in", e);
    }
  }

  private synchronized void resetSubscriptions() {
    subscriptions.clear();
    JsonObject seeds = data.getAsJsonObject("subscriptions");
    for (Map.Entry<String, JsonElement> account : seeds.entrySet()) {
      Map<String, JsonObject> list = subscriptionsOf(account.getKey());
      for (JsonElement seed : account.getValue().getAsJsonArray()) {
        JsonObject item = seed.getAsJsonObject();
        String channelId = item.get("channelId").getAsString();
        list.put(channelId, subscription(account.getKey(), channelId,
            item.get("publishedAt").getAsString(), item.get("newItemCount").getAsInt()));
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // HTTP

  private void handle(HttpExchange exchange) throws IOException {
    int status;
    JsonObject body;
    try {
      body = route(exchange);
      status = body == null ? 204 : 200;
    } catch (ApiException e) {
      status = e.code;
      body = e.toJson();
    } catch (RuntimeException e) {
      status = 500;
      body = new ApiException(500, "global", "backendError", String.valueOf(e)).toJson();
    }
    try {
      if (body == null) {
        exchange.sendResponseHeaders(status, -1);
      } else {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(bytes);
        }
      }
    } finally {
      exchange.close();
    }
  }

  private JsonObject route(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String prefix = "/youtube/v3/";
    if (!path.startsWith(prefix)) throw notFound("Not Found");
    String resource = path.substring(prefix.length());
    Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
    String key = params.get("key");
    // Any non-empty key is accepted here, whereas the YouTube Data API rejects keys it did not
    // issue.
    if (key == null || key.isEmpty()) {
      throw new ApiException(403, "global", "forbidden",
          "The request is missing a valid API key.");
    }
    String method = exchange.getRequestMethod();
    switch (method + " " + resource) {
      case "GET videos":
        return videos(params);
      case "GET videoCategories":
        return videoCategories(params);
      case "GET channels":
        return channels(params);
      case "GET playlistItems":
        return playlistItems(params);
      case "GET search":
        return search(params);
      case "GET commentThreads":
        return commentThreads(params);
      case "GET subscriptions":
        return listSubscriptions(params, account(exchange, "true".equals(params.get("mine"))));
      case "POST subscriptions":
        return insertSubscription(params, account(exchange, true), readBody(exchange));
      case "DELETE subscriptions":
        return deleteSubscription(params, account(exchange, true));
      default:
        throw notFound("Not Found");
    }
  }

  private static Map<String, String> query(String rawQuery) throws IOException {
    Map<String, String> params = new HashMap<>();
    if (rawQuery == null) return params;
    for (String pair : rawQuery.split("&")) {
      if (pair.isEmpty()) continue;
      int equals = pair.indexOf('=');
      String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
      String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
      params.put(name, value);
    }
    return params;
  }

  private static JsonObject readBody(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // the client sends its request bodies gzipped
    boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
    try (InputStream in = gzip
        ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }
    try {
      return new JsonParser().parse(new String(out.toByteArray(), StandardCharsets.UTF_8))
          .getAsJsonObject();
    } catch (RuntimeException e) {
      throw new ApiException(400, "global", "parseError", "Parse Error");
    }
  }

  /** The account named by the bearer token; null when none is needed and none is sent. */
  private static String account(HttpExchange exchange, boolean required) {
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    if (authorization == null) {
      if (!required) return null;
      throw new ApiException(401, "global", "required", "Login Required");
    }
    if (!authorization.startsWith(TOKEN_PREFIX)
        || authorization.length() == TOKEN_PREFIX.length()) {
      throw new ApiException(401, "global", "authError", "Invalid Credentials");
    }
    // Nothing after the prefix is verified: any non-empty text is taken as the account name. The
    // YouTube Data API instead checks OAuth 2.0 access tokens and derives the user from them.
    return authorization.substring(TOKEN_PREFIX.length());
  }

  // ---------------------------------------------------------------------------------------------
  // Resources

  private JsonObject videos(Map<String, String> params) {
    Set<String> parts = parts(params, "contentDetails", "fileDetails", "id", "liveStreamingDetails",
        "localizations", "player", "processingDetails", "recordingDetails", "snippet", "statistics",
        "status", "suggestions", "topicDetails");
    List<JsonObject> found = new ArrayList<>();
    if (params.containsKey("id")) {
      for (String id : ids(params.get("id"))) {
        if (videos.containsKey(id)) found.add(videos.get(id));
      }
      return list("youtube#videoListResponse", project(found, parts));
    }
    String chart = params.get("chart");
    // Only the id and chart=mostPopular filters are served here. A myRating request, which the
    // YouTube Data API answers for an authorized user, gets this missing-filter error instead.
    if (chart == null) throw noFilter("id, chart, myRating");
    if (!"mostPopular".equals(chart)) {
      throw new ApiException(400, "youtube.parameter", "invalidChart",
          "The request specifies an unsupported chart.");
    }
    String region = params.containsKey("regionCode") ? params.get("regionCode") : "US";
    JsonArray chartIds = data.getAsJsonObject("popular").getAsJsonArray(region);
    if (chartIds != null) {
      for (JsonElement id : chartIds) found.add(videos.get(id.getAsString()));
    } else {
      // a region the data file has no chart for: every video, the most viewed first
      found.addAll(videos.values());
      found.sort(Comparator.comparing((JsonObject video) -> Long.parseLong(
          video.getAsJsonObject("statistics").get("viewCount").getAsString())).reversed());
    }
    String categoryId = params.get("videoCategoryId");
    if (categoryId != null) {
      JsonObject category = categories().get(categoryId);
      if (category == null || !category.get("assignable").getAsBoolean()) {
        throw new ApiException(404, "youtube.video", "videoChartNotFound",
            "The requested video chart is not supported or is not available.");
      }
      found.removeIf(video -> !categoryId.equals(
          video.getAsJsonObject("snippet").get("categoryId").getAsString()));
    }
    return page("youtube#videoListResponse", project(found, parts), params, 5, 50);
  }

  private JsonObject videoCategories(Map<String, String> params) {
    Set<String> parts = parts(params, "id", "snippet");
    String language = params.containsKey("hl") && params.get("hl").length() >= 2
        ? params.get("hl").substring(0, 2).toLowerCase(Locale.ROOT) : "en";
    Map<String, JsonObject> categories = categories();
    List<String> ids = new ArrayList<>();
    if (params.containsKey("id")) {
      ids.addAll(ids(params.get("id")));
    } else if (params.containsKey("regionCode")) {
      JsonArray regional = data.getAsJsonObject("videoCategoryRegions")
          .getAsJsonArray(params.get("regionCode"));
      if (regional == null) {
        ids.addAll(categories.keySet());
      } else {
        for (JsonElement id : regional) ids.add(id.getAsString());
      }
    } else {
      throw noFilter("id, regionCode");
    }
    List<JsonObject> items = new ArrayList<>();
    for (String id : ids) {
      JsonObject category = categories.get(id);
      if (category == null) continue;
      JsonObject titles = category.getAsJsonObject("title");
      JsonElement title = titles.has(language) ? titles.get(language) : titles.get("en");
      JsonObject snippet = new JsonObject();
      snippet.addProperty("channelId", CATEGORY_CHANNEL_ID);
      snippet.add("title", title);
      snippet.add("assignable", category.get("assignable"));
      JsonObject item = resource("youtube#videoCategory", id);
      item.add("snippet", snippet);
      items.add(item);
    }
    return list("youtube#videoCategoryListResponse", project(items, parts));
  }

  private JsonObject channels(Map<String, String> params) {
    Set<String> parts = parts(params, "auditDetails", "brandingSettings", "contentDetails",
        "contentOwnerDetails", "id", "invideoPromotion", "localizations", "snippet", "statistics",
        "status", "topicDetails");
    // Only the id filter is served here. forUsername and mine, which the YouTube Data API
    // supports, get the missing-filter error even though the message names them.
    if (!params.containsKey("id")) throw noFilter("id, categoryId, forUsername, mine");
    List<String> ids = ids(params.get("id"));
    if (ids.size() > 50) {
      throw new ApiException(400, "youtube.parameter", "invalidValue",
          "Invalid value for parameter id: at most 50 ids.");
    }
    List<JsonObject> found = new ArrayList<>();
    for (String id : ids) {
      if (channels.containsKey(id)) found.add(channels.get(id));
    }
    return page("youtube#channelListResponse", project(found, parts), params, 5, 50);
  }

  private JsonObject playlistItems(Map<String, String> params) {
    Set<String> parts = parts(params, "contentDetails", "id", "snippet", "status");
    String playlistId = params.get("playlistId");
    // Only playlistId is served here. A request filtered by id alone gets the missing-filter
    // error, unlike the YouTube Data API.
    if (playlistId == null) throw noFilter("id, playlistId");
    JsonObject playlist = data.getAsJsonObject("playlists").getAsJsonObject(playlistId);
    if (playlist == null) {
      throw notFound("playlistNotFound", "The playlist identified with the request's "
          + "playlistId parameter cannot be found.");
    }
    JsonObject owner = channels.get(playlist.get("channelId").getAsString());
    List<JsonObject> items = new ArrayList<>();
    JsonArray videoIds = playlist.getAsJsonArray("videoIds");
    for (int position = 0; position < videoIds.size(); position++) {
      JsonObject video = videos.get(videoIds.get(position).getAsString());
      JsonObject videoSnippet = video.getAsJsonObject("snippet");
      JsonObject resourceId = new JsonObject();
      resourceId.addProperty("kind", "youtube#video");
      resourceId.addProperty("videoId", id(video));
      JsonObject snippet = new JsonObject();
      snippet.add("publishedAt", videoSnippet.get("publishedAt"));
      snippet.add("channelId", owner.get("id"));
      snippet.add("title", videoSnippet.get("title"));
      snippet.add("description", videoSnippet.get("description"));
      snippet.add("thumbnails", videoSnippet.get("thumbnails"));
      snippet.add("channelTitle", owner.getAsJsonObject("snippet").get("title"));
      snippet.addProperty("playlistId", playlistId);
      snippet.addProperty("position", position);
      snippet.add("resourceId", resourceId);
      JsonObject contentDetails = new JsonObject();
      contentDetails.addProperty("videoId", id(video));
      contentDetails.add("videoPublishedAt", videoSnippet.get("publishedAt"));
      JsonObject status = new JsonObject();
      status.addProperty("privacyStatus", "public");
      JsonObject item = resource("youtube#playlistItem", encode(playlistId + "." + id(video)));
      item.add("snippet", snippet);
      item.add("contentDetails", contentDetails);
      item.add("status", status);
      items.add(item);
    }
    return page("youtube#playlistItemListResponse", project(items, parts), params, 5, 50);
  }

  private JsonObject search(Map<String, String> params) {
    Set<String> parts = parts(params, "id", "snippet");
    List<String> terms = new ArrayList<>();
    // Each whitespace-separated word must occur somewhere in the title or description, ignoring
    // case. The YouTube Data API's boolean operators such as | and - are not understood here; they
    // are matched as plain text.
    for (String term : params.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("\\s+")) {
      if (!term.isEmpty()) terms.add(term);
    }
    List<String> types = params.containsKey("type")
        ? ids(params.get("type")) : Arrays.asList("channel", "video");
    List<JsonObject> results = new ArrayList<>();
    // Only the channel and video types are searched here. Results come in data-file order,
    // channels before videos, and the order parameter is ignored, whereas the YouTube Data API
    // ranks by relevance by default and can also return playlists.
    if (types.contains("channel")) {
      for (JsonObject channel : channels.values()) {
        if (matches(channel.getAsJsonObject("snippet"), terms)) {
          results.add(searchResult("youtube#channel", "channelId", channel, id(channel),
              channel.getAsJsonObject("snippet").get("title")));
        }
      }
    }
    if (types.contains("video")) {
      for (JsonObject video : videos.values()) {
        JsonObject snippet = video.getAsJsonObject("snippet");
        if (matches(snippet, terms)) {
          results.add(searchResult("youtube#video", "videoId", video,
              snippet.get("channelId").getAsString(), snippet.get("channelTitle")));
        }
      }
    }
    JsonObject response = page("youtube#searchListResponse", project(results, parts), params, 5, 50);
    response.addProperty("regionCode", params.getOrDefault("regionCode", "US"));
    return response;
  }

  private static boolean matches(JsonObject snippet, List<String> terms) {
    String text = (snippet.get("title").getAsString() + " "
        + snippet.get("description").getAsString()).toLowerCase(Locale.ROOT);
    for (String term : terms) {
      if (!text.contains(term)) return false;
    }
    return true;
  }

  private static JsonObject searchResult(String kind, String idName, JsonObject found,
      String channelId, JsonElement channelTitle) {
    JsonObject source = found.getAsJsonObject("snippet");
    JsonObject id = new JsonObject();
    id.addProperty("kind", kind);
    id.addProperty(idName, id(found));
    JsonObject snippet = new JsonObject();
    snippet.add("publishedAt", source.get("publishedAt"));
    snippet.addProperty("channelId", channelId);
    snippet.add("title", source.get("title"));
    snippet.add("description", source.get("description"));
    snippet.add("thumbnails", source.get("thumbnails"));
    snippet.add("channelTitle", channelTitle);
    // Every result is reported as not live here, whatever the resource is.
    snippet.addProperty("liveBroadcastContent", "none");
    JsonObject result = new JsonObject();
    result.addProperty("kind", "youtube#searchResult");
    result.addProperty("etag", etag(kind + id(found)));
    result.add("id", id);
    result.add("snippet", snippet);
    return result;
  }

  private JsonObject commentThreads(Map<String, String> params) {
    Set<String> parts = parts(params, "id", "replies", "snippet");
    String videoId = params.get("videoId");
    // Only videoId is served here. The other filters that this message lists and the YouTube Data
    // API accepts fall through to the missing-filter error.
    if (videoId == null) throw noFilter("allThreadsRelatedToChannelId, channelId, id, videoId");
    if (!videos.containsKey(videoId)) {
      throw notFound("videoNotFound", "The video identified by the videoId parameter could not "
          + "be found.");
    }
    List<JsonObject> threads = new ArrayList<>();
    for (JsonElement thread : data.getAsJsonArray("commentThreads")) {
      JsonObject object = thread.getAsJsonObject();
      if (videoId.equals(object.getAsJsonObject("snippet").get("videoId").getAsString())) {
        threads.add(object);
      }
    }
    return page("youtube#commentThreadListResponse", project(threads, parts), params, 20, 100);
  }

  private synchronized JsonObject listSubscriptions(Map<String, String> params, String account) {
    Set<String> parts = parts(params, "contentDetails", "id", "snippet", "subscriberSnippet");
    // Only mine=true lists are served here. Filters by channelId, id or subscriber, which the
    // YouTube Data API offers, get the missing-filter error.
    if (!"true".equals(params.get("mine"))) {
      throw noFilter("channelId, id, mine, myRecentSubscribers, mySubscribers");
    }
    List<JsonObject> items = new ArrayList<>(subscriptionsOf(account).values());
    return page("youtube#subscriptionListResponse", project(items, parts), params, 5, 50);
  }

  private synchronized JsonObject insertSubscription(Map<String, String> params, String account,
      JsonObject body) {
    Set<String> parts = parts(params, "contentDetails", "id", "snippet", "subscriberSnippet");
    String channelId = null;
    try {
      channelId = body.getAsJsonObject("snippet").getAsJsonObject("resourceId")
          .get("channelId").getAsString();
    } catch (RuntimeException e) {
      // reported below
    }
    if (channelId == null) {
      throw new ApiException(400, "youtube.subscription", "subscriptionForbidden",
          "The request must name the channel (snippet.resourceId.channelId).");
    }
    if (!channels.containsKey(channelId)) {
      throw notFound("publisherNotFound", "The resource identified by the request's "
          + "snippet.resourceId property cannot be found.");
    }
    Map<String, JsonObject> list = subscriptionsOf(account);
    if (list.containsKey(channelId)) {
      throw new ApiException(400, "youtube.subscription", "subscriptionDuplicate",
          "The subscription that you are trying to create already exists.");
    }
    JsonObject subscription = subscription(account, channelId, Instant.now().toString(), 0);
    list.put(channelId, subscription);
    return project(subscription, parts);
  }

  private synchronized JsonObject deleteSubscription(Map<String, String> params, String account) {
    String id = params.get("id");
    if (id == null) {
      throw new ApiException(400, "global", "required", "Required parameter: id");
    }
    Map<String, JsonObject> list = subscriptionsOf(account);
    for (Map.Entry<String, JsonObject> entry : list.entrySet()) {
      if (id.equals(id(entry.getValue()))) {
        list.remove(entry.getKey());
        return null;
      }
    }
    throw notFound("subscriptionNotFound", "The subscription that you are trying to delete "
        + "cannot be found.");
  }

  private Map<String, JsonObject> subscriptionsOf(String account) {
    return subscriptions.computeIfAbsent(account, name -> new LinkedHashMap<>());
  }

  private JsonObject subscription(String account, String channelId, String publishedAt,
      int newItemCount) {
    JsonObject channel = channels.get(channelId);
    JsonObject channelSnippet = channel.getAsJsonObject("snippet");
    JsonObject resourceId = new JsonObject();
    resourceId.addProperty("kind", "youtube#channel");
    resourceId.addProperty("channelId", channelId);
    JsonObject snippet = new JsonObject();
    snippet.addProperty("publishedAt", publishedAt);
    snippet.add("title", channelSnippet.get("title"));
    snippet.add("description", channelSnippet.get("description"));
    snippet.add("resourceId", resourceId);
    // The subscriber's channel id is built from the account name here, not taken from a real
    // channel.
    snippet.addProperty("channelId", "UC" + encode(account));
    snippet.add("thumbnails", channelSnippet.get("thumbnails"));
    JsonObject contentDetails = new JsonObject();
    contentDetails.addProperty("totalItemCount",
        channel.getAsJsonObject("statistics").get("videoCount").getAsInt());
    contentDetails.addProperty("newItemCount", newItemCount);
    contentDetails.addProperty("activityType", "all");
    JsonObject subscription = resource("youtube#subscription", encode(account + "|" + channelId));
    subscription.add("snippet", snippet);
    subscription.add("contentDetails", contentDetails);
    return subscription;
  }

  // ---------------------------------------------------------------------------------------------
  // Parts, lists and pages

  private Map<String, JsonObject> categories() {
    Map<String, JsonObject> categories = new LinkedHashMap<>();
    for (JsonElement category : data.getAsJsonArray("videoCategories")) {
      categories.put(id(category), category.getAsJsonObject());
    }
    return categories;
  }

  /** The requested parts (spaces around the commas are ignored); each must be one of known. */
  private static Set<String> parts(Map<String, String> params, String... known) {
    String part = params.get("part");
    if (part == null || part.trim().isEmpty()) {
      throw new ApiException(400, "global", "required", "Required parameter: part");
    }
    Set<String> parts = new HashSet<>(ids(part));
    for (String name : parts) {
      if (!Arrays.asList(known).contains(name)) {
        throw new ApiException(400, "youtube.part", "unknownPart",
            "'" + name + "' is not a valid part for this request.");
      }
    }
    return parts;
  }

  private static List<String> ids(String list) {
    List<String> ids = new ArrayList<>();
    for (String id : list.split(",")) {
      if (!id.trim().isEmpty()) ids.add(id.trim());
    }
    return ids;
  }

  /** kind, etag and id always; the other top-level members only when their part is asked for. */
  private static JsonObject project(JsonObject resource, Set<String> parts) {
    JsonObject projected = new JsonObject();
    for (Map.Entry<String, JsonElement> member : resource.entrySet()) {
      String name = member.getKey();
      if (name.equals("kind") || name.equals("etag") || name.equals("id") || parts.contains(name)) {
        projected.add(name, member.getValue());
      }
    }
    return projected;
  }

  private static List<JsonObject> project(List<JsonObject> resources, Set<String> parts) {
    List<JsonObject> projected = new ArrayList<>();
    for (JsonObject resource : resources) projected.add(project(resource, parts));
    return projected;
  }

  private static JsonObject list(String kind, List<JsonObject> items) {
    JsonObject response = new JsonObject();
    response.addProperty("kind", kind);
    response.addProperty("etag", etag(kind + items));
    JsonArray array = new JsonArray();
    for (JsonObject item : items) array.add(item);
    response.add("items", array);
    return response;
  }

  /** One page of items: maxResults (at most max) from the offset that pageToken names. */
  private static JsonObject page(String kind, List<JsonObject> items, Map<String, String> params,
      int defaultMax, int max) {
    int maxResults = defaultMax;
    if (params.containsKey("maxResults")) {
      try {
        maxResults = Integer.parseInt(params.get("maxResults"));
      } catch (NumberFormatException e) {
        maxResults = -1;
      }
      if (maxResults < 0 || maxResults > max) {
        throw new ApiException(400, "youtube.parameter", "invalidValue", "Invalid value '"
            + params.get("maxResults") + "'. Values must be within the range: [0, " + max + "]");
      }
    }
    int offset = 0;
    if (params.containsKey("pageToken") && !params.get("pageToken").isEmpty()) {
      offset = decodeOffset(params.get("pageToken"), items.size());
    }
    int end = Math.min(items.size(), offset + maxResults);
    JsonObject response = list(kind, items.subList(offset, end));
    if (end < items.size()) response.addProperty("nextPageToken", pageToken(end));
    if (offset > 0) response.addProperty("prevPageToken", pageToken(Math.max(0, offset - maxResults)));
    JsonObject pageInfo = new JsonObject();
    pageInfo.addProperty("totalResults", items.size());
    pageInfo.addProperty("resultsPerPage", maxResults);
    response.add("pageInfo", pageInfo);
    return response;
  }

  private static String pageToken(int offset) {
    return encode("offset:" + offset);
  }

  private static int decodeOffset(String token, int size) {
    try {
      String text = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
      if (text.startsWith("offset:")) {
        int offset = Integer.parseInt(text.substring("offset:".length()));
        if (offset >= 0 && offset <= size) return offset;
      }
    } catch (IllegalArgumentException e) {
      // reported below
    }
    throw new ApiException(400, "youtube.parameter", "invalidPageToken",
        "The request specifies an invalid page token.");
  }

  private static JsonObject resource(String kind, String id) {
    JsonObject resource = new JsonObject();
    resource.addProperty("kind", kind);
    resource.addProperty("etag", etag(kind + id));
    resource.addProperty("id", id);
    return resource;
  }

  private static String id(JsonElement resource) {
    return resource.getAsJsonObject().get("id").getAsString();
  }

  private static String encode(String text) {
    return Base64.getUrlEncoder().withoutPadding()
        .encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }

  private static String etag(String content) {
    return "\"" + Integer.toHexString(content.hashCode()) + "\"";
  }

  private static ApiException noFilter(String expected) {
    return new ApiException(400, "youtube.parameter", "missingRequiredParameter",
        "No filter selected. Expected one of: " + expected);
  }

  private static ApiException notFound(String message) {
    return new ApiException(404, "global", "notFound", message);
  }

  private static ApiException notFound(String reason, String message) {
    return new ApiException(404, "youtube.api", reason, message);
  }

  /** An error answer, in the API's error JSON. */
  private static final class ApiException extends RuntimeException {
    final int code;
    final String domain;
    final String reason;

    ApiException(int code, String domain, String reason, String message) {
      super(message);
      this.code = code;
      this.domain = domain;
      this.reason = reason;
    }

    JsonObject toJson() {
      JsonObject detail = new JsonObject();
      detail.addProperty("domain", domain);
      detail.addProperty("reason", reason);
      detail.addProperty("message", getMessage());
      JsonArray errors = new JsonArray();
      errors.add(detail);
      JsonObject error = new JsonObject();
      error.add("errors", errors);
      error.add("code", new JsonPrimitive(code));
      error.addProperty("message", getMessage());
      JsonObject body = new JsonObject();
      body.add("error", error);
      return body;
    }
  }
}
