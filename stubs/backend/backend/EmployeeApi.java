package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * The self-services API's employee window calls: login (/sap/Authenticate), the monthly summary
 * (/sap/tm/tm0013) and the HR document (/sap/tm/tm0016), from data.json's "selfServices":
 * "employees" (EmployeeLoginModel rows plus username and password), and the "attendance" and
 * "leaveRequests" records described in SelfServicesApi.
 */
class EmployeeApi {

    private final JsonObject data;

    EmployeeApi(JsonObject data) {
        this.data = data.getAsJsonObject("selfServices");
    }

    void register(HttpServer server) {
        context(server, "/sap/Authenticate", this::authenticate);
        context(server, "/sap/tm/tm0013/", this::monthSummary);
        context(server, "/sap/tm/tm0016", this::document);
    }

    private void context(HttpServer server, String path, HttpHandler handler) {
        server.createContext(path, exchange -> {
            if (BackendServer.headers(exchange, "Awqaf", "Authorization")) {
                handler.handle(exchange);
            }
        });
    }

    private JsonArray array(String key) {
        JsonArray array = data.getAsJsonArray(key);
        return array == null ? new JsonArray() : array;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject employee(String field, String value) {
        for (JsonElement element : array("employees")) {
            if (text(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The employee's assignment rows for a right user name and password; {} for a wrong pair. */
    private void authenticate(HttpExchange exchange) throws IOException {
        Map<?, ?> body = BackendServer.body(exchange, Map.class);
        JsonArray rows = new JsonArray();
        for (JsonElement element : array("employees")) {
            JsonObject row = element.getAsJsonObject();
            if (body != null && text(row, "username").equals(body.get("username"))
                    && text(row, "password").equals(body.get("password"))) {
                JsonObject copy = row.deepCopy();
                copy.remove("username");
                copy.remove("password");
                rows.add(copy);
            }
        }
        JsonObject answer = new JsonObject();
        if (rows.size() > 0) {
            answer.add("iItems", rows);
        }
        BackendServer.json(exchange, answer);
    }

    /**
     * tm0013/{personelno}/{month}/{year}: the minutes by which the month's entries came after the
     * start of the employee's duty time (with or without an entry permission), and the days of
     * approved leave that fall in the month.
     */
    private void monthSummary(HttpExchange exchange) throws IOException {
        String[] parts = BackendServer.segments(exchange, "/sap/tm/tm0013/");
        JsonObject employee = parts.length == 3 ? employee("personelno", parts[0]) : null;
        if (employee == null) {
            BackendServer.send(exchange, 404, "{\"message\":\"unknown employee\"}");
            return;
        }
        LocalDate first = LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), 1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        LocalDate today = LocalDate.now();
        LocalTime dutyStart = LocalTime.parse(text(employee, "dutytime").split(" - ")[0]);
        long lateMinutes = 0;
        for (JsonElement element : array("attendance")) {
            JsonObject record = element.getAsJsonObject();
            LocalDate day = today.minusDays(record.get("daysAgo").getAsInt());
            if (text(record, "personelno").equals(parts[0]) && !day.isBefore(first) && !day.isAfter(last)) {
                lateMinutes += Math.max(0, ChronoUnit.MINUTES.between(dutyStart, LocalTime.parse(text(record, "timein"))));
            }
        }
        long leaveDays = 0;
        for (JsonElement element : array("leaveRequests")) {
            JsonObject request = element.getAsJsonObject();
            if (text(request, "personelno").equals(parts[0]) && text(request, "status").equals("approved")) {
                LocalDate start = today.plusDays(request.get("startOffset").getAsInt());
                LocalDate end = today.plusDays(request.get("endOffset").getAsInt());
                start = start.isBefore(first) ? first : start;
                end = end.isAfter(last) ? last : end;
                leaveDays += Math.max(0, ChronoUnit.DAYS.between(start, end) + 1);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totallateminutes", String.valueOf(lateMinutes));
        answer.addProperty("totaldays", String.valueOf(leaveDays));
        BackendServer.json(exchange, answer);
    }

    /** tm0016 {username}: a one-page PDF with the employee's job data, issued today. */
    private void document(HttpExchange exchange) throws IOException {
        Map<?, ?> body = BackendServer.body(exchange, Map.class);
        JsonObject employee = body == null ? null : employee("username", String.valueOf(body.get("username")));
        if (employee == null) {
            BackendServer.send(exchange, 404, "{\"message\":\"unknown employee\"}");
            return;
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.setLeading(18);
                text.newLineAtOffset(60, 720);
                text.showText("HR document - issued " + LocalDate.now());
                String[] labels = {"Name", "Personnel number", "Civil ID", "Job title", "Employment type",
                        "Sector", "Department", "Section", "Hire date", "Duty time"};
                String[] keys = {"employeename", "personelno", "civilid", "jobtitle", "employeetype",
                        "sector", "department", "section", "hireddate", "dutytime"};
                for (int i = 0; i < keys.length; i++) {
                    text.newLine();
                    text.showText(labels[i] + ": " + text(employee, keys[i]));
                }
                text.endText();
            }
            document.save(pdf);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.size());
        try (OutputStream out = exchange.getResponseBody()) {
            pdf.writeTo(out);
        }
    }
}
