package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

/**
 * The e-services API (/api/...): the services list, a service's children and the mosques.
 */
class EServicesApi {

    private final JsonObject data;

    EServicesApi(JsonObject data) {
        this.data = data;
    }

    void register(HttpServer server) {
        server.createContext("/api/AllMobileService", this::services);
    }

    private void services(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("items", data.getAsJsonArray("services"));
        BackendServer.json(exchange, answer);
    }
}
