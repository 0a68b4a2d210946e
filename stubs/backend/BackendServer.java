// A stand-in for the app's backend (ServiceManager's base URL: the dxstore_api and
// monitoring_service calls) and for Google's Directions API (GoogleServiceManager's
// /maps/api/directions/json), used by the tests and the start command, because the real services
// can't be reached here. It is one small HTTP server on 127.0.0.1: it loads its state from
// /backend/seed.json on the class path, keeps it in memory and computes every reply from that
// state and the request. It serves only the calls that the app's screens make.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final int PAGE_SIZE = 20;
    private static final String API = "/dxstore_api/";
    private static final String MONITORING = "/monitoring_service/monitoring_service/";
    private static final String PHOTO = "/photo/";
    // The job date that each history filter type (Util.getDateTypeList's ids 0..8) applies to.
    private static final String[] DATE_TYPES = {"created", "pickup", "deliver", "cancel", "plan",
            "assign", "pickup_actual", "deliver_actual", "close"};
    // The status timeline of a job: each status with the date that records it.
    private static final int[] TIMELINE_STATUS = {9, 5, 6, 7, 8};
    private static final String[] TIMELINE_DATE = {"plan", "assign", "pickup_actual", "deliver_actual", "close"};
    private static final int STATUS_ALL = 99;      // Util.getStatusList's "all" entry
    private static final int STATUS_DELIVERED = 7;
    private static final int STATUS_CLOSED = 8;    // closed jobs are history only, not open
    private static final int STATUS_EDITABLE = 1;  // a saved return or CN, still editable in the app
    private static final String STATUS_EDITABLE_TEXT = "รอตรวจสอบ";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    private static final Pattern TODAY = Pattern.compile("^today([+-]\\d+)?(.*)$");

    private record Part(String name, String fileName, String type, byte[] data) { }

    private record Photo(int id, int jobId, String kind, String name, String type, byte[] data) { }

    private record Request(JsonObject fields, List<Part> files) { }

    private record Reply(int status, String type, byte[] body) { }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();   // store code -> store
    private final Map<Integer, JsonObject> trucks = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();             // token -> store code
    private final Map<Integer, Photo> photos = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> returns = new HashMap<>();       // job id -> basket return
    private final Map<Integer, JsonArray> cns = new HashMap<>();            // job id -> CN items
    private int nextId = 1;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("/backend/seed.json is not on the class path");
            }
            seed = resolveToday(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
                    .getAsJsonObject();
        }
        for (JsonElement t : seed.getAsJsonArray("trucks")) {
            trucks.put(t.getAsJsonObject().get("id").getAsInt(), t.getAsJsonObject());
        }
        for (JsonElement s : seed.getAsJsonArray("stores")) {
            stores.put(s.getAsJsonObject().get("code").getAsString(), s.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, ending in "/", for both ServiceManager and GoogleServiceManager. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ----- HTTP ----- //

    private void handle(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                synchronized (this) {
                    reply = route(ex, body);
                }
            } catch (RuntimeException e) {
                reply = json(500, error("server error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            ex.getResponseBody().write(reply.body());
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equals("GET")) {
            if (path.equals("/maps/api/directions/json")) {
                return json(200, directions(parseForm(ex.getRequestURI().getRawQuery())));
            }
            if (path.startsWith(PHOTO)) {
                Photo photo = photos.get(parseInt(path.substring(PHOTO.length()), -1));
                if (photo != null) {
                    return new Reply(200, photo.type(), photo.data());
                }
            }
            return json(404, error("not found"));
        }
        if (!ex.getRequestMethod().equals("POST")) {
            return json(404, error("not found"));
        }
        Request r = parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body);
        JsonObject out = switch (path) {
            case API + "login" -> login(r);
            case API + "logout" -> logout(r);
            case API + "get_job" -> getJob(r);
            case API + "get_job_detail" -> getJobDetail(r);
            case API + "temp_history" -> tempHistory(r);
            case API + "submit_transporter" -> submitRate(r);
            case API + "reverse_bucket" -> reverseBucket(r);
            case API + "save_reverse_bucket" -> saveReverseBucket(r);
            case API + "cancel_reverse_bucket" -> cancelReverseBucket(r);
            case API + "save_cn" -> saveCn(r);
            case API + "cancel_cn" -> cancelCn(r);
            case MONITORING + "get_history_job" -> getHistory(r);
            case MONITORING + "get_history_job_detail" -> getHistoryDetail(r);
            case MONITORING + "get_rating" -> getRating(r);
            case MONITORING + "upload_photo_rate", MONITORING + "upload_multiple_photo_rate" -> uploadPhotoRate(r);
            case MONITORING + "delete_photo_rate" -> deletePhotoRate(r);
            default -> null;
        };
        return out == null ? json(404, error("not found")) : json(200, out);
    }

    private Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ----- login ----- //

    private JsonObject login(Request r) {
        JsonObject store = stores.get(str(r, "code"));
        if (store == null || !store.get("key").getAsString().equals(str(r, "key"))) {
            JsonObject out = result(false, "Invalid store code or password", "401");
            out.addProperty("total", 0);
            return out;
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), store.get("code").getAsString());
        JsonObject user = new JsonObject();
        user.addProperty("name", store.get("name").getAsString());
        user.addProperty("code", store.get("code").getAsString());
        JsonObject out = result(true, "", "200");
        out.addProperty("total", 1);
        out.addProperty("token", token.toString());
        out.add("data", user);
        return out;
    }

    private JsonObject logout(Request r) {
        return tokens.remove(str(r, "token")) != null ? result(true, "", "200") : unknownToken();
    }

    // ----- jobs ----- //

    private JsonObject getJob(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return jobPage(unknownToken(), r, new ArrayList<>());
        }
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject job : jobs(store)) {
            if (job.get("status_id").getAsInt() != STATUS_CLOSED) {
                open.add(job);
            }
        }
        return jobPage(result(true, "", "200"), r, open);
    }

    private JsonObject getHistory(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return jobPage(unknownToken(), r, new ArrayList<>());
        }
        long from = parseLong(str(r, "from_date"), -1);
        long to = parseLong(str(r, "to_date"), -1);
        int type = parseInt(str(r, "filter_type"), -1);
        if (from < 0 || to < 0 || type < 0 || type >= DATE_TYPES.length) {
            return jobPage(result(false, "Invalid filter", "400"), r, new ArrayList<>());
        }
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(to);
        end.add(Calendar.DAY_OF_MONTH, 1);
        List<Integer> statuses = new ArrayList<>();
        JsonElement status = r.fields().get("status");
        if (status != null && !status.isJsonNull()) {
            JsonElement list = status.isJsonArray() ? status : JsonParser.parseString(status.getAsString());
            if (list.isJsonArray()) {
                for (JsonElement s : list.getAsJsonArray()) {
                    statuses.add(s.getAsInt());
                }
            }
        }
        boolean anyStatus = statuses.isEmpty() || statuses.contains(STATUS_ALL);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : jobs(store)) {
            long date = dateMillis(dateOf(job, DATE_TYPES[type]));
            if (date >= from && date < end.getTimeInMillis()
                    && (anyStatus || statuses.contains(job.get("status_id").getAsInt()))) {
                found.add(job);
            }
        }
        return jobPage(result(true, "", "200"), r, found);
    }

    /** JobResponseModel: total is every matching job, data the rows of the asked 1-based page. */
    private JsonObject jobPage(JsonObject out, Request r, List<JsonObject> jobs) {
        int page = Math.max(1, parseInt(str(r, "page"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(jobs.size(), page * PAGE_SIZE); i++) {
            rows.add(jobRow(jobs.get(i)));
        }
        out.addProperty("token", str(r, "token"));
        out.addProperty("total", jobs.size());
        out.addProperty("count_current", rows.size());
        out.add("data", rows);
        return out;
    }

    private JsonObject getJobDetail(Request r) {
        String store = storeOf(r);
        JsonObject job = store == null ? null : job(store, r);
        JsonObject out = store == null ? unknownToken() : job == null ? result(true, "Job not found", "404") : result(true, "", "200");
        out.addProperty("total", job == null ? 0 : 1);
        out.addProperty("count_current", job == null ? 0 : 1);
        if (job != null) {
            out.add("data", jobDetail(job));
        }
        return out;
    }

    private JsonObject getHistoryDetail(Request r) {
        String store = storeOf(r);
        JsonObject job = store == null ? null : job(store, r);
        JsonObject out = new JsonObject();
        out.addProperty("success", job != null);
        out.addProperty("code", store == null ? "401" : job == null ? "404" : "200");
        out.addProperty("total", job == null ? 0 : 1);
        out.addProperty("count_current", job == null ? 0 : 1);
        out.addProperty("type", parseInt(str(r, "type"), 0));
        if (job != null) {
            out.add("data", historyDetail(store, job));
        }
        return out;
    }

    private JsonObject tempHistory(Request r) {
        String store = storeOf(r);
        JsonObject job = store == null ? null : job(store, r);
        JsonObject out = new JsonObject();
        out.addProperty("success", job != null);
        JsonArray history = new JsonArray();
        double sum = 0;
        double max = 0;
        double min = 0;
        for (JsonElement e : readings(job)) {
            double t = e.getAsJsonObject().get("temperature").getAsDouble();
            max = history.isEmpty() ? t : Math.max(max, t);
            min = history.isEmpty() ? t : Math.min(min, t);
            sum += t;
            history.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", history.size());
        data.addProperty("avg_temp", history.isEmpty() ? 0 : Math.round(sum / history.size() * 100) / 100.0);
        data.addProperty("max_temp", max);
        data.addProperty("min_temp", min);
        data.add("history", history);
        out.add("data", data);
        return out;
    }

    /** A JobModel row of the job list and the history list. */
    private JsonObject jobRow(JsonObject job) {
        JsonObject truck = truck(job);
        JsonObject row = new JsonObject();
        row.addProperty("id", job.get("job_id").getAsInt());
        row.addProperty("number", text(job, "job_number"));
        row.addProperty("name", text(truck, "driver_name"));
        row.addProperty("phone", text(truck, "driver_phone"));
        row.addProperty("plate", text(truck, "plate"));
        row.addProperty("status_id", job.get("status_id").getAsInt());
        row.addProperty("status_title", statusName(job));
        row.addProperty("transport_short_title", text(truck, "transporter_short"));
        row.addProperty("deliver_date_time", dateOf(job, "deliver"));
        row.addProperty("po_no", text(job, "po_no"));
        row.addProperty("total_quantity", text(job, "total_quantity"));
        row.addProperty("total_weight", text(job, "total_weight"));
        row.addProperty("type_of_food", text(job, "type_of_food"));
        row.addProperty("date_delivery_actual", dateOf(job, "deliver_actual"));
        return row;
    }

    /** JobDetailModel: the job, its truck's last position and readings, and its rating. */
    private JsonObject jobDetail(JsonObject job) {
        JsonObject truck = truck(job);
        JsonObject loc = job.has("location") ? job.getAsJsonObject("location") : null;
        JsonObject rating = job.has("rating") ? job.getAsJsonObject("rating") : null;
        JsonArray readings = readings(job);
        int status = job.get("status_id").getAsInt();
        double limit = seed.get("temp_limit").getAsDouble();
        int overLimit = readings.isEmpty() ? -1 : 0;
        for (JsonElement e : readings) {
            if (e.getAsJsonObject().get("temperature").getAsDouble() > limit) {
                overLimit = 1;
            }
        }
        JsonArray timeline = new JsonArray();
        for (int i = 0; i < TIMELINE_STATUS.length; i++) {
            String date = dateOf(job, TIMELINE_DATE[i]);
            if (!date.isEmpty()) {
                JsonObject step = new JsonObject();
                step.addProperty("status", TIMELINE_STATUS[i]);
                step.addProperty("changed", date.substring(0, 10));
                step.addProperty("changed_time", date.substring(11));
                step.addProperty("status_name", seed.getAsJsonObject("statuses").get(String.valueOf(TIMELINE_STATUS[i])).getAsString());
                timeline.add(step);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("job_status", statusName(job));
        d.addProperty("job_status_id", status);
        d.addProperty("job_id", job.get("job_id").getAsInt());
        d.addProperty("job_number", text(job, "job_number"));
        d.addProperty("job_destination", text(job, "destination"));
        d.addProperty("is_rate", rating == null ? 0 : 1);
        d.addProperty("to_id", job.get("to_id").getAsInt());
        d.addProperty("to_number", text(job, "to_number"));
        d.addProperty("to_truck_id", truck.get("id").getAsInt());
        d.addProperty("to_org_title", text(truck, "transporter"));
        d.addProperty("to_org_id", truck.get("transporter_id").getAsInt());
        d.addProperty("to_truck_plate", text(truck, "plate"));
        d.addProperty("to_current_location", loc == null ? "" : loc.get("lat").getAsDouble() + "," + loc.get("lon").getAsDouble());
        d.addProperty("to_location_update_time", text(loc, "time"));
        d.addProperty("to_current_location_name", text(loc, "name"));
        d.addProperty("driver_name", text(truck, "driver_name"));
        d.addProperty("driver_phone", text(truck, "driver_phone"));
        d.addProperty("deliver_date", dateOf(job, "deliver"));
        d.add("detail_status", timeline);
        d.addProperty("update_time", text(loc, "time"));
        d.addProperty("latitude", loc == null ? 0.0 : loc.get("lat").getAsDouble());
        d.addProperty("longitude", loc == null ? 0.0 : loc.get("lon").getAsDouble());
        d.addProperty("truck_temperature", readings.isEmpty() ? ""
                : readings.get(readings.size() - 1).getAsJsonObject().get("temperature").getAsDouble() + " ºC");
        d.addProperty("truck_status", loc == null ? "" : text(seed.getAsJsonObject("truck_statuses"), loc.get("status_id").getAsString()));
        d.addProperty("project_title", text(job, "title"));
        d.addProperty("to_org_title_short", text(truck, "transporter_short"));
        d.addProperty("driver_photo", "");
        d.addProperty("transporter_rate", rating == null ? "" : rating.get("rate").getAsString());
        d.addProperty("comment_rate", text(rating, "comment"));
        d.addProperty("headding", loc == null ? 0.0 : loc.get("heading").getAsDouble());
        d.addProperty("truck_status_id", loc == null ? 0 : loc.get("status_id").getAsInt());
        d.addProperty("distance", loc == null ? "" : String.format(Locale.ROOT, "%.1f km", distanceKm(
                loc.get("lat").getAsDouble(), loc.get("lon").getAsDouble(),
                job.get("destination_lat").getAsDouble(), job.get("destination_lon").getAsDouble())));
        d.addProperty("estimate", text(job, "eta"));
        d.addProperty("destination_lat", job.get("destination_lat").getAsDouble());
        d.addProperty("destination_lon", job.get("destination_lon").getAsDouble());
        d.addProperty("truck_temperature_over_limit", overLimit);
        d.addProperty("view_map", loc == null ? 0 : 1);
        d.addProperty("pickup_date", dateOf(job, "pickup"));
        d.addProperty("batch", text(job, "batch"));
        d.addProperty("line", text(job, "line"));
        d.addProperty("title", text(job, "title"));
        d.addProperty("total_quantity", text(job, "total_quantity"));
        d.addProperty("total_weight", text(job, "total_weight"));
        d.addProperty("sent_drop", job.get("sent_drop").getAsInt());
        d.addProperty("total_drop", job.get("total_drop").getAsInt());
        d.addProperty("po_no", text(job, "po_no"));
        d.addProperty("so_no", text(job, "so_no"));
        d.addProperty("eta", text(job, "eta"));
        d.addProperty("can_rate", status == STATUS_DELIVERED || status == STATUS_CLOSED);
        d.addProperty("sending", text(job, "sending"));
        if (job.has("way_points")) {
            d.add("way_points", job.get("way_points").deepCopy());
        }
        d.addProperty("type_of_food", text(job, "type_of_food"));
        d.addProperty("date_delivery_actual", dateOf(job, "deliver_actual"));
        return d;
    }

    /** DataHistory: the fields of HistoryJobDetailActivity and of its rating screen. */
    private JsonObject historyDetail(String store, JsonObject job) {
        JsonObject truck = truck(job);
        JsonObject rating = job.has("rating") ? job.getAsJsonObject("rating") : null;
        String rate = rating == null ? "" : rating.get("rate").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("driver_photo", "");
        d.addProperty("job_status", statusName(job));
        d.addProperty("job_id", job.get("job_id").getAsInt());
        d.addProperty("title", text(truck, "transporter"));
        d.addProperty("job_number", text(job, "job_number"));
        d.addProperty("pickup_date", dateOf(job, "pickup"));
        d.addProperty("delivery_date", dateOf(job, "deliver"));
        d.addProperty("driver_name", text(truck, "driver_name"));
        d.addProperty("driver_tel", text(truck, "driver_phone"));
        d.addProperty("truck_plate", text(truck, "plate"));
        d.addProperty("is_rate", rating == null ? 0 : 1);
        d.addProperty("rate", rate);
        d.addProperty("line", text(job, "line"));
        d.addProperty("comment", text(rating, "comment"));
        d.addProperty("batch", text(job, "batch"));
        d.addProperty("gate", text(job, "gate"));
        d.addProperty("store_code", store);
        d.addProperty("status_id", job.get("status_id").getAsInt());
        d.addProperty("rate_text", text(seed.getAsJsonObject("rate_texts"), rate));
        d.addProperty("to_id", job.get("to_id").getAsInt());
        d.addProperty("truck_id", truck.get("id").getAsInt());
        d.addProperty("org_id", truck.get("transporter_id").getAsInt());
        // The app parcels these four as non-null strings, so they are always sent.
        d.addProperty("transporter_rate", rate);
        d.addProperty("comment_rate", text(rating, "comment"));
        d.addProperty("total_quantity", text(job, "total_quantity"));
        d.addProperty("total_weight", text(job, "total_weight"));
        d.addProperty("date_delivery_actual", dateOf(job, "deliver_actual"));
        d.addProperty("type_of_food", text(job, "type_of_food"));
        d.addProperty("ref_code", text(job, "ref_code"));
        return d;
    }

    // ----- rating ----- //

    private JsonObject getRating(Request r) {
        String store = storeOf(r);
        JsonObject job = store == null ? null : job(store, r);
        JsonObject out = new JsonObject();
        out.addProperty("success", job != null);
        out.addProperty("message", store == null ? "Unknown token" : job == null ? "Job not found" : "");
        out.addProperty("status", store == null ? 401 : job == null ? 404 : 200);
        JsonObject data = new JsonObject();
        if (job != null && job.has("rating")) {
            JsonObject rating = job.getAsJsonObject("rating");
            JsonObject rateData = new JsonObject();
            rateData.addProperty("rate", rating.get("rate").getAsInt());
            rateData.addProperty("comment", text(rating, "comment"));
            data.add("rate_data", rateData);
        }
        data.add("photo_list", photoList(job, "rate"));
        out.add("data", data);
        return out;
    }

    private JsonObject submitRate(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        JsonObject job = job(store, r);
        int rate = parseInt(str(r, "rate"), 0);
        if (job == null) {
            return error("Job not found");
        }
        if (rate < 1 || rate > 4) {
            return result(false, "Choose a rate from 1 to 4", "400");
        }
        if (job.has("rating")) {
            return result(false, "This job is already rated", "409");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("rate", rate);
        rating.addProperty("comment", str(r, "comment"));
        rating.addProperty("org_id", parseInt(str(r, "org_id"), 0));
        rating.addProperty("to_id", parseInt(str(r, "to_id"), 0));
        job.add("rating", rating);
        return result(true, "Saved", "200");
    }

    /** upload_photo_rate (part "file") and upload_multiple_photo_rate (parts "photo_N"). */
    private JsonObject uploadPhotoRate(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        JsonObject job = job(store, r);
        if (job == null) {
            return error("Job not found");
        }
        int count = 0;
        for (Part part : r.files()) {
            addPhoto(job.get("job_id").getAsInt(), "rate", part.fileName(), part.type(), part.data());
            count++;
        }
        JsonObject out = count == 0 ? result(false, "No photo", "400") : result(true, "Uploaded", "200");
        out.addProperty("upload_success", count);
        return out;
    }

    private JsonObject deletePhotoRate(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        Photo photo = photos.get(parseInt(str(r, "fid"), -1));
        if (photo == null || !photo.kind().equals("rate") || job(store, photo.jobId()) == null) {
            return error("Photo not found");
        }
        photos.remove(photo.id());
        return result(true, "Deleted", "200");
    }

    // ----- reverse logistics: basket return and CN ----- //

    private JsonObject reverseBucket(Request r) {
        String store = storeOf(r);
        JsonObject job = store == null ? null : job(store, r);
        JsonObject out = store == null ? unknownToken() : job == null ? error("Job not found") : result(true, "", "200");
        if (job == null) {
            out.add("photo_bucket", new JsonArray());
            return out;
        }
        int jobId = job.get("job_id").getAsInt();
        if (returns.containsKey(jobId)) {
            out.add("data", returns.get(jobId).deepCopy());
        }
        // Always an object with a list: the CN screen adds items only to an existing list.
        JsonArray items = cns.get(jobId);
        JsonObject cn = new JsonObject();
        cn.addProperty("job_id", jobId);
        cn.addProperty("status_id", items == null ? 0 : STATUS_EDITABLE);
        cn.addProperty("status_text", items == null ? "" : STATUS_EDITABLE_TEXT);
        cn.add("list", items == null ? new JsonArray() : items.deepCopy());
        out.add("data_cn", cn);
        out.add("photo_bucket", photoList(job, "reverse"));
        return out;
    }

    private JsonObject saveReverseBucket(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        JsonObject job = job(store, r);
        if (job == null) {
            return error("Job not found");
        }
        int jobId = job.get("job_id").getAsInt();
        // photo_N fields are Base64 images (Base64.DEFAULT, so with line breaks), in N order.
        List<String> photoKeys = new ArrayList<>();
        for (String key : r.fields().keySet()) {
            if (key.startsWith("photo_")) {
                photoKeys.add(key);
            }
        }
        photoKeys.sort((a, b) -> Integer.compare(parseInt(a.substring(6), 0), parseInt(b.substring(6), 0)));
        List<byte[]> newPhotos = new ArrayList<>();
        try {
            for (String key : photoKeys) {
                newPhotos.add(java.util.Base64.getMimeDecoder().decode(str(r, key)));
            }
        } catch (IllegalArgumentException e) {
            return result(false, "A photo is not valid Base64", "400");
        }
        JsonObject old = returns.get(jobId);
        String[][] counts = {{"yellow", "yellow_m"}, {"green", "green_m"}, {"light_blue", "light_blue_m"},
                {"purple", "purple_m"}, {"blue", "blue_m"}, {"orange", "orange_m"}, {"red", "red_m"},
                {"large_yellow", "yellow_l"}, {"large_red", "red_l"}};
        JsonObject item = new JsonObject();
        int total = 0;
        for (String[] c : counts) {
            item.addProperty(c[1], str(r, c[0]));
            total += Math.max(0, parseInt(str(r, c[0]), 0));
        }
        item.addProperty("id", old == null ? nextId++ : old.get("id").getAsInt());
        item.addProperty("job_id", String.valueOf(jobId));
        item.addProperty("document_no", str(r, "document_no"));
        item.addProperty("document_date", str(r, "date"));
        item.addProperty("date", str(r, "date"));
        item.addProperty("time", str(r, "time"));
        item.addProperty("date_time", (str(r, "date") + " " + str(r, "time")).trim());
        item.addProperty("remark", str(r, "remark"));
        item.addProperty("total", String.valueOf(total));
        item.addProperty("updated", new SimpleDateFormat(DATE_FORMAT).format(new java.util.Date()));
        item.addProperty("status", String.valueOf(STATUS_EDITABLE));
        item.addProperty("status_id", STATUS_EDITABLE);
        item.addProperty("status_text", STATUS_EDITABLE_TEXT);
        returns.put(jobId, item);
        // remove_list is a JSON array of stored photo ids, sent as a string ("[3,8]" or "null").
        JsonElement remove = r.fields().get("remove_list");
        if (remove != null && !remove.isJsonNull()) {
            JsonElement ids = remove.isJsonArray() ? remove : JsonParser.parseString(remove.getAsString());
            if (ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    Photo photo = photos.get(id.getAsInt());
                    if (photo != null && photo.jobId() == jobId && photo.kind().equals("reverse")) {
                        photos.remove(photo.id());
                    }
                }
            }
        }
        for (int i = 0; i < newPhotos.size(); i++) {
            addPhoto(jobId, "reverse", photoKeys.get(i), null, newPhotos.get(i));
        }
        return result(true, "Saved", "200");
    }

    private JsonObject cancelReverseBucket(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        JsonObject job = job(store, r);
        JsonObject item = job == null ? null : returns.get(job.get("job_id").getAsInt());
        if (item == null || item.get("id").getAsInt() != parseInt(str(r, "id"), -1)) {
            return error("Basket return not found");
        }
        int jobId = job.get("job_id").getAsInt();
        returns.remove(jobId);
        photos.values().removeIf(p -> p.jobId() == jobId && p.kind().equals("reverse"));
        return result(true, "Cancelled", "200");
    }

    private JsonObject saveCn(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        JsonObject job = job(store, r);
        if (job == null) {
            return error("Job not found");
        }
        int jobId = job.get("job_id").getAsInt();
        // cn_list is a JSON array of CnItemModel, sent as a string; new items have id 0.
        JsonElement sent = r.fields().get("cn_list");
        JsonElement list = sent == null || sent.isJsonNull() ? new JsonArray()
                : sent.isJsonArray() ? sent : JsonParser.parseString(sent.getAsString());
        JsonArray items = new JsonArray();
        if (list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                int amount = in.has("amount") ? in.get("amount").getAsInt() : 0;
                if (text(in, "item_code").isEmpty() || amount <= 0) {
                    return result(false, "Each item needs a code and an amount", "400");
                }
                int id = in.has("id") ? in.get("id").getAsInt() : 0;
                JsonObject item = new JsonObject();
                item.addProperty("job_id", jobId);
                item.addProperty("id", id > 0 ? id : nextId++);
                item.addProperty("item_code", text(in, "item_code"));
                item.addProperty("amount", amount);
                item.addProperty("description", text(in, "description"));
                item.addProperty("item_id", in.has("item_id") ? in.get("item_id").getAsInt() : 0);
                items.add(item);
            }
        }
        // Saving an empty list (the app allows it when editing) leaves no CN.
        if (items.isEmpty()) {
            cns.remove(jobId);
        } else {
            cns.put(jobId, items);
        }
        return result(true, "Saved", "200");
    }

    private JsonObject cancelCn(Request r) {
        String store = storeOf(r);
        if (store == null) {
            return unknownToken();
        }
        JsonObject job = job(store, r);
        if (job == null || cns.remove(job.get("job_id").getAsInt()) == null) {
            return error("CN not found");
        }
        return result(true, "Cancelled", "200");
    }

    // ----- photos ----- //

    private void addPhoto(int jobId, String kind, String name, String partType, byte[] data) {
        int id = nextId++;
        photos.put(id, new Photo(id, jobId, kind, name == null ? "" : name, imageType(data, partType), data));
    }

    /** PhotoItem rows; "path" stays empty because the app reads a non-empty path as a local file. */
    private JsonArray photoList(JsonObject job, String kind) {
        JsonArray list = new JsonArray();
        for (Photo p : photos.values()) {
            if (job != null && p.jobId() == job.get("job_id").getAsInt() && p.kind().equals(kind)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", p.id());
                item.addProperty("fid", p.id());
                item.addProperty("uri", url() + PHOTO.substring(1) + p.id());
                item.addProperty("name", p.name());
                item.addProperty("path", "");
                list.add(item);
            }
        }
        return list;
    }

    private static String imageType(byte[] d, String partType) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        }
        if (d.length > 11 && new String(d, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) {
            return "image/webp";
        }
        if (partType != null && partType.startsWith("image/")) {
            return partType.equals("image/jpg") ? "image/jpeg" : partType;
        }
        return "application/octet-stream";
    }

    // ----- Directions API ----- //

    /** One leg per stop (origin, each waypoint, destination), each in two straight steps. */
    private JsonObject directions(JsonObject q) {
        // This stub ignores the key parameter and any mode, language or region. The Directions API
        // refuses a request that has no valid key.
        List<double[]> stops = new ArrayList<>();
        stops.add(latLng(text(q, "origin")));
        String waypoints = text(q, "waypoints");
        if (!waypoints.isEmpty()) {
            for (String w : waypoints.split("\\|")) {
                // optimize:true is dropped here and the stops keep the order they were sent in.
                // The Directions API reorders the waypoints and reports the new order in
                // waypoint_order.
                if (!w.equals("optimize:true")) {
                    // A via: waypoint becomes a stop that ends a leg here. In the Directions API,
                    // a via: point changes the route without splitting it into a separate leg.
                    stops.add(latLng(w.startsWith("via:") ? w.substring(4) : w));
                }
            }
        }
        stops.add(latLng(text(q, "destination")));
        JsonObject out = new JsonObject();
        // Only "lat,lng" text is accepted here, and anything else gives INVALID_REQUEST. The
        // Directions API also takes addresses and place ids and geocodes them.
        if (stops.contains(null)) {
            out.addProperty("status", "INVALID_REQUEST");
            out.add("routes", new JsonArray());
            return out;
        }
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i);
            double[] b = stops.get(i + 1);
            // Each leg here is two straight steps that meet at the rounded midpoint. The
            // Directions API follows roads and returns many steps with distance, duration and
            // instructions.
            double[] mid = {Math.round((a[0] + b[0]) * 5e6) / 1e7, Math.round((a[1] + b[1]) * 5e6) / 1e7};
            JsonArray steps = new JsonArray();
            steps.add(step(a, mid));
            steps.add(step(mid, b));
            JsonObject leg = new JsonObject();
            leg.add("steps", steps);
            legs.add(leg);
        }
        // This route carries only legs. Routes from the Directions API also carry
        // overview_polyline, bounds and other fields.
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        out.addProperty("status", "OK");
        out.add("routes", routes);
        return out;
    }

    private static JsonObject step(double[] from, double[] to) {
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encodePolyline(List.of(from, to)));
        JsonObject step = new JsonObject();
        step.add("start_location", location(from));
        step.add("end_location", location(to));
        step.add("polyline", polyline);
        return step;
    }

    private static JsonObject location(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    /** "lat,lng" with both in range, else null. */
    private static double[] latLng(String s) {
        String[] parts = s.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Google's encoded polyline: 1e-5 degree deltas, zigzag-signed, in 5-bit chunks plus 63. */
    static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ----- state helpers ----- //

    private String storeOf(Request r) {
        return tokens.get(str(r, "token"));
    }

    private List<JsonObject> jobs(String store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : stores.get(store).getAsJsonArray("jobs")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject job(String store, Request r) {
        return job(store, parseInt(str(r, "job_id"), -1));
    }

    private JsonObject job(String store, int jobId) {
        for (JsonObject job : jobs(store)) {
            if (job.get("job_id").getAsInt() == jobId) {
                return job;
            }
        }
        return null;
    }

    private JsonObject truck(JsonObject job) {
        return trucks.get(job.get("truck_id").getAsInt());
    }

    private JsonArray readings(JsonObject job) {
        return job != null && job.has("readings") ? job.getAsJsonArray("readings") : new JsonArray();
    }

    private String statusName(JsonObject job) {
        return text(seed.getAsJsonObject("statuses"), job.get("status_id").getAsString());
    }

    private static String dateOf(JsonObject job, String key) {
        return text(job.getAsJsonObject("dates"), key);
    }

    /** A job date ("yyyy-MM-dd HH:mm", default time zone) in epoch ms; -1 when it has none. */
    private static long dateMillis(String date) {
        try {
            return date.isEmpty() ? -1 : new SimpleDateFormat(DATE_FORMAT).parse(date).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Seed dates may start with "today", "today-1", "today+2" ...: the day the server starts, in
     * GMT+07:00 as the app's default history filter counts it, so that filter finds some jobs.
     */
    private static JsonElement resolveToday(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolveToday(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveToday(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.matches()) {
                Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+07:00"));
                day.add(Calendar.DAY_OF_MONTH, m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
                String date = String.format(Locale.ROOT, "%04d-%02d-%02d", day.get(Calendar.YEAR),
                        day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
                return new JsonPrimitive(date + m.group(2));
            }
        }
        return e;
    }

    // ----- reply and request helpers ----- //

    /** The success/msg/code fields that most replies share. */
    private static JsonObject result(boolean success, String msg, String code) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.addProperty("msg", msg);
        out.addProperty("code", code);
        return out;
    }

    private static JsonObject unknownToken() {
        return result(false, "Unknown token", "401");
    }

    private static JsonObject error(String msg) {
        return result(false, msg, "404");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(Request r, String key) {
        return text(r.fields(), key);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // a JSON number that Gson wrote as a double, e.g. 1001.0
            try {
                double d = Double.parseDouble(s.trim());
                return d == Math.rint(d) ? (int) d : fallback;
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Form, JSON or multipart fields as one JSON object; multipart file parts go to files. */
    private static Request parseBody(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        List<Part> files = new ArrayList<>();
        JsonObject fields = new JsonObject();
        if (type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                fields = e.getAsJsonObject();
            }
        } else if (type.startsWith("multipart/form-data")) {
            for (Part part : parseMultipart(contentType, body)) {
                if (part.fileName() != null) {
                    files.add(part);
                } else {
                    fields.addProperty(part.name(), new String(part.data(), StandardCharsets.UTF_8));
                }
            }
        } else {
            fields = parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return new Request(fields, files);
    }

    private static JsonObject parseForm(String form) {
        JsonObject fields = new JsonObject();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.addProperty(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static List<Part> parseMultipart(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        List<Part> parts = new ArrayList<>();
        if (!b.find()) {
            return parts;
        }
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with the delimiter without its leading CRLF.
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    type.find() ? type.group(1).toLowerCase(Locale.ROOT) : null,
                    Arrays.copyOfRange(body, headersEnd + 4, next)));
            pos = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
