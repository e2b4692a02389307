/*
 * Part of the stand-in for the app's API server (apistub.ApiStubServer), not the real service:
 * the catalogue data file (apistub/catalogue.json on the class path) and the reply shapes built
 * from it, named as the app's beans name their JSON fields.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {
    /** Index of each leaderboard period in a video's "counts". */
    static final List<String> PERIODS = List.of("day", "week", "month", "all");

    final JsonObject root;
    final Map<String, JsonObject> videos;
    final Map<String, JsonObject> authors;
    final Map<String, JsonObject> shortVideos;
    private final JsonObject media;

    private Catalogue(JsonObject root) {
        this.root = root;
        this.media = root.getAsJsonObject("media");
        this.videos = index("videos");
        this.authors = index("authors");
        this.shortVideos = index("short_videos");
    }

    /** The array's objects by their "id" as text, in catalogue order. */
    private Map<String, JsonObject> index(String name) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        array(name).forEach(e -> out.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        return out;
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/apistub/catalogue.json")) {
            if (in == null) {
                throw new IllegalStateException("apistub/catalogue.json is not on the class path");
            }
            return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray array(String name) {
        return root.getAsJsonArray(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A JSON object from name, value pairs (JsonElement, String, Number or Boolean values). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static int id(JsonObject video) {
        return video.get("id").getAsInt();
    }

    /** The video's count for a leaderboard period (day, week, month or all). */
    static int count(JsonObject video, String period) {
        return video.getAsJsonArray("counts").get(PERIODS.indexOf(period)).getAsInt();
    }

    static double score(JsonObject video) {
        return Double.parseDouble(str(video, "score"));
    }

    static boolean nameMatches(JsonObject video, String keyword) {
        return str(video, "name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    boolean isHotSearch(JsonObject video) {
        for (JsonElement word : root.getAsJsonObject("search").getAsJsonArray("hot_words")) {
            if (nameMatches(video, word.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The first object of the array whose key holds the value, or an empty object. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The display name of a classify item, e.g. the area "cn" as 中国大陆. */
    String classifyName(String type, String itemId) {
        return str(find(find(array("classifies"), "type", type).getAsJsonArray("data"), "id", itemId), "name");
    }

    String categoryName(String categoryId) {
        return str(find(array("video_categories"), "category_id", categoryId), "category_name");
    }

    /** Videos in catalogue order, optionally of one category ("0" or empty for all). */
    List<JsonObject> videosOf(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals("0") || str(v, "cat").equals(categoryId)) {
                out.add(v);
            }
        }
        return out;
    }

    static Comparator<JsonObject> byCount(String period) {
        return Comparator.comparingInt((JsonObject v) -> count(v, period)).reversed().thenComparingInt(Catalogue::id);
    }

    private static boolean isMovie(JsonObject v) {
        return num(v, "serials") == 1;
    }

    String labelText(JsonObject v) {
        if (isMovie(v)) {
            return "HD";
        }
        return (v.has("ongoing") ? "更新至%d集" : "全%d集").formatted(num(v, "serials"));
    }

    String cover(JsonObject v) {
        return str(media, "cover").formatted(id(v));
    }

    /** HomeVideoItem. */
    JsonObject videoItem(JsonObject v) {
        return obj("video_cover_pic", cover(v), "video_id", id(v), "video_label_text", labelText(v),
                "video_name", str(v, "name"), "video_classify", str(v, "classify"), "video_score", str(v, "score"),
                "video_season", str(v, "season"), "video_slogan", str(v, "slogan"),
                "video_label_type_by_search", isHotSearch(v) ? 1 : 0, "video_area", classifyName("area", str(v, "area")),
                "video_type", str(v, "cat"), "video_year", str(v, "year"));
    }

    JsonArray videoItems(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(v -> a.add(videoItem(v)));
        return a;
    }

    /** HomeTabDetail: one topic with its videos. */
    JsonObject topic(int topicId, String title, int type, List<JsonObject> list) {
        return obj("topic_element", videoItems(list), "topic_id", topicId, "topic_title", title, "topic_type", type);
    }

    static int serialId(JsonObject v, int number) {
        return id(v) * 1000 + number;
    }

    /** VideoSerial list: one serial per episode, each in every definition. */
    JsonArray serials(JsonObject v) {
        JsonArray out = new JsonArray();
        for (int n = 1; n <= num(v, "serials"); n++) {
            JsonArray defs = new JsonArray();
            for (JsonElement e : array("definitions")) {
                JsonObject d = e.getAsJsonObject();
                defs.add(obj("name", str(d, "name"), "type", num(d, "type"),
                        "video_url", str(media, "serial").formatted(id(v), n, str(d, "key"))));
            }
            out.add(obj("video_definition", defs, "video_serial_duration", num(v, "dur"),
                    "video_serial_h5_url", str(media, "h5").formatted(id(v), n), "video_serial_id", serialId(v, n),
                    "video_serial_name", isMovie(v) ? "正片" : "第%d集".formatted(n), "video_serial_play_type", 1));
        }
        return out;
    }

    String avatar(int authorId) {
        return str(media, "avatar").formatted(authorId);
    }

    /**
     * EpisodeBean: the video's details, its uploader as user_info, the other seasons of its series,
     * related videos of its category, and the given last watch ({progress_second, video_serial_id}).
     */
    JsonObject episode(JsonObject v, JsonObject lastWatch) {
        List<JsonObject> related = videosOf(str(v, "cat"));
        related.remove(v);
        related.sort(byCount("all"));
        JsonArray others = new JsonArray();
        others.add(topic(0, "相关推荐", 1, related.subList(0, Math.min(6, related.size()))));
        JsonArray seasons = new JsonArray();
        for (JsonObject s : videos.values()) {
            if (v.has("series") && str(s, "series").equals(str(v, "series"))) {
                seasons.add(obj("video_id", id(s), "video_season", str(s, "season")));
            }
        }
        JsonObject author = authors.getOrDefault(str(v, "up"), new JsonObject());
        return obj("other_video_list", others, "season_video_list", seasons,
                "user_info", obj("avatar", avatar(num(v, "up")), "user_id", num(v, "up"), "user_name", str(author, "nick_name")),
                "user_last_watch_history", lastWatch, "video_actor", str(v, "actor"),
                "video_area", classifyName("area", str(v, "area")), "video_category_name", categoryName(str(v, "cat")),
                "video_classify", str(v, "classify"), "video_cover_pic", cover(v), "video_description", str(v, "desc"),
                "video_director", str(v, "director"), "video_id", id(v), "video_label_text", labelText(v),
                "video_name", str(v, "name"), "video_original_name", v.has("original") ? str(v, "original") : str(v, "name"),
                "video_score", str(v, "score"), "video_season", str(v, "season"), "video_serial_list", serials(v),
                "video_total_play_count", count(v, "all"), "video_type", Integer.parseInt(str(v, "cat")),
                "video_update_text", v.has("ongoing") ? "更新至第%d集".formatted(num(v, "serials")) : "已完结",
                "video_year", str(v, "year"));
    }

    /** UserBean of a short video's uploader (no token: it is not a session). */
    JsonObject author(int authorId) {
        JsonObject a = authors.getOrDefault(String.valueOf(authorId), new JsonObject());
        return obj("avatar", avatar(authorId), "description", str(a, "description"), "id", authorId, "mobile", "",
                "nick_name", str(a, "nick_name"), "sex", num(a, "sex"), "user_token", "");
    }

    /** ShortVideoBean. */
    JsonObject shortVideo(JsonObject s) {
        return obj("cover_pic_url", str(media, "short_cover").formatted(str(s, "id")), "created_at", num(s, "at"),
                "id", str(s, "id"), "play_count", num(s, "plays"), "title", str(s, "title"),
                "user_id", String.valueOf(num(s, "up")), "user_info", author(num(s, "up")),
                "video_url", str(media, "short").formatted(str(s, "id")));
    }

    /** HomeColumn: a home tab with its banners. */
    JsonObject homeColumn(JsonObject c) {
        JsonArray banners = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(obj("link_href", str(b, "link_href"), "link_id", num(b, "link_id"),
                    "link_type", num(b, "link_type"), "name", str(b, "name"), "pic", str(b, "pic")));
        }
        return obj("topic_banner_list", banners, "topic_category_id", str(c, "id"), "topic_category_name", str(c, "name"),
                "topic_category_icon", str(media, "category_icon").formatted(str(c, "id")),
                "topic_category_type", num(c, "type"));
    }
}
