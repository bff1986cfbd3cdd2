package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The e-services API (/api/...): the services list, a service's children and the mosques.
 * Services sit in "services", each with its sub-services under "children"; mosques in "mosques".
 */
class EServicesApi {

    private final JsonObject data;

    EServicesApi(JsonObject data) {
        this.data = data;
    }

    void register(HttpServer server) {
        server.createContext("/api/AllMobileService", this::services);
        // The app's interface asks for this path as written (doubled "api", cut-off name).
        server.createContext("/api//api/ChildrenMobileServic", this::children);
        server.createContext("/api/Mosques", this::mosques);
    }

    private void services(HttpExchange exchange) throws IOException {
        BackendServer.json(exchange, items(rows(data.getAsJsonArray("services"))));
    }

    /** The children of ParentId, found at any depth; an unknown parent has none. */
    private void children(HttpExchange exchange) throws IOException {
        JsonObject parent = find(data.getAsJsonArray("services"), BackendServer.query(exchange).get("ParentId"));
        JsonArray children = parent != null && parent.has("children") ? parent.getAsJsonArray("children") : new JsonArray();
        BackendServer.json(exchange, items(rows(children)));
    }

    private static JsonObject find(JsonArray services, String id) {
        for (JsonElement element : services) {
            JsonObject service = element.getAsJsonObject();
            if (service.get("id").getAsString().equals(id)) {
                return service;
            }
            JsonObject found = service.has("children") ? find(service.getAsJsonArray("children"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The services as the app gets them: without their children, with hasChild telling whether they have any. */
    private static JsonArray rows(JsonArray services) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : services) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            JsonElement children = row.remove("children");
            row.addProperty("hasChild", children != null && children.getAsJsonArray().size() > 0);
            rows.add(row);
        }
        return rows;
    }

    /** Mosques nearest Lat/Lon first, PageSize a page, PageNumber counting from 1. */
    private void mosques(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendServer.query(exchange);
        double lat = Double.parseDouble(query.getOrDefault("Lat", "0"));
        double lon = Double.parseDouble(query.getOrDefault("Lon", "0"));
        int page = Integer.parseInt(query.getOrDefault("PageNumber", "1"));
        int size = Integer.parseInt(query.getOrDefault("PageSize", "10"));
        List<JsonObject> mosques = new ArrayList<>();
        data.getAsJsonArray("mosques").forEach(m -> mosques.add(m.getAsJsonObject()));
        mosques.sort(Comparator.comparingDouble(m -> distance(m, lat, lon)));
        JsonArray sorted = new JsonArray();
        mosques.forEach(sorted::add);
        BackendServer.json(exchange, items(BackendServer.page(sorted, page, size)));
    }

    /** Distance in degrees of latitude, with longitude shrunk by the cosine of the latitude. */
    private static double distance(JsonObject mosque, double lat, double lon) {
        double dLat = mosque.get("latitude").getAsDouble() - lat;
        double dLon = (mosque.get("longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return Math.hypot(dLat, dLon);
    }

    private static JsonObject items(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }
}
