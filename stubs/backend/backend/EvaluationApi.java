/*
 * Serves JSON built from the "evaluation" object under one context. A request rejected by
 * BackendServer.headers gets no further handling, and the first two path segments pick the call.
 * Unmatched calls get 404, and a civil ID without scores yields empty data rather than an error.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The evaluation API (/evaluation/api/...): the evaluation years, an employee's overall scores
 * (data "evaluation": "years", "scores" by civil ID then year, "bands") and the percentage bands.
 */
class EvaluationApi {

    private static final String PREFIX = "/evaluation/api/";
    private final JsonObject evaluation;

    EvaluationApi(JsonObject data) {
        evaluation = data.getAsJsonObject("evaluation");
    }

    void register(HttpServer server) {
        server.createContext(PREFIX, this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!BackendServer.headers(exchange, "Awqaf")) {
            return;
        }
        String[] path = BackendServer.segments(exchange, PREFIX);
        String call = path.length > 1 ? path[0] + "/" + path[1] : "";
        JsonObject answer = new JsonObject();
        if (call.equals("EvaluationYear/GetAll")) {
            answer.add("data", evaluation.get("years"));
        } else if (call.equals("PercentageLevel/GetAll")) {
            answer.add("data", evaluation.get("bands"));
        } else if (call.equals("OverAllPerformance/GetLastThreeYears") && path.length == 3) {
            answer.addProperty("data", lastThreeYears(path[2]));
        } else if (call.equals("OverAllPerformance/GetByCivilIdAndYear") && path.length == 4) {
            answer.add("data", byYear(path[2], path[3]));
        } else {
            BackendServer.send(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        BackendServer.json(exchange, answer);
    }

    private JsonObject scores(String civilId) {
        JsonObject all = evaluation.getAsJsonObject("scores");
        return all.has(civilId) ? all.getAsJsonObject(civilId) : new JsonObject();
    }

    /** "year: score" of the employee's three latest scored years, newest first, joined by "--". */
    private String lastThreeYears(String civilId) {
        JsonObject scores = scores(civilId);
        List<String> years = new ArrayList<>(scores.keySet());
        years.sort((a, b) -> Integer.parseInt(b) - Integer.parseInt(a));
        List<String> lines = new ArrayList<>();
        for (String year : years.subList(0, Math.min(3, years.size()))) {
            lines.add(year + ": " + scores.get(year).getAsString());
        }
        return String.join("--", lines);
    }

    /** The score of the year with that id; without one the record has no overAllEvaluation. */
    private JsonObject byYear(String civilId, String yearId) {
        JsonObject record = new JsonObject();
        record.addProperty("civilID", civilId);
        for (JsonElement element : evaluation.getAsJsonArray("years")) {
            JsonObject year = element.getAsJsonObject();
            if (year.get("id").getAsString().equals(yearId)) {
                record.add("evaluationYear_Id", year.get("id"));
                record.add("overAllEvaluation", scores(civilId).get(year.get("year").getAsString()));
            }
        }
        return record;
    }
}
